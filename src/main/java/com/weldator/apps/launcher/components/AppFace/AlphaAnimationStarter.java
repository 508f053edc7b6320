/*
 * Shows a drawable item and plays a 0 to 1 alpha animation on it. AlphaUpdateListener applies each
 * value, and AlphaAnimEndListener runs endAction and clears the drag layer's drop view.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class AlphaAnimationStarter implements Runnable {
	final Runnable endAction;
	
	final DrawableItem item;
	
	final XDragLayer layer;
	
	AlphaAnimationStarter(XDragLayer layer, DrawableItem item, Runnable endAction) {
		super();
		this.layer = layer;
		this.item = item;
		this.endAction = endAction;
	}

	@Override
    public void run() {
        // The item is made visible before the animation starts, so the alpha updates land on a
        // shown item.
        item.setVisibility(true);
        ValueAnimator alphaAnim = ValueAnimator.ofFloat(0f, 1f);
        // With a duration of 0, the animator goes straight to its end value.
        alphaAnim.setDuration(0);
        alphaAnim.addListener(new AlphaAnimEndListener(this));

        alphaAnim.addUpdateListener(new AlphaUpdateListener(this) );
        alphaAnim.start();
    }
}
