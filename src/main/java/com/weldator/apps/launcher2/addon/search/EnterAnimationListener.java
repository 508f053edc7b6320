package com.weldator.apps.launcher2.addon.search;

import android.view.animation.Animation;

/** When the history has slid in, it takes taps, and Back, Home or a tap outside may close. */
public class EnterAnimationListener implements Animation.AnimationListener {
	final SearchActivityNew activity;

	public EnterAnimationListener(SearchActivityNew activity) {
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		activity.historyGrid.setEnabled(true);
		activity.finishEnabled = true;
	}
}
