/*
 * Fills the widgets tab once, on whatever thread runs it. It raises the host's widgetsLoading flag
 * around the addLeftWidget call, passing the arguments given at construction. Only after that call
 * returns does it start host.widgetLoader on a new thread named "Widget-Loading".
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.pm.PackageManager;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.IconCache;

import java.util.ArrayList;

/** Adds the widgets tab's entries after its first page, then starts the preview loader. */
class WidgetLoadTask implements Runnable {
    final XScreenContentTabHost host;
    final XContext xContext;
    final ArrayList list;
    final PackageManager pm;
    final IconCache iconCache;
    final XPagedView pagedView;

    WidgetLoadTask(XScreenContentTabHost contentTabHost, XContext xContext, ArrayList list, PackageManager pm,
            IconCache iconCache, XPagedView pagedView) {
        this.host = contentTabHost;
        this.xContext = xContext;
        this.list = list;
        this.pm = pm;
        this.iconCache = iconCache;
        this.pagedView = pagedView;
    }

    public void run() {
        // The flag is true only while addLeftWidget runs; if that call throws, the flag stays set
        // and no loader thread is started.
        host.widgetsLoading = true;
        host.addLeftWidget(xContext, list, pm, iconCache, pagedView);
        host.widgetsLoading = false;
        new Thread(host.widgetLoader, "Widget-Loading").start();
    }
}
