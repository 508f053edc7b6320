/*
 * Keeps the drag layer's animFinished flag in step with an animation: it is false from the start
 * and true at the end.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;

class DragFlagAnimListener implements Animator.AnimatorListener {
	final XDragLayer layer;
	
	DragFlagAnimListener(XDragLayer v) {
		super();
		layer = v;
	}

	/**
	 * Nothing happens here, but Android animators call onAnimationEnd after a cancel, so the flag
	 * still becomes true.
	 */
	@Override
    public void onAnimationCancel(Animator animation) {
    }

	@Override
    public void onAnimationEnd(Animator animation) {
        layer.animFinished = true;
    }

	@Override
    public void onAnimationRepeat(Animator animation) {
    }

	@Override
    public void onAnimationStart(Animator animation) {
        layer.animFinished = false;
    }
}
