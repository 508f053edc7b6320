/*
 * Update listener that takes a drag layer and does nothing on any animation frame.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class NoOpUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final XDragLayer layer;

	NoOpUpdateListener(XDragLayer v) {
		super();
		this.layer = v;
	}

	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
