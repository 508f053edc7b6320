/*
 * Logs how long workspace binding took by subtracting startTime from SystemClock.uptimeMillis, so
 * startTime must come from that same clock; it does nothing else.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.os.SystemClock;
import android.util.Log;

class BoundWorkspaceLogTask implements Runnable {
    BoundWorkspaceLogTask(LoaderTask loaderTask, long startTime) {
        this.loader = loaderTask;
        this.startTime = startTime;
    }

    final LoaderTask loader;
    final long startTime;

    @Override
    public void run() {
        Log.d("bootdebug",
                "bound workspace in " + (SystemClock.uptimeMillis() - startTime) + "ms");
    }
}
