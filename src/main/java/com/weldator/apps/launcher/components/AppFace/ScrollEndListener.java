package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Redraws the dock once a fling scroll has come to rest.
 */
class ScrollEndListener extends AnimatorListenerAdapter {
	final XDockViewLayout dockLayout;

	ScrollEndListener(XDockViewLayout v) {
		super();
		dockLayout = v;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		dockLayout.invalidate();
	}
}
