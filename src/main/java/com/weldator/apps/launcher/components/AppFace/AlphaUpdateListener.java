/*
 * Applies each animated alpha from AlphaAnimationStarter's animator to its item and redraws the
 * item's parent.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.util.Log;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final AlphaAnimationStarter parent;

	AlphaUpdateListener(AlphaAnimationStarter alphaAnimationStarter) {
		super();
		parent = alphaAnimationStarter;
	}

	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is a Float because the animator was built with ValueAnimator.ofFloat.
        Float alpha = (Float) animation.getAnimatedValue();
        Log.i("XDragLayer", "animateViewIntoPosition~~~  alpha === " + alpha);
        parent.item.setAlpha(alpha);
        // An item with no parent still gets the alpha, but nothing is invalidated.
        if (parent.item.getParent() != null) {
        	parent.item.getParent().invalidate();
        }
    }
}
