/*
 * Binds a list of apps to the launcher during loading and times the step for the boot log.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

class BindAppsTask implements Runnable {
    BindAppsTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks, boolean animateIcons,
            ArrayList arrayList) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
        this.animate = animateIcons;
        this.apps = arrayList;
    }

    final ArrayList apps;
    final boolean animate;
    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;

    @Override
    public void run() {
        long t = SystemClock.uptimeMillis();
        // Like the other bind tasks, skips a stopped load or a launcher that has been replaced.
        final XLauncherModel.Callbacks callbacks = this.loader.getValidCallbacks(this.callbacks);
        if (callbacks != null) {
            // When animate is set, the launcher gets a full bindAllApplications; otherwise the
            // same list goes through bindAppsAdded, the call AppsAddedTask uses for new apps.
            if (this.animate) {
                callbacks.bindAllApplications(this.apps);
            } else {
                callbacks.bindAppsAdded(this.apps);
            }
            // Elapsed time counts from the start of the task, so it includes the callbacks check;
            // for example, t=1000 with 1045 now logs 45ms.
            Log.d("bootdebug", "bound " + this.apps.size() + " apps in "
                    + (SystemClock.uptimeMillis() - t) + "ms");
            return;
        }
        // Reached only when getValidCallbacks returns null.
        Log.i("bootdebug", "not binding apps: no Launcher activity");
    }
}
