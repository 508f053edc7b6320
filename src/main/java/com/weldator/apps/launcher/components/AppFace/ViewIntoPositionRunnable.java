/*
 * Calls the drag layer's six-argument animateViewIntoPosition for a drag view and an item, with
 * the fixed arguments 0, null, 0 and 1.0f.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class ViewIntoPositionRunnable implements Runnable {
	
	final XDragLayer layer;
	
	final XDragView view;
	
	final DrawableItem item;

	ViewIntoPositionRunnable(XDragLayer layer, XDragView view, DrawableItem item) {
		super();
		this.layer = layer;
		this.view = view;
		this.item = item;
	}

	@Override
    public void run() {
        layer.animateViewIntoPosition(view, item, 0, null, 0, 1.0f);
    }
	
}
