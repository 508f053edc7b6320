/*
 * Calls the drag layer's nine-argument animateViewIntoPosition for a drag view and an item. It
 * passes the stored index, check flag, x and y, with 0, null and 1.0f in the fixed positions.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class ViewAnimateRunnable implements Runnable {
	
	final XDragLayer layer;
	
	final XDragView view;
	
	final DrawableItem item;
	
	final int index;
	
	final boolean check;
	
	final int x;
	
	final int y;

	ViewAnimateRunnable(XDragLayer layer, XDragView view, DrawableItem item, int index, boolean check, int x, int y) {
		super();
		this.layer = layer;
		this.view = view;
		this.item = item;
		this.index = index;
		this.check = check;
		this.x = x;
		this.y = y  ;
	}

	@Override
    public void run() {
        layer.animateViewIntoPosition(view, item, 0, null, index, 1.0f, check, x, y  );
    }
	
}
