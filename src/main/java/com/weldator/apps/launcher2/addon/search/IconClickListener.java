package com.weldator.apps.launcher2.addon.search;

import android.text.TextUtils;
import android.view.View;

import java.util.Map;

/** A tap on a search result starts the app, and it heads the history from then on. */
public class IconClickListener implements View.OnClickListener {
	final SearchActivityNew activity;

	public IconClickListener(SearchActivityNew activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		int index = (Integer) v.getTag();
		recordLaunch(activity, index);
		activity.launchFromSearchList(index);
	}

	/** Puts the result at index last (newest) in the stored history. */
	static void recordLaunch(SearchActivityNew activity, int index) {
		Map item = (Map) activity.mForSearchAppList.get(index);
		activity.addKeywordToHistory(item.get("packagename") + "/" + item.get("classname"));
		activity.saveLocation(TextUtils.join(",", activity.keywordHistory));
	}
}
