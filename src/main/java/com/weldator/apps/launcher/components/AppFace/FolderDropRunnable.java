/*
 * Finishes dropping a dragged view onto a folder. It shows the target cell and redraws the folder
 * icon, then either clears the drop state at once or hands every stored value to the layer's
 * startFolderDropAnim.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.util.Log;

class FolderDropRunnable implements Runnable {
	final XCell cell;
	final boolean animate;
	final XFolderIcon folderIcon;
	final Runnable onEnd;
	final boolean checkPending;
	final int padding;
	final XDragView view;
	final int targetIndex;
	/**
	 * The target location passed on to startFolderDropAnim; the array reference is passed as is.
	 */
	final int[] location;
	
	final XDragLayer layer;

	FolderDropRunnable(XDragLayer layer, 
				XCell cellView, 
				XFolderIcon iconView, 
				boolean animate, Runnable onEnd, 
				boolean checkPending, int padding, 
				XDragView view, 
				int index, 
				int[] location) {
		
		super();
		
		this.layer = layer;
		cell = cellView;
		folderIcon = iconView;
		this.animate = animate;
		this.onEnd = onEnd;
		this.checkPending = checkPending;
		this.padding = padding;
		this.view = view;
		targetIndex = index;
		this.location = location;
	}

	@Override
    public void run() {
        // The cell is shown before either branch, so it is visible whether or not an animation
        // follows.
        cell.setVisibility(true);
        folderIcon.invalidate();
        // When animate is false there is no animation: onEnd runs and the drop state is cleared right
        // away.
        if (!animate) {
        	Log.i("XDragLayer", "folderPadding != 0, is not current page .. ");
        	if (onEnd != null) {
        		onEnd.run();
        	}
        	layer.dropView = null;
        	layer.dropViewIndex = -1;
        	layer.dropAnimRemaining = 0;
        } else if (!checkPending || layer.dropView != null || layer.canceledDropView != null) {
        	layer.startFolderDropAnim(cell, folderIcon, padding, view, targetIndex, 
        			onEnd, location, checkPending);
        }
    }
}
