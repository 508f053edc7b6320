package com.weldator.apps.launcher2.quicknotify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Refreshes the tools notification on a Wi-Fi, data, torch or battery change; a battery change
 * also stores the new level (in percent) and status.
 */
public class ToolsStateReceiver extends BroadcastReceiver {
	private final ToolsNotificationsForLive tools;

	public ToolsStateReceiver(ToolsNotificationsForLive tools) {
		this.tools = tools;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			tools.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale;
			tools.batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		}
		tools.refreshNotification();
	}
}
