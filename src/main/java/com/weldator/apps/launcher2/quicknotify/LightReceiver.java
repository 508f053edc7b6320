package com.weldator.apps.launcher2.quicknotify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Redraws the torch tile when the torch state changes ("com.weldator.notify.light").
 */
public class LightReceiver extends BroadcastReceiver {
	private final LightModel model;

	public LightReceiver(LightModel model) {
		this.model = model;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		model.refreshView();
	}
}
