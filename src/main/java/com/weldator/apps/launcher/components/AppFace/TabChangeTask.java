package com.weldator.apps.launcher.components.AppFace;

/** The tab that became current: its grid is filled on its first showing. */
class TabChangeTask implements Runnable {
    final XScreenContentTabHost host;
    final String tabId;

    TabChangeTask(XScreenContentTabHost contentTabHost, String tabId) {
        this.host = contentTabHost;
        this.tabId = tabId;
    }

    public void run() {
        XPagedView pagedView = "APPS".equals(tabId) ? host.appsPagedView : host.widgetsPagedView;
        if (pagedView != null && pagedView.getPageItems().isEmpty()) {
            host.setupContent(pagedView, tabId);
        }
        host.invalidate();
    }
}
