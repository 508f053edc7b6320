/*
 * Calls the launcher's startBinding, provided LoaderTask.getValidCallbacks still returns non-null
 * for the callbacks captured when the task was created; otherwise the call is skipped.
 */
package com.weldator.apps.launcher.components.AppFace;

class StartBindingTask implements Runnable {
    StartBindingTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
    }

    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.startBinding();
        }
    }
}
