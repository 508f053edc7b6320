/*
 * Binds one widget view info through the launcher's bindGidget, and skips this when
 * LoaderTask.getValidCallbacks returns null for the callbacks captured at construction;
 * BindWidgetAltTask's run body is identical.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;

class BindWidgetTask implements Runnable {
    BindWidgetTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks, WeldatorWidgetViewInfo weldatorWidgetViewInfo) {
        this.loader = loaderTask;
        this.callbacks = callbacks;
        this.widgetInfo = weldatorWidgetViewInfo;
    }

    final XLauncherModel.Callbacks callbacks;
    final LoaderTask loader;
    final WeldatorWidgetViewInfo widgetInfo;

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = loader.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.bindGidget(widgetInfo);
        }
    }
}
