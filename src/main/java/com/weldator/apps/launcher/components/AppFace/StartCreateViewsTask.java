/*
 * Calls the launcher's startCreateViews once LoaderTask.getValidCallbacks confirms the callbacks
 * captured at construction; a null result skips it and has no other side effect.
 */
package com.weldator.apps.launcher.components.AppFace;

class StartCreateViewsTask implements Runnable {
    StartCreateViewsTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
    }

    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.startCreateViews();
        }
    }
}
