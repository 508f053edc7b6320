package com.weldator.apps.launcher2.addon.search;

import android.view.View;

import com.weldator.apps.plus.launcher.R;

/**
 * Takes the row width for the result icons from the list's real width once it is laid out, in
 * place of the display width guessed at the start (a window can be narrower than the display).
 */
public class ListLayoutChangeListener implements View.OnLayoutChangeListener {
	final SearchActivityNew activity;

	public ListLayoutChangeListener(SearchActivityNew activity) {
		this.activity = activity;
	}

	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
			int oldTop, int oldRight, int oldBottom) {
		if (right - left != oldRight - oldLeft) {
			activity.gridContentWidth = right - left
					- activity.getResources().getDimensionPixelOffset(R.dimen.grid_layout_padding_left)
					- activity.getResources().getDimensionPixelOffset(R.dimen.grid_layout_padding_right);
		}
	}
}
