package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

/**
 * Moves a dock item to each animated x while the dock settles after an item came or went.
 */
class LayoutItemUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final XDockViewLayout dockLayout;
	final DrawableItem item;

	LayoutItemUpdateListener(XDockViewLayout v, DrawableItem drawableItem) {
		super();
		dockLayout = v;
		item = drawableItem;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		item.setRelativeX((Float) animation.getAnimatedValue());
	}
}
