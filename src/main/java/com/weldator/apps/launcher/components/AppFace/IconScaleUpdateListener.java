/*
 * On every animator update, rescales one XIconDrawable to the animated Float value around the
 * bottom centre of its localRect and pushes the matrix back with updateMatrix.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class IconScaleUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    final XWorkspaceThumb thumb;
    final XIconDrawable icon;

    IconScaleUpdateListener(XWorkspaceThumb workspaceThumb, XIconDrawable iconDrawable)
    {
        thumb = workspaceThumb;
        icon = iconDrawable;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float f = ((Float) valueanimator.getAnimatedValue()).floatValue();
        android.graphics.Matrix matrix = icon.getMatrix();
        // The reset clears the previous frame's transform, so a value of 0.5 always means half
        // size, whatever the last frame was.
        matrix.reset();
        matrix.setScale(f, f, icon.localRect.centerX(), icon.localRect.bottom);
        icon.updateMatrix(matrix);
    }
}
