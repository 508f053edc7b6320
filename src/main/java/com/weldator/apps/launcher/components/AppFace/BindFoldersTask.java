/*
 * Passes the folder map gathered by the loader to the launcher's bindFolders, unless
 * LoaderTask.getValidCallbacks rejects the callbacks captured at creation, in which case nothing
 * is bound.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.HashMap;

class BindFoldersTask implements Runnable {
    BindFoldersTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks, HashMap hashMap) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
        this.folders = hashMap;
    }

    final XLauncherModel.Callbacks callbacks;
    final HashMap folders;
    final LoaderTask loader;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.bindFolders(folders);
        }
    }
}
