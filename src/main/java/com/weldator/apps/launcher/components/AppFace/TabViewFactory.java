/*
 * Creates the drawable item used as a tab's view.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

interface TabViewFactory {
	public abstract DrawableItem createTabView();
}
