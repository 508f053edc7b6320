/*
 * Wraps one call that adds a resize frame for a widget's host view to the launcher's drag layer,
 * so that whoever holds the runnable can run it later.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHostView;

class ResizeFrameRunnable implements Runnable {
    final XQuickActionWindowInfo info;
    final ItemInfo itemInfo;
    final LauncherAppWidgetHostView view;

    ResizeFrameRunnable(XQuickActionWindowInfo windowInfo, ItemInfo widgetItemInfo, LauncherAppWidgetHostView hostView) {
        this.info = windowInfo;
        this.itemInfo = widgetItemInfo;
        this.view = hostView;
    }

    public void run() {
        // Uses the launcher, item info and view captured at construction.
        this.info.launcher.getDragLayer().addResizeFrame(this.info.launcher, this.itemInfo, this.view);
    }
}
