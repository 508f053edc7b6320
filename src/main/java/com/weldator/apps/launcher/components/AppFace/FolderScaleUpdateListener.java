package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.util.Log;

/**
 * Moves the drop view toward the folder and interpolates its scale.
 */
class FolderScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final float startScale;
	final int[] startPos;
	final float endAlpha;
	final int[] endPos;
	final XDragLayer layer;

	FolderScaleUpdateListener(XDragLayer v, int[] p0, int[] p1, float s, float a) {
		super();
		layer = v;
		startPos = p0;
		endPos = p1;
		startScale = s;
		endAlpha = a;
	}

	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        // Example: start 40, end 120, t = 0.5 gives 80.
        layer.dropViewPos[0] = (int) (startPos[0] + Math.round(((endPos[0] - startPos[0]) * t)));
        layer.dropViewPos[1] = (int) (startPos[1] + Math.round(((endPos[1] - startPos[1]) * t)));
        // At t = 0 the scale is endAlpha; at t = 1 it is startScale. dropViewAlpha is logged here
        // but not changed.
        layer.dropViewScale = t * startScale + (1-t) * endAlpha;
        Log.v("XDragLayer", "startFolderScaleAnim~~~  mDropViewAlpha === " + layer.dropViewAlpha);
        layer.invalidate();
    }
}
