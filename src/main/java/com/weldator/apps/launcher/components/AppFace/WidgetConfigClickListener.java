/*
 * On click, looks up the provider info for the widget's id and wraps it in a PendingAddWidgetInfo.
 * It then asks the launcher to configure that existing widget id.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.view.View;

import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.PendingAddWidgetInfo;

class WidgetConfigClickListener implements android.view.View.OnClickListener {
    final XViewContainer container;
    final LauncherAppWidgetInfo widgetInfo;

    WidgetConfigClickListener(XViewContainer xviewcontainer,
            LauncherAppWidgetInfo launcherappwidgetinfo) {
        container = xviewcontainer;
        widgetInfo = launcherappwidgetinfo;
    }

    public void onClick(View view) {
        // AppWidgetManager returns null for an id that is not bound, and that null is passed into
        // the wrapper as it stands.
        AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(container.getXContext()
                .getContext()).getAppWidgetInfo(widgetInfo.appWidgetId);
        
        // Only the provider info is supplied; the other two constructor arguments are passed as
        // null.
        PendingAddWidgetInfo pendingAddWidgetInfo = new PendingAddWidgetInfo(
                appWidgetInfo, null, null);
         
        ((XLauncher) container.getXContext().getContext()).configureWidget(
        		widgetInfo.appWidgetId, pendingAddWidgetInfo);
    }
}
