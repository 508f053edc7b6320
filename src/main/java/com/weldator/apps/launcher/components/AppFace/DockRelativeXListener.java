/*
 * Moves the dock layout horizontally by copying each animated float into its relative X.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class DockRelativeXListener implements ValueAnimator.AnimatorUpdateListener {
	
	final XDockViewLayout dockLayout;
	
	DockRelativeXListener(XDockViewLayout v) {
		super();
		dockLayout = v;
	}
	
	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float x = (Float) animation.getAnimatedValue();
        // A null layout turns the update into a no-op instead of throwing.
        if (dockLayout != null) {
        	dockLayout.setRelativeX(x);
        }
    }
}
