/*
 * Starts the drag layer's folder-into-app scale animation for a drag view, folder icon and cell at
 * the stored x and y. It passes 0 and null for the fixed arguments along with the hold flag.
 */
package com.weldator.apps.launcher.components.AppFace;

class FolderAnimRunnable implements Runnable {
	final int y;
	
	final int x;
	
	final XCell cell;
	
	final XDragView view;
	
	final XFolderIcon folderIcon;
	
	final XDragLayer layer;
	
	final boolean hold;

	FolderAnimRunnable(XDragLayer layer, XDragView view, XFolderIcon iconView, XCell cell, int x, int y, boolean hold) {
		super();
		this.layer = layer;
		this.view = view;
		this.folderIcon = iconView;
		this.cell = cell;
		this.x = x;
		this.y = y;
		this.hold = hold;
	}

	@Override
    public void run() {
        layer.startFolderIntoAppScaleAnim(view, folderIcon, 0 , null, cell, 0, x, y, hold);
    }
}
