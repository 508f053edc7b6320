package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

/** A tab: its tag, the indicator that shows it in the tab widget and the source of its content. */
public class XTabHost$TabSpec {
    final XTabHost tabHost;
    final String tag;
    TabViewFactory indicator;
    TabContentSource content;

    XTabHost$TabSpec(XTabHost host, String tag) {
        tabHost = host;
        this.tag = tag;
    }

    public XTabHost$TabSpec setIndicator(DrawableItem view) {
        indicator = new FixedTabViewFactory(tabHost, view);
        return this;
    }

    public XTabHost$TabSpec setIndicator(String label) {
        indicator = new TextTabViewFactory(tabHost, label);
        return this;
    }

    public XTabHost$TabSpec setContent(XTabHost.TabContentFactory factory) {
        content = new FactoryTabContent(tabHost, tag, factory);
        return this;
    }

    DrawableItem createIndicatorView() {
        return indicator.createTabView();
    }
}
