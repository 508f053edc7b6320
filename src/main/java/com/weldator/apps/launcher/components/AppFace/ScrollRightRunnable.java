/*
 * Posted by RemovePageClickListener to scroll its edit-mode paged view right, passing 200, before
 * the delayed page removal.
 */
package com.weldator.apps.launcher.components.AppFace;

class ScrollRightRunnable implements Runnable {
	final RemovePageClickListener parent;

	ScrollRightRunnable(RemovePageClickListener listener) {
		super();
		this.parent = listener;
	}

	@Override
    public void run() {
        parent.view.scrollToRight(200);
    }
}
