package com.weldator.apps.launcher2.commonui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The launcher's dialog: a plain Dialog that either takes its own content view, or builds a
 * vertical panel from a message, extra views and buttons.
 */
public class MyDialog extends Dialog {
	private LinearLayout mPanel;

	public MyDialog(Context context) {
		super(context);
	}

	public MyDialog(Context context, int theme) {
		super(context, theme);
	}

	private LinearLayout panel() {
		if (mPanel == null) {
			mPanel = new LinearLayout(getContext());
			mPanel.setOrientation(LinearLayout.VERTICAL);
			setContentView(mPanel);
		}
		return mPanel;
	}

	public void setMessage(CharSequence message) {
		TextView text = new TextView(getContext());
		text.setText(message);
		panel().addView(text);
	}

	public void addView(View view) {
		panel().addView(view);
	}

	/** Adds a button that hands this dialog and which to the listener. */
	public Button setButton(final int which, CharSequence text, final DialogInterface.OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onClick(MyDialog.this, which);
			}
		});
		panel().addView(button);
		return button;
	}
}
