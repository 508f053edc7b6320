package com.weldator.apps.launcher.components.AppFace;

import android.util.Log;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class WidgetsTabContentFactory implements XTabHost.TabContentFactory {
    final XScreenContentTabHost host;
    final boolean preload;

    WidgetsTabContentFactory(XScreenContentTabHost contentTabHost, boolean preloadContent) {
        this.host = contentTabHost;
        this.preload = preloadContent;
    }

    public DrawableItem createTabContent(String tag) {
        // Any tag but WIDGETS and APPS is logged and yields null.
        if (tag.equals("WIDGETS")) {
            Log.i("XScreenContentTabHost", "createTabContent WIDGETS_TAB_TAG *****  ");
            // With preload set, content is built only while the widgets view has no pages, so
            // repeated calls don't rebuild it.
            if (preload && host.widgetsPagedView.getPageCount() <= 0) {
                host.setupContent(host.widgetsPagedView, "WIDGETS");
            }

            return host.widgetsPagedView;
        } else if (tag.equals("APPS")) {
            // addTabs hands this factory to the APPS tab too: its content is the apps grid.
            return host.appsPagedView;
        } else {
            Log.e("XScreenContentTabHost", "this tag of content error !!! ");

            return null;
        }
    }
}
