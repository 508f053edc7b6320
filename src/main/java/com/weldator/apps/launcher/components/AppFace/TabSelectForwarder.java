/*
 * Forwards tab selection to setCurrentTab with the index and ignores the boolean flag.
 */
package com.weldator.apps.launcher.components.AppFace;

class TabSelectForwarder implements OnTabSelectedListener {
    final XTabHost tabHost;

    TabSelectForwarder(XTabHost xtabhost) {
        tabHost = xtabhost;
    }

    public void onTabSelected(int i, boolean flag) {
        tabHost.setCurrentTab(i);
    }
}
