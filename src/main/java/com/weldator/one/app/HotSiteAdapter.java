/*
 * Binds the activity's hotSites list to tiles. The list is read on every call, so changes show
 * once the adapter is notified, and each item must be a SiteModel.
 */
package com.weldator.one.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.one.app.model.SiteModel;

/**
 * The hot site tiles, over the activity's hotSites list.
 */
class HotSiteAdapter extends BaseAdapter {
	final SearchActivity activity;

	HotSiteAdapter(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.hotSites.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.hotSites.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated once and then recycled; icon and title are set on every call, so a
		// reused tile never keeps an old site.
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.search_hot_site_item, parent, false);
		}
		SiteModel site = (SiteModel) activity.hotSites.get(position);
		((ImageView) convertView.findViewById(R.id.hot_site_img)).setImageResource(site.getIconRes());
		((TextView) convertView.findViewById(R.id.hot_site_title)).setText(site.getSiteName());
		return convertView;
	}
}
