/*
 * On click, leaves launcher edit mode when the dock's context is an XLauncher, then always runs
 * the supplied action. That action must not be null.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class StopEditClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {
    final XSmartDock smartDock;
    final Runnable clickAction;

    StopEditClickListener(XSmartDock xsmartdock, Runnable runnable) {
        smartDock = xsmartdock;
        clickAction = runnable;
    }

    public void onClick(DrawableItem drawableitem) {
        if (smartDock.xContext.getContext() instanceof XLauncher) {
            ((XLauncher) smartDock.xContext.getContext()).stopEditMode();
        }
        clickAction.run();
    }
}
