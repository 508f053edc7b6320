/*
 * Delivers the batch of newly hidden apps from a package change to the launcher, but only when the
 * launcher captured at post time is still the model's current callbacks; otherwise the batch is
 * dropped.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.ArrayList;

class AppsHiddenTask implements Runnable {
    final XLauncherModel.Callbacks callbacks;
    final ArrayList hidden;
    final PackageUpdatedTask task;

    AppsHiddenTask(PackageUpdatedTask packageUpdatedTask, XLauncherModel.Callbacks callbacks,
            ArrayList arrayList) {
        this.task = packageUpdatedTask;
        this.callbacks = callbacks;
        this.hidden = arrayList;
    }

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = null;
        if (this.task.model.mCallbacks != null) {
            cb = this.task.model.mCallbacks.get();
        }
        if (this.callbacks == cb && cb != null) {
            this.callbacks.bindAppsHidden(this.hidden);
        }
    }
}
