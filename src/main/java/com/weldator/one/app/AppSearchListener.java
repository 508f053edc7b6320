/*
 * Receives a local Searcher's results and turns them into the activity's result area.
 * getApplicationResult keeps only items with a bitmap, wraps them in one grid view, publishes them
 * as localApps, and asks the handler to redraw through MSG_LOCAL_RESULT. onPreExecuteTask sends
 * the same message, which redraws whatever localResultViews holds at that moment.
 */
package com.weldator.one.app;

import com.weldator.one.app.util.SearchList;
import com.weldator.one.app.util.SearchList$Item;
import com.weldator.one.app.util.Searcher;

import java.util.Vector;

class AppSearchListener
  implements Searcher.TaskListener
{
	final SearchActivity activity;

	AppSearchListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getApplicationResult(Vector appItems) {
		// Cleared first, so a null or empty result leaves no grid from the previous query.
		activity.localResultViews.clear();
		Vector appItemVector = new Vector();
		if ((appItems != null) && (appItems.size() > 0)) {
			for (int index = 0; ; index++) {
				if (index >= appItems.size()) {
					break;
				}
				SearchList$Item appItem = (SearchList$Item) appItems.get(index);
				// Items without a bitmap are dropped; if none are left, no grid is added and the
				// result area ends up blank.
				if(appItem.bitmap != null) {
					appItemVector.add(appItem);
				}
			}
			if (appItemVector.size() > 0) {
				activity.localResultViews
						.add(activity.createLocalAppView(appItemVector));
			}
		}
		// The grid's items, which onItemClick reads by position.
		activity.localApps = appItemVector;
		activity.handler.sendEmptyMessage(activity.MSG_LOCAL_RESULT);
		return ;
	}
	
	@Override
	public void getContactResult(){}
	@Override
	public void getSmsResult(){}
	@Override
	public void getMusicResult() {}

	@Override
	public void onPreExecuteTask() {
		activity.handler.sendEmptyMessage(activity.MSG_LOCAL_RESULT);
		return ;
	}
}
