package com.weldator.apps.launcher2.customizer;

/** Which parts of a profile a restore brings back; all of them unless cleared. */
public class EnableState {
	public boolean enableFolder = true;
	public boolean enablePriorities = true;
	public boolean enableQuickEntries = true;
	public boolean enableSettings = true;
	public boolean enableWallpaper = true;
	public boolean enableWidgets = true;
}
