/*
 * Handles the app-to-position broadcast by storing the component and sort key on the launcher and
 * positioning within the app list. From the workspace it first opens the app list and defers the
 * positioning step by 300 ms. From any other state it calls locateAppInAppList immediately.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weldator.apps.launcher2.bootpolicy.LoadBootPolicy;

public class XLauncher$AppToPositionReceiver extends BroadcastReceiver {
    final XLauncher launcher;

    public XLauncher$AppToPositionReceiver(XLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LoadBootPolicy.getInstance(this.launcher).getDefaultProfileProcessingState())
            return;
        if ("com.weldator.apps.action.ACTION_APP_TO_POSITION".equals(intent.getAction())) {
            Log.d("XLauncher", "receive ACTION_APP_TO_POSITION");
            this.launcher.locateComponentName = intent.getParcelableExtra("component");
            // The sort key defaults to '#' when the extra is absent and is stored as a
            // one-character string, e.g. 'K' becomes "K".
            this.launcher.locateSortKey = String.valueOf(intent.getCharExtra("sortkey", '#'));
            Log.d("XLauncher", "componentName = " + this.launcher.locateComponentName);
            if (this.launcher.state == LauncherState.WORKSPACE) {
                this.launcher.showAppList(true);
                // The runnable is given this receiver and runs on launcherHandler 300 ms after
                // showAppList(true) was requested, not synchronously.
                this.launcher.launcherHandler.postDelayed(new PositionRunnable(this), 300L);
            } else {
                this.launcher.locateAppInAppList();
            }

        }
    }
}
