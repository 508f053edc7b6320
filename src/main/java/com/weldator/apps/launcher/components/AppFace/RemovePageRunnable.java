package com.weldator.apps.launcher.components.AppFace;

/**
 * Removes the page index that was captured when the click happened.
 */
class RemovePageRunnable implements Runnable {
	final RemovePageClickListener parent;
	final int page;

	RemovePageRunnable(RemovePageClickListener layoutChangeAnimationListener, int index) {
		super();
		this.parent = layoutChangeAnimationListener;
		this.page = index;
	}

	@Override
    public void run() {
		parent.view.removeEditModePageAt(page);
    }
}
