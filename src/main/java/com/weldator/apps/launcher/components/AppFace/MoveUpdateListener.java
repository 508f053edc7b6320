/*
 * Slides an item in a straight line by a fixed offset, setting its position on each animation
 * frame.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

/** Moves the item by the fraction of (dx, dy) that the animation has reached, from where it began. */
class MoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final XScreenContentTabHost host;
    final DrawableItem item;
    final float dx;
    final float dy;
    private final float startX;
    private final float startY;

    MoveUpdateListener(XScreenContentTabHost contentTabHost, DrawableItem item, float dx, float dy) {
        this.host = contentTabHost;
        this.item = item;
        this.dx = dx;
        this.dy = dy;
        // The start is fixed when the listener is made, so each frame works from it rather than
        // adding to the last position; make it before the item moves.
        startX = item.getRelativeX();
        startY = item.getRelativeY();
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        // For example, with startX 40, dx 100 and a value of 0.25, x becomes 65.
        item.setRelativeX(startX + dx * t);
        item.setRelativeY(startY + dy * t);
        item.invalidate();
    }
}
