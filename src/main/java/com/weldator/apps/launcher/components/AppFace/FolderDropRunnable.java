package com.weldator.apps.launcher.components.AppFace;

import android.util.Log;

/**
 * Reveals the cell, then either finishes at once or starts the folder drop animation.
 */
class FolderDropRunnable implements Runnable {
	final XCell cell;
	final boolean flag;
	final XFolderIcon folderIcon;
	final Runnable onEnd;
	final boolean checkPending;
	final int padding;
	final XDragView view;
	final int targetIndex;
	final int[] location;
	
	final XDragLayer layer;

	FolderDropRunnable(XDragLayer v, 
				XCell cellView, 
				XFolderIcon iconView, 
				boolean b, Runnable r, 
				boolean c, int p, 
				XDragView x, 
				int index, 
				int[] l) {
		
		super();
		
		layer = v;
		cell = cellView;
		folderIcon = iconView;
		flag = b;
		onEnd = r;
		checkPending = c;
		padding = p;
		view = x;
		targetIndex = index;
		location = l;
	}

	@Override
    public void run() {
        cell.setVisibility(true);
        folderIcon.invalidate();
        // When flag is false there is no animation: onEnd runs and the drop state is cleared right
        // away.
        if (!flag) {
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
