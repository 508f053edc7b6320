package com.weldator.apps.launcher.components.AppFace;

/** Loads the panel's widgets tab once the widgets loading of before has ended. */
class PendingLoadTask implements Runnable {
    final XScreenContentTabHost host;

    PendingLoadTask(XScreenContentTabHost contentTabHost) {
        this.host = contentTabHost;
    }

    public void run() {
        if (host.widgetsLoading) {
            host.handler.postDelayed(this, 100);
        } else {
            host.reloadContent(null, 0);
        }
    }
}
