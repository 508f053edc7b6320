package com.weldator.apps.launcher.components.AppFace;

/**
 * Tells the launcher, if it is still the current one, that the widget list has been read.
 */
class BindAllWidgetsTask implements Runnable {
    BindAllWidgetsTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
    }

    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.bindAllWidgets();
        }
    }
}
