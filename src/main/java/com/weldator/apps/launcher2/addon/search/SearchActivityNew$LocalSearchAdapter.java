/*
 * Feeds the search result list, where each adapter position is one row from the activity's
 * adapterItems, and each row is a list of maps holding "label" and "icon". getView builds a row
 * view once, with visibleIconCount icon views in a GridLayout sized and spaced from the activity's
 * measured grid values. Later binds reuse that view through its holder tag. Each bind fills the
 * first columns from the row's entries and hides the rest. Clicks and long clicks on icons go to
 * the activity's listeners.
 */
package com.weldator.apps.launcher2.addon.search;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.TextView;

import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SearchActivityNew$LocalSearchAdapter extends BaseAdapter {
	final SearchActivityNew activity;

	public SearchActivityNew$LocalSearchAdapter(SearchActivityNew searchActivity) {
		this.activity = searchActivity;
		// The constructor replaces the activity's shared row list with an empty one, so any rows
		// already in it are dropped.
		searchActivity.adapterItems = new CopyOnWriteArrayList();
	}


	public int getCount() {
		return this.activity.adapterItems.size();
	}

	public Object getItem(int position) {
		return this.activity.adapterItems.get(position);
	}

	public long getItemId(int position) {
		return (long) position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SearchActivityNew$ViewHolder holder;
		if (convertView == null) {
			convertView = this.activity.inflater.inflate(R.layout.apps_list_item, (ViewGroup) null);
			holder = new SearchActivityNew$ViewHolder();
			holder.alphaView = (TextView) convertView.findViewById(R.id.alpha);
			holder.gridLayout = (GridLayout) convertView.findViewById(R.id.grid);
			convertView.setTag(holder);

			// The icon views are created only when a row view is first built, so visibleIconCount
			// must not change while row views are being reused.
			for (int i = 0; i < activity.visibleIconCount; i++) {
				PagedViewIcon icon = (PagedViewIcon) activity.inflater.inflate(
						R.layout.apps_list_single_app, holder.gridLayout,
						false);
				icon.setOnClickListener(activity.itemClickListener);
				icon.setOnLongClickListener(activity.itemLongClickListener);
				GridLayout.LayoutParams params = (GridLayout.LayoutParams) icon
						.getLayoutParams();
				params.width = activity.gridItemWidth;
				params.bottomMargin = activity.gridBottomGap;
				// i never reaches visibleIconCount, so only the first icon gets a zero margin, and
				// with one column the division is never reached. The other icons share the
				// leftover width, e.g. width 1000, item 200 and four columns give (1000 - 800) / 3
				// = 66 pixels each.
				if (i % activity.visibleIconCount == 0) {
					params.leftMargin = 0;
				} else {
					params.leftMargin = (activity.gridContentWidth - activity.gridItemWidth
							* activity.visibleIconCount)
							/ (activity.visibleIconCount - 1);
				}
				holder.gridLayout.addView(icon);
			}
		} else {
			holder = (SearchActivityNew$ViewHolder) convertView.getTag();
		}

		int i = 0;
		List rowItem = new ArrayList();

		// With no rows loaded, the view comes back as built or as it was last bound.
		if (activity.adapterItems.size() == 0) {

		} else {
			rowItem = (List) activity.adapterItems.get(position);
			try {
			int rowItemListSize = rowItem.size();
			// A positive alphaHeaderMode also hides the header text view. Otherwise the header
			// keeps whatever visibility it already had.
			if (activity.alphaHeaderMode > 0) {
				holder.alphaView.setVisibility(View.GONE);
				while (i < activity.visibleIconCount) {
					PagedViewIcon pagedViewIcon = (PagedViewIcon) holder.gridLayout.getChildAt(i);
					if (i < rowItemListSize) {
						pagedViewIcon.setDrawingCacheEnabled(true);
						CharSequence label = (CharSequence) ((Map) rowItem.get(i)).get("label");
						Bitmap iconBitmap = (Bitmap) ((Map) rowItem.get(i)).get("icon");
						pagedViewIcon.setVisibility(View.VISIBLE);
						// The first argument is a flat index across all rows, e.g. row 2, column 1
						// with a stride of 4 gives 9.
						pagedViewIcon.applyFromApplicationInfoWithEditMode_ym(
										position * activity.iconStride + i, label,
										iconBitmap,
										true, true, activity.outlineHelper);
						pagedViewIcon.destroyDrawingCache();
						pagedViewIcon.setDrawingCacheEnabled(false);
					} else {
						pagedViewIcon.setVisibility(View.GONE);
					}
					i++;
				}
			} else {
				while (i < activity.visibleIconCount) {
					PagedViewIcon pagedViewIcon = (PagedViewIcon) holder.gridLayout.getChildAt(i);
					if (i < rowItemListSize) {
						pagedViewIcon.setDrawingCacheEnabled(true);
						CharSequence label = (CharSequence) ((Map) rowItem.get(i)).get("label");
						Bitmap iconBitmap = (Bitmap) ((Map) rowItem.get(i)).get("icon");
						pagedViewIcon.setVisibility(View.VISIBLE);
						pagedViewIcon.applyFromApplicationInfoWithEditMode_ym(
										position * activity.iconStride + i, label,
										iconBitmap,
										true, true, activity.outlineHelper);
						pagedViewIcon.destroyDrawingCache();
						pagedViewIcon.setDrawingCacheEnabled(false);
					} else {
						pagedViewIcon.setVisibility(View.GONE);
					}
					i++;
				}
			}
			} catch (ConcurrentModificationException ex) {
				ex.printStackTrace();
			}
		}
		return convertView;
	}
}
