package com.weldator.apps.launcher.components.AppFace.slimengine;

/**
 * Told when an item is held for the long-press timeout. Returning true consumes the gesture: no
 * click follows and further moves are not sent as scrolls.
 */
public interface DrawableItem$OnLongClickListener {
	boolean onLongClick(DrawableItem item);
}
