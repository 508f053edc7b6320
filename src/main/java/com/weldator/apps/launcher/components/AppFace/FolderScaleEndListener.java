package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

/**
 * Clears the drop view after the folder scale animation, unless hold is set and holdDropView asks
 * to keep it.
 */
class FolderScaleEndListener extends AnimatorListenerAdapter {
	final Runnable onEnd;
	final boolean hold;
	
	final XDragLayer layer;
	
	FolderScaleEndListener(XDragLayer layer, Runnable onEnd, boolean hold) {
		super();
		this.layer = layer;
		this.onEnd = onEnd;
		this.hold = hold;
	}

	@Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) {
        	onEnd.run();
        }
        // Same as !hold || !holdDropView.
        if (!hold || (hold && !layer.holdDropView)) {
        	Log.i("XDragLayer", "==startFolderScaleAnim==onAnimationEnd===");
        	layer.dropView = null;
        	layer.dropViewIndex = -1;
        }
        // Reset whether or not the drop view was kept.
        layer.dropAnimRemaining = 0;
    }
}
