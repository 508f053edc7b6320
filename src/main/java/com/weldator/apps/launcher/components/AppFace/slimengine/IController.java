package com.weldator.apps.launcher.components.AppFace.slimengine;

/**
 * Runs once per drawn frame while registered with DrawableItem.registerIController.
 */
public interface IController {
	/** deltaMillis: time since the previous frame, 0 on the first one. */
	void update(long deltaMillis);
}
