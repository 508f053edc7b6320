/*
 * Tells the launcher through finishBindingItems that item binding is finished, provided
 * LoaderTask.getValidCallbacks still accepts the callbacks captured when the task was built.
 */
package com.weldator.apps.launcher.components.AppFace;

class FinishBindingTask implements Runnable {
    FinishBindingTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
    }

    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.finishBindingItems();
        }
    }
}
