package com.weldator.apps.launcher2.addon.search;

import android.view.MotionEvent;

/** Gets the touches of a SearchListView that no icon in it takes. */
public interface SearchListView$OnSearchListTouchListener {
	void onTouch(MotionEvent ev);
}
