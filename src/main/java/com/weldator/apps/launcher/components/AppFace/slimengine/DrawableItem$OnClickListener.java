package com.weldator.apps.launcher.components.AppFace.slimengine;

/**
 * Told when an item is tapped (touch up within the touch slop, before a long click).
 */
public interface DrawableItem$OnClickListener {
	void onClick(DrawableItem item);
}
