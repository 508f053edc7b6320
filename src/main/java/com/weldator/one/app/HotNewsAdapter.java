/*
 * Feeds the hot-news ListView from the activity's hotWords field, which getCount and getItem read
 * on every call, so they see whatever that field holds when the list asks. getView reuses rows
 * through a HotNewsViewHolder stored as the row's tag, sets the title, and starts an image request
 * through the activity's ImageLoader.
 */
package com.weldator.one.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.weldator.one.app.model.HotWord;
import com.weldator.one.app.util.ImageViewListener;

class HotNewsAdapter extends BaseAdapter {
	final SearchActivity activity;

	HotNewsAdapter(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.hotWords.size();
	}

	@Override
	public Object getItem(int index) {
		return activity.hotWords.get(index);
	}

	@Override
	public long getItemId(int index) {
		// The position doubles as the id, so ids change whenever hotWords is reloaded.
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		HotNewsViewHolder holder;
		// A row is inflated only when the list has none to recycle; a recycled row brings its
		// holder back through the tag set below.
		if (convertView == null) {
			convertView = activity.inflater.inflate(
					R.layout.search_hot_news_list_item, null);
			holder = new HotNewsViewHolder(this);
			holder.image = ((ImageView) convertView
					.findViewById(R.id.image));
			holder.title = ((TextView) convertView
					.findViewById(R.id.title));

			convertView.setTag(holder);
		} else {
			holder = (HotNewsViewHolder) convertView.getTag();
		}

		if (activity.hotWords.get(index) != null) {
			holder.title.setText(((HotWord) activity.hotWords
					.get(index)).getTitle());

			try {
				String imageUrl = "http:"
						+ ((HotWord) activity.hotWords.get(index))
								.getImgUrl();
				/** 图片加载的监听LISTENER */
				ImageListener listener;
				/** 全部图片的异步下载和缓存工具ImageLoader来处理 */
				listener = new ImageViewListener(
						holder.image,
						activity.getApplicationContext());
				// The image loads through the shared ImageLoader and BitmapCache, and the listener
				// shows it in this row. A reused row drops its previous entry's request first.
				if (holder.imageRequest != null)
					holder.imageRequest.cancelRequest();
				holder.imageRequest = activity.imageLoader.get(imageUrl, listener);
			} catch (Exception e) {
				// Any failure building or issuing the request is only logged; the row still shows
				// its title.
				e.printStackTrace();
			}
		}

		return convertView;
	}
}
