package com.weldator.apps.launcher2.quicknotify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Redraws the ringer tile when the system reports a new ringer mode.
 */
public class RingerModeReceiver extends BroadcastReceiver {
	private final RingtoneModel model;

	public RingerModeReceiver(RingtoneModel model) {
		this.model = model;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		model.refreshView();
	}
}
