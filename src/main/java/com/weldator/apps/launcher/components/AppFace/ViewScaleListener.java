/*
 * Copies each animated float into the drag view's extraScale, which ViewMatrixController applies
 * as the last scale step of the view's matrix.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class ViewScaleListener implements ValueAnimator.AnimatorUpdateListener {
	
	final XDragView view;

	ViewScaleListener(XDragView v) {
		super();
		view = v;
	}

	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final float t = (Float) animation.getAnimatedValue();
        view.extraScale = t;      
    }
}
