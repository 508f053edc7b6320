/*
 * Hands the apps modified by a package change to the launcher's bindAppsUpdated, provided the
 * callbacks captured when PackageUpdatedTask posted this task are still the model's current ones,
 * compared by identity.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.ArrayList;

class AppsUpdatedTask implements Runnable {
    final XLauncherModel.Callbacks callbacks;
    final PackageUpdatedTask task;
    final ArrayList apps;

    AppsUpdatedTask(PackageUpdatedTask packageUpdatedTask, XLauncherModel.Callbacks callbacks, ArrayList arrayList) {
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
            this.callbacks.bindAppsUpdated(this.apps);
        }
    }
}
