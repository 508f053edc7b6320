package com.weldator.one.app.util;

import android.view.View;

/**
 * Fires when a touch has rested on the list for the press delay: the row under it is selected and
 * highlighted.
 */
class SearchListPressRunnable implements Runnable {
	private final SearchList list;

	SearchListPressRunnable(SearchList list) {
		this.list = list;
	}

	@Override
	public void run() {
		list.pressTimer = null;
		int index = list.getChildIndexAt(list.touchDownX, list.touchDownY);
		if (index >= 0) {
			list.selectedIndex = index;
			View child = list.getChildAt(index);
			if (child instanceof SearchItem) {
				((SearchItem) child).setSelected(true);
			}
		}
	}
}
