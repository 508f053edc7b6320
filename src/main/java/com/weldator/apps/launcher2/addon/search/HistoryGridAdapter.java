/*
 * Serves the history grid from the activity's historyItems, reading the list anew on every call,
 * so a notifyDataSetChanged after that list changes is enough to refresh the grid. Each cell is a
 * PagedViewIcon filled from one item map's "label" and "icon" entries.
 */
package com.weldator.apps.launcher2.addon.search;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldator.apps.plus.launcher.R;

import java.util.Map;

/** The history grid: the recently started apps of the activity's historyItems, newest first. */
public class HistoryGridAdapter extends BaseAdapter {
	final SearchActivityNew activity;

	public HistoryGridAdapter(SearchActivityNew activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.historyItems.size();
	}

	public Object getItem(int position) {
		return activity.historyItems.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is refilled; a new one is inflated only when convertView is null.
		PagedViewIcon icon = (PagedViewIcon) convertView;
		if (icon == null) {
			icon = (PagedViewIcon) activity.inflater.inflate(R.layout.apps_list_single_app, parent, false);
		}
		Map item = (Map) activity.historyItems.get(position);
		// The position becomes the icon's tag, so a tap maps back to the same index in
		// historyItems.
		icon.applyFromApplicationInfoWithEditMode_ym(position, (CharSequence) item.get("label"),
				(Bitmap) item.get("icon"), true, true, activity.outlineHelper);
		return icon;
	}
}
