/*
 * Removes the edit-mode page at the index that RemovePageClickListener captured at click time.
 */
package com.weldator.apps.launcher.components.AppFace;

class RemovePageRunnable implements Runnable {
	final RemovePageClickListener parent;
	final int page;

	RemovePageRunnable(RemovePageClickListener listener, int index) {
		super();
		this.parent = listener;
		this.page = index;
	}

	@Override
    public void run() {
		parent.view.removeEditModePageAt(page);
    }
}
