/*
 * Handles the start and end of the workspace pendulum animation. At start, it clears animFinished,
 * blocks touches and records the current page in pendulumPage. At end, it sets animFinished,
 * applies one more scroll with fraction 0, restores touch and clears pendulumOffset.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.util.Log;

class PendulumAnimListener implements Animator.AnimatorListener {
	final boolean forward;
	final XDragLayer layer;
	final XWorkspace workspace;

	PendulumAnimListener(XDragLayer layer, boolean forward, XWorkspace workspace) {
		super();
		this.layer = layer;
		this.forward = forward;
		this.workspace = workspace;
	}

	@Override
    public void onAnimationCancel(Animator animation) {
        Log.i("XDragLayer", "PendulumAnim ~~~ CANCEL~~~" + forward);
    }

	@Override
    public void onAnimationEnd(Animator animation) {
        layer.animFinished = true;
        Log.i("XDragLayer", "PendulumAnim ~~~ END~~~" + forward);
        // The negated last offset is passed to the final scroll computation, so it must be read
        // before pendulumOffset is reset below.
        float scrollProgress = layer.computePendulumScroll(workspace.getPagedView(), layer.pendulumPage, -layer.pendulumOffset, forward, null);
        layer.applyPendulumScroll(0.0f, forward, null, scrollProgress);
        workspace.setTouchable(true);
        layer.pendulumOffset = 0.0f;
    }

	@Override
    public void onAnimationRepeat(Animator animation) {
    }

	@Override
    public void onAnimationStart(Animator animation) {
        layer.animFinished = false;
        Log.i("XDragLayer", "PendulumAnim ~~~ START~~~" + forward);
        // Touch stays disabled until onAnimationEnd; the cancel callback only logs, and Android
        // animators still call onAnimationEnd after a cancel.
        workspace.setTouchable(false);
        layer.pendulumPage = workspace.getCurrentPage();
    }
}
