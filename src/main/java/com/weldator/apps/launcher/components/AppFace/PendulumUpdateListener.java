/*
 * Updates the pendulum animation on each frame. It computes and applies a scroll for the recorded
 * page from the animated fraction, then stores a decaying swing value in pendulumOffset, which
 * PendulumAnimListener uses at the end.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class PendulumUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	
	final boolean forward;
	final XDragLayer layer;
	final XWorkspace workspace;

	PendulumUpdateListener(XDragLayer layer, XWorkspace workspace, boolean forward) {
		super();
		this.layer = layer;
		this.workspace = workspace;
		this.forward = forward;
	}

	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float t = (Float) animation.getAnimatedValue();
        // damped oscillation: sin(3*pi*t) / e^(2.5t)
        float rotate = (float) (Math.sin(3.0f * t * Math.PI) / Math.exp(2.5f * t));
        // The formula is zero at t = 1/3, 2/3 and 1, and the exponential shrinks each swing; at t
        // = 1 it gives roughly 0.
        float scrollProgress = layer.computePendulumScroll(workspace.getPagedView(), layer.pendulumPage, t.floatValue(), forward, null);
        layer.applyPendulumScroll(t.floatValue(), forward, null, scrollProgress);
        layer.pendulumOffset = rotate;
    }
}
