/*
 * Collapses content changes into one delayed message 1 on launcher.refreshHandler; the super
 * call's new Handler binds to the constructing thread's looper, which receives onChange.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.database.ContentObserver;
import android.os.Handler;

class WidgetRefreshObserver extends ContentObserver {

	final XLauncher launcher;

	public WidgetRefreshObserver(XLauncher xlauncher) {
		super(new Handler());
		launcher = xlauncher;
	}

	public void onChange(boolean flag) {
		// Removing the pending message first means a burst of changes yields a single message,
		// sent 2000 ms after the last change.
		launcher.refreshHandler.removeMessages(1);
		launcher.refreshHandler.sendMessageDelayed(launcher.refreshHandler.obtainMessage(1), 2000L);
	}
}
