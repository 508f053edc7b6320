/*
 * Updates a folder scale animation on each frame. It moves the drag layer's dropViewPos linearly
 * from startPos to endPos, blends dropViewScale between the two scales and redraws the layer.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.util.Log;

class FolderScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final float endScale;
	final int[] startPos;
	final float startScale;
	final int[] endPos;
	final XDragLayer layer;

	/**
	 * The constructor takes endScale before startScale. Both position arrays are read at indices 0
	 * and 1, so each needs at least two entries.
	 */
	FolderScaleUpdateListener(XDragLayer layer, int[] startPos, int[] endPos, float endScale, float startScale) {
		super();
		this.layer = layer;
		this.startPos = startPos;
		this.endPos = endPos;
		this.endScale = endScale;
		this.startScale = startScale;
	}

	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        // Each coordinate is a rounded linear step; from 40 to 120 at t = 0.5 it gives 80.
        layer.dropViewPos[0] = (int) (startPos[0] + Math.round(((endPos[0] - startPos[0]) * t)));
        layer.dropViewPos[1] = (int) (startPos[1] + Math.round(((endPos[1] - startPos[1]) * t)));
        // At t = 0 the scale is startScale; at t = 1 it is endScale. dropViewAlpha is logged here
        // but not changed.
        layer.dropViewScale = t * endScale + (1-t) * startScale;
        Log.v("XDragLayer", "startFolderScaleAnim~~~  mDropViewAlpha === " + layer.dropViewAlpha);
        layer.invalidate();
    }
}
