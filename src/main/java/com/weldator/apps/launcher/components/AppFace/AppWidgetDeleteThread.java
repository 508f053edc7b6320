/*
 * Deletes an app widget id from the widget host on a separate, named thread, so the host call runs
 * off the thread that starts it.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHost;

class AppWidgetDeleteThread extends Thread {
    final XQuickActionWindowInfo info;
    final LauncherAppWidgetHost host;
    final LauncherAppWidgetInfo widgetInfo;

    AppWidgetDeleteThread(XQuickActionWindowInfo windowInfo, String threadName, LauncherAppWidgetHost appWidgetHost, LauncherAppWidgetInfo appWidgetInfo) {
        super(threadName);
        this.info = windowInfo;
        this.host = appWidgetHost;
        this.widgetInfo = appWidgetInfo;
    }

    public void run() {
        // The id is read from the widget info when run starts, not at construction.
        this.host.deleteAppWidgetId(this.widgetInfo.appWidgetId);
    }
}
