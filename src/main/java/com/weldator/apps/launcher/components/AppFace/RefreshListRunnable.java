package com.weldator.apps.launcher.components.AppFace;

import java.util.List;

class RefreshListRunnable implements Runnable {
    final AppContentView view;
    final List list;

    RefreshListRunnable(AppContentView appcontentview, List list1) {
        view = appcontentview;
        list = list1;
    }

    /**
     * Replaces the running-app list first so updateGrid works from it.
     */
    public void run() {
        view.updateRunningApps(list);
        view.updateGrid();
    }
}
