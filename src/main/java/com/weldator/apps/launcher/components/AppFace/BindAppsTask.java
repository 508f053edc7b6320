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
        // This task only checks for null here and never consults getValidCallbacks, unlike the
        // other bind tasks.
        if (this.callbacks != null) {
            // When animate is set, bindAllApplications is called; otherwise bindAppsAdded gets the
            // same list.
            if (this.animate) {
                this.callbacks.bindAllApplications(this.apps);
            } else {
                this.callbacks.bindAppsAdded(this.apps);
            }
            // The timing covers only the bind call. The apps list must be non-null or size()
            // throws.
            Log.d("bootdebug", "bound " + this.apps.size() + " apps in "
                    + (SystemClock.uptimeMillis() - t) + "ms");
            return;
        }
        Log.i("bootdebug", "not binding apps: no Launcher activity");
    }
}
