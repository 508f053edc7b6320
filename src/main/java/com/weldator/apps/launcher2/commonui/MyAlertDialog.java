/*
 * Builds its whole layout in code inside the constructor: a vertical panel padded 16 dp that holds
 * the title, the message and a row of two equal-width buttons, with the negative button on the
 * left. Both buttons start hidden and appear once a setter gives them text and a listener.
 */
package com.weldator.apps.launcher2.commonui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small alert: a title, a message and up to two buttons, each handing its click to the
 * listener given with it, as DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
public class MyAlertDialog extends Dialog {
    private final TextView mTitle;
    private final TextView mMessage;
    private final Button mPositive;
    private final Button mNegative;

    public MyAlertDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, truncated; density 2.0 gives 32 and density 1.5 gives 24.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mMessage = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        mNegative = new Button(context);
        mPositive = new Button(context);
        // Hidden until bound, so a dialog with no button set shows no buttons.
        mNegative.setVisibility(View.GONE);
        mPositive.setVisibility(View.GONE);
        // Width 0 with weight 1 splits the row equally, and a button that stays GONE takes no
        // space, so a lone visible button fills the row.
        buttons.addView(mNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(mTitle);
        content.addView(mMessage);
        content.addView(buttons);
        setContentView(content);
    }

    public void setMyTitle(String title) {
        mTitle.setText(title);
    }

    public void setLeMessage(String message) {
        mMessage.setText(message);
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        bind(mPositive, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        bind(mNegative, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    /**
     * Calling this again replaces the text and the click handler. A click only reaches the
     * listener and does not dismiss the dialog.
     */
    private void bind(Button button, String text, final DialogInterface.OnClickListener listener, final int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button still shows, but clicking it does nothing.
                if (listener != null) {
                    listener.onClick(MyAlertDialog.this, which);
                }
            }
        });
    }
}
