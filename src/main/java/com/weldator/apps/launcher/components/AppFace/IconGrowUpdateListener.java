/*
 * Applies each animated Float from a ValueAnimator as a uniform scale to one XIconDrawable. The
 * pivot is the bottom centre of the icon's localRect, so a value of 1 gives normal size and larger
 * values grow it upward.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class IconGrowUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    final XWorkspaceThumb thumb;
    final XIconDrawable icon;

    IconGrowUpdateListener(XWorkspaceThumb workspaceThumb, XIconDrawable iconDrawable)
    {
        thumb = workspaceThumb;
        icon = iconDrawable;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float f = ((Float) valueanimator.getAnimatedValue()).floatValue();
        android.graphics.Matrix matrix = icon.getMatrix();
        // Resetting before setScale keeps each frame's scale absolute instead of multiplying it
        // onto the previous frame's matrix.
        matrix.reset();
        matrix.setScale(f, f, icon.localRect.centerX(), icon.localRect.bottom);
        icon.updateMatrix(matrix);
    }
}
