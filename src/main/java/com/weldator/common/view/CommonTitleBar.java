package com.weldator.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.weldator.apps.plus.launcher.R;

/**
 * The title bar of the common screens: a back button with its word on the left and a title.
 */
public class CommonTitleBar extends LinearLayout {

	public CommonTitleBar(Context context) {
		this(context, null);
	}

	public CommonTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this, true);
	}

	/**
	 * The listener runs on a tap of the back button or of its word.
	 */
	public void setOnLeftClickListener(View.OnClickListener listener) {
		findViewById(R.id.back_btn).setOnClickListener(listener);
		findViewById(R.id.back_text).setOnClickListener(listener);
	}
}
