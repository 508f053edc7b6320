/*
 * Calls the launcher's initDockAddIcons only if LoaderTask.getValidCallbacks still returns
 * non-null for the callbacks captured when this task was created; otherwise the step is skipped.
 */
package com.weldator.apps.launcher.components.AppFace;

class InitDockIconsTask implements Runnable {
    InitDockIconsTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
    }

    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.initDockAddIcons();
        }
    }
}
