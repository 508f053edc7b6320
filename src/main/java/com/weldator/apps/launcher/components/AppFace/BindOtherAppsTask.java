/*
 * Hands the loader's linked list of other apps to the launcher's bindOtherApps, but only while
 * LoaderTask.getValidCallbacks still returns non-null for the callbacks captured when this task
 * was built.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.LinkedList;

class BindOtherAppsTask implements Runnable {
    BindOtherAppsTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks, LinkedList linkedList) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
        this.apps = linkedList;
    }

    final LinkedList apps;
    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.bindOtherApps(apps);
        }
    }
}
