/*
 * Dispatches the search screen's messages on the main looper, so views are touched on the UI
 * thread whichever thread sends them. Messages 13 and 14 look up a result by index in
 * mForSearchAppList, so that list must still hold the same entries when the message is handled.
 */
package com.weldator.apps.launcher2.addon.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.plus.launcher.R;

import java.util.Collections;
import java.util.Map;

/**
 * The search screen's messages: 11 shows the history (obj: its "package/class" entries, oldest
 * first), 12 the empty history; 13 opens and 14 locates the result at arg1 once the screen has
 * closed; 16 hides the prompt.
 */
public class SearchHandler extends Handler {
	static final String ACTION_LOCATE_APP = "com.weldator.apps.action.ACTION_LOCATE_APP";

	final SearchActivityNew activity;

	public SearchHandler(SearchActivityNew activity) {
		// Bound to the main looper rather than the creating thread's looper.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 11:
			// Entries are added in array order, oldest first.
			for (String entry : (String[]) msg.obj) {
				activity.addKeywordToHistory(entry);
			}
			activity.getHistoryAppData();
			// The entries arrive oldest first, and reversing lets the grid show the newest app
			// first.
			Collections.reverse(activity.historyItems);
			activity.gridAdapter.notifyDataSetChanged();
			activity.titleView.setText(R.string.search_history_title);
			break;
		case 12:
			// Closing is enabled here as well as when the enter animation ends.
			activity.finishEnabled = true;
			activity.titleView.setText(R.string.local_search_nodata);
			break;
		case 13:
			Intent intent = (Intent) ((Map) activity.mForSearchAppList.get(msg.arg1)).get("intent");
			try {
				// The launch reaches the usage stats only if startActivity did not throw. A
				// missing activity and a refused start show the same toast.
				activity.startActivity(intent);
				((LauncherApplication) activity.getApplicationContext()).getModel()
						.getUsageStatsMonitor().add(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(activity.activityContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
			} catch (SecurityException e) {
				Toast.makeText(activity.activityContext, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
			}
			break;
		case 14:
			Intent app = (Intent) ((Map) activity.mForSearchAppList.get(msg.arg1)).get("intent");
			// Only the component of the result's intent is sent, under the extra "component".
			activity.sendBroadcast(new Intent(ACTION_LOCATE_APP).putExtra("component", app.getComponent()));
			break;
		case 16:
			activity.promptView.setVisibility(View.GONE);
			break;
		}
	}
}
