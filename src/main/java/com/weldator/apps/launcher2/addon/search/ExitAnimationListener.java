package com.weldator.apps.launcher2.addon.search;

import android.view.View;
import android.view.animation.Animation;

/** When the history has slid out, the screen closes and the launcher is told to drop its blur. */
public class ExitAnimationListener implements Animation.AnimationListener {
	final SearchActivityNew activity;

	public ExitAnimationListener(SearchActivityNew activity) {
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		activity.parentLayout.setVisibility(View.INVISIBLE);
		activity.finish();
		activity.overridePendingTransition(0, 0);
		activity.sendBroadcast(activity.blurBroadcastIntent);
	}
}
