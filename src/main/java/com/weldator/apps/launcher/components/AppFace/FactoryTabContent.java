/*
 * Builds a tab's content item through the supplied factory on first request and caches it. It then
 * toggles the item's visibility as the tab is shown or hidden, invalidating the host each time.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class FactoryTabContent implements TabContentSource {
    final XTabHost tabHost;
    private DrawableItem tabContent;
    private XTabHost.TabContentFactory contentFactory;
    private final String tabTag;

    public FactoryTabContent(XTabHost xtabhost, String s,
            XTabHost.TabContentFactory tabcontentfactory) {
        tabHost = xtabhost;
        tabTag = s;
        contentFactory = tabcontentfactory;
    }

    @Override
    public DrawableItem getTabContent() {
        // The factory runs at most once per instance, and later calls reuse the cached item.
        if (tabContent == null)
            tabContent = contentFactory.createTabContent(tabTag);
        tabContent.setVisibility(true);
        tabHost.invalidate();
        return tabContent;
    }

    @Override
    public void hideTabContent() {
        // getTabContent must have run first, because before that tabContent is null and this line
        // throws NullPointerException.
        tabContent.setVisibility(false);
        tabHost.invalidate();
    }
}
