/*
 * Collapses content changes into one delayed message 0 on launcher.refreshHandler; the super
 * call's new Handler binds to the constructing thread's looper, which receives onChange.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.database.ContentObserver;
import android.os.Handler;

class IconRefreshObserver extends ContentObserver {

	final XLauncher launcher;

	public IconRefreshObserver(XLauncher xlauncher) {
		super(new Handler());
		launcher = xlauncher;
	}

	public void onChange(boolean flag) {
		// Removing the pending message first means a burst of changes yields a single message,
		// sent 2000 ms after the last change.
		launcher.refreshHandler.removeMessages(0);
		launcher.refreshHandler.sendMessageDelayed(launcher.refreshHandler.obtainMessage(0), 2000L);
	}
}
