package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Snaps every dock item to the slot of its index once the settling animation ends.
 */
class LayoutAdjustEndListener extends AnimatorListenerAdapter {
	final XDockViewLayout dockLayout;

	LayoutAdjustEndListener(XDockViewLayout v) {
		super();
		dockLayout = v;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		dockLayout.adjustLayout();
	}
}
