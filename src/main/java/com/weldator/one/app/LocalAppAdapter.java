/*
 * Shows the given Vector of matched apps as rows of icon and label. The Vector itself is kept, not
 * a copy, so it is read live on each call.
 */
package com.weldator.one.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.one.app.util.SearchList$Item;

import java.util.Vector;

/**
 * The installed apps that match the query: icon and label.
 */
class LocalAppAdapter extends BaseAdapter {
	final SearchActivity activity;
	final Vector<SearchList$Item> items;

	LocalAppAdapter(SearchActivity activity, Vector<SearchList$Item> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row gets its bitmap and text set again, so no old app shows through.
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.search_local_result_item, parent, false);
		}
		SearchList$Item item = items.get(position);
		((ImageView) convertView.findViewById(R.id.local_app_img)).setImageBitmap(item.bitmap);
		((TextView) convertView.findViewById(R.id.local_app_title)).setText(item.text);
		return convertView;
	}
}
