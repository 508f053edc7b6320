/*
 * Supplies a tab's content item when the tab is shown and hides it when the tab is deselected.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

interface TabContentSource {

    public abstract DrawableItem getTabContent();

    public abstract void hideTabContent();
}
