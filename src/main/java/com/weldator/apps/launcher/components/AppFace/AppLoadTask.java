/*
 * Calls host.addAppItem for each index, from included and to excluded, and then invalidates the
 * host once so the added icons are drawn together.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.pm.PackageManager;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.IconCache;

import java.util.List;

/** Adds the apps tab's entries from..to-1, the pages that the first loading left out. */
class AppLoadTask implements Runnable {
    final XScreenContentTabHost host;
    final int from;
    final int to;
    final PackageManager pm;
    final XPagedView pagedView;
    final XContext xContext;
    final IconCache iconCache;
    final List list;

    AppLoadTask(XScreenContentTabHost contentTabHost, int from, int to, PackageManager pm, XPagedView pagedView,
            XContext xContext, IconCache iconCache, List list) {
        this.host = contentTabHost;
        this.from = from;
        this.to = to;
        this.pm = pm;
        this.pagedView = pagedView;
        this.xContext = xContext;
        this.iconCache = iconCache;
        this.list = list;
    }

    public void run() {
        // When from is not below to, nothing is added, but the host is still invalidated.
        for (int i = from; i < to; i++) {
            host.addAppItem(pm, pagedView, i, xContext, iconCache, list);
        }
        host.invalidate();
    }
}
