package com.weldator.apps.launcher.components.AppFace;

/** Told the tag of the tab that became current. */
public interface XTabHost$OnTabChangeListener {
    void onTabChanged(String tabId);
}
