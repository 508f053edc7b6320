/*
 * Click listener that passes the widget info it was built with to the launcher's
 * onCommendViewClick. It casts the container's context to XLauncher, and that cast throws
 * ClassCastException when the context is anything else.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.view.View;

import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;

class CommendViewClickListener implements android.view.View.OnClickListener {
    final XViewContainer container;
    final LauncherAppWidgetInfo widgetInfo;

    CommendViewClickListener(XViewContainer xviewcontainer,
            LauncherAppWidgetInfo launcherappwidgetinfo) {
        container = xviewcontainer;
        widgetInfo = launcherappwidgetinfo;
    }

    public void onClick(View view) {
        ((XLauncher) container.getXContext().getContext())
                .onCommendViewClick(widgetInfo);
    }
}
