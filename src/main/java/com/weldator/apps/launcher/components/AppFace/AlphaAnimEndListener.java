/*
 * Ends the fade-in started by AlphaAnimationStarter. It runs the end action, if there is one, then
 * clears the drag layer's drop view and sets its index to -1.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

class AlphaAnimEndListener extends AnimatorListenerAdapter {
	final AlphaAnimationStarter parent;

	AlphaAnimEndListener(AlphaAnimationStarter alphaAnimationStarter) {
		super();
		parent = alphaAnimationStarter;
	}

	@Override
    public void onAnimationEnd(Animator animation) {
        // The end action runs before the drop state is cleared, so it can still read
        // layer.dropView.
        if (parent.endAction != null) {
        	parent.endAction.run();
        }
        Log.i("XDragLayer", " alpha anim END ... ");
        parent.layer.dropView = null;
        parent.layer.dropViewIndex = -1;
    }
}
