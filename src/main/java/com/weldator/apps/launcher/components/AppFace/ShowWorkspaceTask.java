/*
 * Second step of PostShowWorkspaceRunnable: it casts the dock's context to XLauncher, which the
 * poster has already checked, and calls showWorkspace(true).
 */
package com.weldator.apps.launcher.components.AppFace;

class ShowWorkspaceTask implements Runnable {
    final PostShowWorkspaceRunnable parentTask;

    ShowWorkspaceTask(PostShowWorkspaceRunnable postshowworkspacerunnable) {
        parentTask = postshowworkspacerunnable;
    }

    public void run() {
        ((XLauncher) parentTask.smartDock.xContext.getContext()).showWorkspace(true);
    }
}
