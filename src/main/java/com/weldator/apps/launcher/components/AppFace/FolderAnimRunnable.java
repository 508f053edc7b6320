package com.weldator.apps.launcher.components.AppFace;

/**
 * Posts a folder-into-app scale animation with fixed x/y and a flag, so it can run later.
 */
class FolderAnimRunnable implements Runnable {
	final int y;
	
	final int x;
	
	final XCell cell;
	
	final XDragView view;
	
	final XFolderIcon folderIcon;
	
	final XDragLayer layer;
	
	final boolean hold;

	FolderAnimRunnable(XDragLayer v, XDragView x2, XFolderIcon iconView, XCell c, int x0, int y0, boolean b) {
		super();
		layer = v;
		view = x2;
		this.folderIcon = iconView;
		cell = c;
		x = x0;
		y = y0;
		hold = b;
	}

	@Override
    public void run() {
        layer.startFolderIntoAppScaleAnim(view, folderIcon, 0 , null, cell, 0, x, y, hold);
    }
}
