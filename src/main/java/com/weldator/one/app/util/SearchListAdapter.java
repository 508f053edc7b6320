package com.weldator.one.app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Rows of a SearchList: each item is drawn by a SearchItem, sections in their own colour. The last
 * row before a section (or the end) closes its group with a full-width bottom border.
 */
class SearchListAdapter extends ArrayAdapter<SearchList$Item> {
	static final int SECTION_COLOR = 0xFFCFD8DC;

	private final SearchList list;

	SearchListAdapter(SearchList list, Context context) {
		super(context, 0);
		this.list = list;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return getItem(position).type == SearchList$Item.SECTION ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchList$Item item = getItem(position);
		SearchItem view = convertView instanceof SearchItem ? (SearchItem) convertView
				: new SearchItem(getContext());
		view.init(list.fontManager, list.layoutCalculator);
		view.setSharedData(list.sharedData);
		view.setType(item.type);
		view.setText(item.text);
		view.setBitmap(item.bitmap);
		view.setLocation(item.isLocation ? item.location : null);
		view.setDetails(item.details);
		view.setDetails2(item.details2);
		view.setDetails3(item.details3);
		view.setAction(item.action);
		view.setIndex(position);
		// Drawn as the list's rows are (SearchList.dispatchDraw), the pinned section too.
		view.setXfer(true);
		view.setBackgroundColor(item.type == SearchList$Item.SECTION ? SECTION_COLOR : 0);
		boolean groupEnd = position == getCount() - 1
				|| getItem(position + 1).type == SearchList$Item.SECTION;
		view.setShowBorderBottomLeft(groupEnd);
		view.setShowBorderBottomRight(item.type != SearchList$Item.SECTION);
		view.setSelected(list.getSelectedItemPosition() == position);
		return view;
	}
}
