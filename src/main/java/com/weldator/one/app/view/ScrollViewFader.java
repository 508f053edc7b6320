package com.weldator.one.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling body of the search screen, below the search bar.
 */
public class ScrollViewFader extends ScrollView {

	public ScrollViewFader(Context context) {
		super(context);
	}

	public ScrollViewFader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollViewFader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
