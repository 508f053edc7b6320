package com.weldator.apps.launcher2.addon.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/** A tap on a history app starts it, and it moves to the head of the history. */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
	final SearchActivityNew activity;

	public GridItemClickListener(SearchActivityNew activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map item = (Map) activity.historyItems.get(position);
		activity.addKeywordToHistory(item.get("packagename") + "/" + item.get("classname"));
		activity.saveLocation(TextUtils.join(",", activity.keywordHistory));
		activity.launchFromHistory(position);
	}
}
