/*
 * Records every scroll-state change of a SearchList in its scrollState field, so the list can tell
 * whether it is moving.
 */
package com.weldator.one.app.util;

import android.widget.AbsListView;

/**
 * Keeps the list's scroll state; a scroll drops the press highlight.
 */
class SearchListScrollListener implements AbsListView.OnScrollListener {
	private final SearchList list;

	SearchListScrollListener(SearchList list) {
		this.list = list;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		list.scrollState = scrollState;
		// Only the idle state keeps the selection; touch scrolling and flinging both clear it.
		if (scrollState != SCROLL_STATE_IDLE) {
			list.clearSelection();
		}
	}

	/**
	 * Scroll position callbacks are ignored: only state changes matter here.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}
}
