/*
 * Hands a list to the view's updateRunningApps and then rebuilds its grid. The order makes
 * updateGrid see the new list.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.List;

class RefreshListRunnable implements Runnable {
    final AppContentView view;
    final List list;

    RefreshListRunnable(AppContentView appcontentview, List list) {
        view = appcontentview;
        this.list = list;
    }

    public void run() {
        view.updateRunningApps(list);
        view.updateGrid();
    }
}
