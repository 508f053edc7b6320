/*
 * Applies each animated value to the tab host's alpha. The animator must produce Float values, or
 * the cast throws ClassCastException.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class TabHostAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    final AppContentTabHost tabHost;

    TabHostAlphaUpdater(AppContentTabHost appcontenttabhost) {
        tabHost = appcontenttabhost;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator) {
        Float alpha = (Float) valueanimator.getAnimatedValue();
        tabHost.setAlpha(alpha.floatValue());
    }
}
