/*
 * Runnable that binds one app widget through the loader's callbacks. It does nothing if the loader
 * no longer accepts those callbacks.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;

class BindAppWidgetTask implements Runnable{
    final LoaderTask host;
    final XLauncherModel.Callbacks callbacks;
    final LauncherAppWidgetInfo widgetInfo;
	BindAppWidgetTask(LoaderTask loaderTask,XLauncherModel.Callbacks cbk,LauncherAppWidgetInfo wi){
		host = loaderTask;
		callbacks = cbk;
		widgetInfo = wi;
	}
	@Override
	public void run() {
		// A null result means the captured callbacks are no longer current, and the bind is
		// skipped.
		final XLauncherModel.Callbacks cb = host.getValidCallbacks(callbacks);
        if (cb != null) {
            cb.bindAppWidget(widgetInfo);
        }
	}
}
