/*
 * Removes a drag view from its drag layer and then invalidates the view.
 */
package com.weldator.apps.launcher.components.AppFace;

class RemoveViewRunnable implements Runnable {
	final XDragView view;

	RemoveViewRunnable(XDragView v) {
		super();
		this.view = v;
	}

	@Override
    public void run() {
        view.dragLayer.removeItem(view);
        view.invalidate();
    }
}
