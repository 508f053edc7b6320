/*
 * Fades both tab arrows together by mapping the animated fraction onto a 0–255 alpha on every
 * frame.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class TabAlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final XScreenContentTabHost host;

    TabAlphaAnimatorListener(XScreenContentTabHost contentTabHost) {
        this.host = contentTabHost;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        Float fraction = (Float) animation.getAnimatedValue();
        // The cast truncates, so a fraction of 0.5 gives 127, not 128.
        this.host.arrowLeft.setAlpha((int) (255 * fraction));
        this.host.arrowRight.setAlpha((int) (255 * fraction));
        this.host.invalidate();
    }
}
