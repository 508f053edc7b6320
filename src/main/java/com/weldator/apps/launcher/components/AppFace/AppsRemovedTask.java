/*
 * Passes apps removed by a package change to the launcher's bindAppsRemoved with the flag true,
 * but only if the callbacks captured when PackageUpdatedTask posted it are still the model's
 * current ones; otherwise nothing happens.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.ArrayList;

class AppsRemovedTask implements Runnable {
    final XLauncherModel.Callbacks callbacks;
    final PackageUpdatedTask task;
    final ArrayList apps;

    AppsRemovedTask(PackageUpdatedTask packageUpdatedTask, XLauncherModel.Callbacks callbacks, ArrayList arrayList) {
        this.task = packageUpdatedTask;
        this.callbacks = callbacks;
        this.apps = arrayList;
    }

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = null;
        if (this.task.model.mCallbacks != null) {
            cb = this.task.model.mCallbacks.get();
        }
        if (this.callbacks == cb && cb != null) {
            this.callbacks.bindAppsRemoved(this.apps, true);
        }
    }
}
