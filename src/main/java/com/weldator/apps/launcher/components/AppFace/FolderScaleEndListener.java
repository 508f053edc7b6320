package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

/**
 * Clears the drop view after the folder scale animation, unless flag is set and holdDropView asks
 * to keep it.
 */
class FolderScaleEndListener extends AnimatorListenerAdapter {
	final Runnable onEnd;
	final boolean flag;
	
	final XDragLayer layer;
	
	FolderScaleEndListener(XDragLayer v, Runnable r, boolean b) {
		super();
		layer = v;
		onEnd = r;
		flag = b;
	}

	@Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) {
        	onEnd.run();
        }
        // Same as !flag || !holdDropView.
        if (!flag || (flag && !layer.holdDropView)) {
        	Log.i("XDragLayer", "==startFolderScaleAnim==onAnimationEnd===");
        	layer.dropView = null;
        	layer.dropViewIndex = -1;
        }
        // Reset whether or not the drop view was kept.
        layer.dropAnimRemaining = 0;
    }
}
