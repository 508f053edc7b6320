/*
 * Slides a drawable item vertically while fading the tab host in step, both driven by the
 * animator's float value.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class DrawableFadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final XScreenContentTabHost host;
    final DrawableItem item;
    final int range;

    DrawableFadeAnimatorListener(XScreenContentTabHost contentTabHost, DrawableItem drawableItem, int fadeRange) {
        this.host = contentTabHost;
        this.item = drawableItem;
        this.range = fadeRange;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        Float y = (Float) animation.getAnimatedValue();
        item.setRelativeY(y);
        // Alpha falls linearly with the offset: y 0 gives 1 and y equal to range gives 0, so range
        // 200 with y 50 gives 0.75.
        host.setAlpha(1.0f - y/range);
        // Redraw so the new position and alpha appear on this frame.
        host.invalidate();
    }
}
