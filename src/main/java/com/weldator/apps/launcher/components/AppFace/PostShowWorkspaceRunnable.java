/*
 * Posts a ShowWorkspaceTask to the launcher view's queue instead of showing the workspace
 * directly, so it runs on a later pass. Nothing is posted when the context is not an XLauncher.
 */
package com.weldator.apps.launcher.components.AppFace;

class PostShowWorkspaceRunnable implements Runnable {
    final XSmartDock smartDock;

    PostShowWorkspaceRunnable(XSmartDock xsmartdock) {
        smartDock = xsmartdock;
    }

    public void run() {
        if (smartDock.xContext.getContext() instanceof XLauncher) {
            ((XLauncher) smartDock.xContext.getContext()).getXLauncherView().post(
                    new ShowWorkspaceTask(this));
        }
    }
}
