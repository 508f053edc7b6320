/*
 * On the NEW_NOTIFICATION broadcast, passes the package name and message count to
 * launcher.clearAndShowNewBg. It skips this while the default profile is being processed, or when
 * isNewAddApk on the all-apps list returns true for the package.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldator.apps.launcher2.bootpolicy.LoadBootPolicy;

class NewNotificationReceiver extends BroadcastReceiver {

	final XLauncher launcher;

	NewNotificationReceiver(XLauncher xlauncher) {
		super();
		launcher = xlauncher;
	}

	public void onReceive(Context context, Intent intent) {
		if (LoadBootPolicy.getInstance(launcher)
						.getDefaultProfileProcessingState())
			return;
		if ("com.android.intent.action.NEW_NOTIFICATION".equals(intent
						.getAction())) {
			String packageName = intent.getStringExtra("packageName");
			// A missing messageNum extra reads as 0, and a missing packageName is passed on as
			// null.
			int messageNum = intent.getIntExtra("messageNum", 0);
			if (!launcher.model.getAllAppsList().isNewAddApk(launcher, packageName))
				launcher.clearAndShowNewBg(packageName, messageNum);
		}
	}
}
