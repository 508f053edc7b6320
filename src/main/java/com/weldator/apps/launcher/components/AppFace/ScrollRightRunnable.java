package com.weldator.apps.launcher.components.AppFace;

/**
 * Scrolls the edit view right over 200 ms.
 */
class ScrollRightRunnable implements Runnable {
	final RemovePageClickListener parent;

	ScrollRightRunnable(RemovePageClickListener layoutChangeAnimationListener) {
		super();
		this.parent = layoutChangeAnimationListener;
	}

	@Override
    public void run() {
        parent.view.scrollToRight(200);
    }
}
