package com.weldator.apps.launcher2.addon.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Home (the system's close-dialogs broadcast) closes the search screen as Back does. */
public class HomeReceiver extends BroadcastReceiver {
	final SearchActivityNew activity;

	public HomeReceiver(SearchActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
			activity.handleFinish();
		}
	}
}
