/*
 * Runnable that asks the launcher to perform its dock action and does nothing when the dock's
 * context is not an XLauncher.
 */
package com.weldator.apps.launcher.components.AppFace;

class InvokeLauncherRunnable implements Runnable {
    final XSmartDock smartDock;

    InvokeLauncherRunnable(XSmartDock xsmartdock) {
        smartDock = xsmartdock;
    }

    public void run() {
        if (smartDock.xContext.getContext() instanceof XLauncher) {
            ((XLauncher) smartDock.xContext.getContext()).performDockAction();
        }
    }
}
