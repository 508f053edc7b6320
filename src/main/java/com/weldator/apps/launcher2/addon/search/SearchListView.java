package com.weldator.apps.launcher2.addon.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * The result list. Touches that no icon takes (empty rows and the space below them) also go to
 * the search listener, which closes the screen on a tap.
 */
public class SearchListView extends ListView {
	private SearchListView$OnSearchListTouchListener searchTouchListener;

	public SearchListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTouchListener(SearchListView$OnSearchListTouchListener listener) {
		this.searchTouchListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (searchTouchListener != null) {
			searchTouchListener.onTouch(ev);
		}
		return super.onTouchEvent(ev);
	}
}
