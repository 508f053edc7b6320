/*
 * Posted by AddPageClickListener to scroll its edit-mode paged view left, passing 200.
 */
package com.weldator.apps.launcher.components.AppFace;

class ScrollLeftRunnable implements Runnable {
	final AddPageClickListener parent;

	ScrollLeftRunnable(AddPageClickListener listener) {
		super();
		this.parent = listener;
	}

	@Override
    public void run() {
		parent.view.scrollToLeft(200);
    }
}
