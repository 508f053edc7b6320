/*
 * Updates a drop view's flight on each frame. It interpolates the layer's dropViewPos from start
 * to end, sets dropViewScale and dropViewAlpha, counts down dropAnimRemaining and redraws the
 * layer.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class DropViewMoveListener implements ValueAnimator.AnimatorUpdateListener {
	
	final XDragLayer layer;
	
	final boolean keepAlpha;
	
	final int startTop;
	
	final int startLeft;
	
	final int endTop;
	
	final int endLeft;
	
	final float targetAlpha;
	
	final XDragView view;

	/**
	 * The argument order is startTop, endTop, startLeft, endLeft, not two start-and-end pairs.
	 */
	DropViewMoveListener(XDragLayer v, int start0, int end0, int start1, int end1, boolean isKeepAlpha, float alpha, XDragView xDragView) {
		super();
		layer = v;
		startTop = start0;
		startLeft = start1;
		
		endTop = end0;
		endLeft = end1;
		
		keepAlpha = isKeepAlpha;
		
		targetAlpha = alpha;
		
		view = xDragView;
	}
	
	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
    final float t = (Float) animation.getAnimatedValue();
    // This is linear interpolation rounded to whole pixels; from 100 to 300 at t = 0.25 it gives
    // 150.
    layer.dropViewPos[0] = (int) (startTop + Math.round(((endTop - startTop) * t)));
    layer.dropViewPos[1] = (int) (startLeft + Math.round(((endLeft - startLeft) * t)));
    if (!keepAlpha) {
    	// Scale moves from 1 at t = 0 to targetAlpha at t = 1, and alpha moves from the view's
    	// alpha to 1. With targetAlpha 0.5 at t = 0.5, the scale is 0.75.
    	layer.dropViewScale = t * targetAlpha + (1 - t);
    	layer.dropViewAlpha = t * 1.0f + (1 - t) * (view).getAlpha();
    }
    else {
    	layer.dropViewScale = targetAlpha;
    	layer.dropViewAlpha = (view).getAlpha();
    }
    // The remaining time is refreshed only while it is positive, so a value of 0 stays 0.
    if (layer.dropAnimRemaining > 0) {
    	layer.dropAnimRemaining = (int) (animation.getDuration() - animation.getCurrentPlayTime());
    }
    layer.invalidate();
}
}
