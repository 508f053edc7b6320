package com.weldator.one.app;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stored as the row's tag so a recycled row reuses its found child views.
 */
class HotNewsViewHolder {
	ImageView image;
	TextView title;
	final HotNewsAdapter adapter;

	HotNewsViewHolder(HotNewsAdapter adapter) {
		this.adapter = adapter;
	}
}
