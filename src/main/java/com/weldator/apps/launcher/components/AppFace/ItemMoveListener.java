/*
 * Moves one DrawableItem in a straight line as its animator runs, setting relative x and y to the
 * start plus the animated value times the delta.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class ItemMoveListener implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    final AppContentView view;
    final DrawableItem item;
    final float startX;
    final float deltaX;
    final float startY;
    final float deltaY;

    ItemMoveListener(AppContentView appcontentview, DrawableItem drawableitem, float startX,
                     float deltaX, float startY, float deltaY)
    {
        view = appcontentview;
        item = drawableitem;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.deltaY = deltaY;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        Float value = (Float) valueanimator.getAnimatedValue();
        // For example, startX 100 and deltaX 50 place the item at 100 when the value is 0, at 125
        // at 0.5 and at 150 at 1. Values outside 0 to 1 overshoot linearly.
        item.setRelativeX(startX + value.floatValue() * deltaX);
        item.setRelativeY(startY + value.floatValue() * deltaY);
    }
}
