package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

/** The dock's copy under the edit panel: at 0 below the screen and clear, at 1 risen and opaque. */
class DockBackgroundUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final XDockBackground background;
    final float screenHeight;
    final float height;

    DockBackgroundUpdateListener(XDockBackground background, float screenHeight, float height) {
        this.background = background;
        this.screenHeight = screenHeight;
        this.height = height;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        background.setRelativeY(screenHeight - height * value);
        background.setAlpha(value);
        background.invalidate();
    }
}
