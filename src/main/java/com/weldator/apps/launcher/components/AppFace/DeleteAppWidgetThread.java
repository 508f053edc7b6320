/*
 * A named background thread that releases one app widget id through the launcher's widget host.
 * This keeps that call off the thread that starts it.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHost;

class DeleteAppWidgetThread extends Thread {
    final LauncherAppWidgetHost appWidgetHost;
    final LauncherAppWidgetInfo widgetInfo;
    final WidgetDeleteClickListener clickListener;

    DeleteAppWidgetThread(
            WidgetDeleteClickListener widgetdeleteclicklistener, String s,
            LauncherAppWidgetHost launcherappwidgethost,
            LauncherAppWidgetInfo launcherappwidgetinfo) {
        // The string passed here becomes the thread's name, which is visible in thread dumps and
        // debuggers.
        super(s);
        clickListener = widgetdeleteclicklistener;
        appWidgetHost = launcherappwidgethost;
        widgetInfo = launcherappwidgetinfo;
    }

    public void run() {
        // The id comes from the widget info captured at construction, so later changes to that
        // object before start are seen here.
        appWidgetHost.deleteAppWidgetId(widgetInfo.appWidgetId);
    }

}
