/*
 * Binds picker entries to rows of the pick_item layout: each row shows the entry's title and icon
 * and, for entries already added, a selected marker.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.apps.plus.launcher.R;

import java.util.List;

public class ShortcutActivityPicker$PickAdapter extends BaseAdapter {
	public ShortcutActivityPicker$PickAdapter(Context context, List items) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Row ids are the positions themselves, so they change whenever the list changes.
	 */
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reuses the recycled row when one is given, so every field set here must also be reset for
	 * entries that lack it.
	 */
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.pick_item, parent, false);
		}
		ShortcutActivityPicker$PickAdapter$Item item = (ShortcutActivityPicker$PickAdapter$Item) getItem(position);
		TextView tView = (TextView) view.findViewById(R.id.app_textview);
		if (tView != null) {
			tView.setText(item.info.title);
		}
		ImageView imageView = (ImageView) view.findViewById(R.id.app_icon);
		if (imageView != null) {
			imageView.setImageDrawable(new BitmapDrawable(view.getContext()
					.getResources(), item.info.iconBitmap));
		}
		ImageView addImage = (ImageView) view.findViewById(R.id.add_icon);
		if (item.added) {
			addImage.setVisibility(View.VISIBLE);
			addImage.setSelected(true);
		} else {
			// Hidden with GONE rather than left alone, because a recycled row may still show the
			// marker from an added entry.
			addImage.setVisibility(View.GONE);
		}

		return view;
	}

	private final LayoutInflater inflater;

	private final List items;
}
