/*
 * Calls the launcher's initThemeElements, provided LoaderTask.getValidCallbacks accepts the
 * callbacks captured at construction; on a null result nothing runs at all.
 */
package com.weldator.apps.launcher.components.AppFace;

class InitThemeTask implements Runnable {
    InitThemeTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
    }

    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.initThemeElements();
        }
    }
}
