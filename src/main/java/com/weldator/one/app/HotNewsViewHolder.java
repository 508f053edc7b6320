package com.weldator.one.app;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader.ImageContainer;

/**
 * Stored as the row's tag so a recycled row reuses its found child views.
 */
class HotNewsViewHolder {
	ImageView image;
	TextView title;
	// The row's pending image request, cancelled when the row is reused for another entry.
	ImageContainer imageRequest;
	final HotNewsAdapter adapter;

	HotNewsViewHolder(HotNewsAdapter adapter) {
		this.adapter = adapter;
	}
}
