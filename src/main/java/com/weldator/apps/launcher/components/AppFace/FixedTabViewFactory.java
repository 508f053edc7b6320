/*
 * Tab view factory that returns the same prebuilt item on every call instead of creating a new
 * one, so every caller shares that one instance.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class FixedTabViewFactory implements TabViewFactory {
    final XTabHost tabHost;
    private final DrawableItem tabView;

    FixedTabViewFactory(XTabHost xtabhost, DrawableItem drawableitem) {
        tabHost = xtabhost;
        tabView = drawableitem;
    }

    @Override
    public DrawableItem createTabView() {
        return tabView;
    }
}
