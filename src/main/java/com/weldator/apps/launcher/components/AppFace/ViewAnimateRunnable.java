package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

/**
 * Like ViewIntoPositionRunnable, but also carries an index, a check flag and target x/y, so they
 * can be posted for later.
 */
class ViewAnimateRunnable implements Runnable {
	
	final XDragLayer layer;
	
	final XDragView view;
	
	final DrawableItem item;
	
	final int index;
	
	final boolean check;
	
	final int x;
	
	final int y;

	ViewAnimateRunnable(XDragLayer v, XDragView view2, DrawableItem d, int i, boolean c, int x0, int y0) {
		super();
		layer = v;
		view = view2;
		item = d;
		index = i;
		check = c;
		x = x0;
		y = y0  ;
	}

	@Override
    public void run() {
        layer.animateViewIntoPosition(view, item, 0, null, index, 1.0f, check, x, y  );
    }
	
}
