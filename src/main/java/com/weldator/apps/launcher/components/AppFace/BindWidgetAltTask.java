/*
 * Binds a single widget view info through the launcher's bindGidget once
 * LoaderTask.getValidCallbacks confirms the captured callbacks; its run body matches
 * BindWidgetTask's, so both lead to the same launcher call.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;

class BindWidgetAltTask implements Runnable {
    BindWidgetAltTask(LoaderTask loaderTask, XLauncherModel.Callbacks callbacks, WeldatorWidgetViewInfo weldatorWidgetViewInfo) {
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
