/*
 * Drives a fade-in. On each animator frame the animated float becomes the host's alpha and, scaled
 * to 0–255, both arrows' alpha; then the host is redrawn.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

/** The panel and its arrows fade in as the value runs from 0 to 1. */
class WidgetsUpUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final XScreenContentTabHost host;

    WidgetsUpUpdateListener(XScreenContentTabHost contentTabHost) {
        this.host = contentTabHost;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        host.setAlpha(value);
        if (host.arrowLeft != null) {
            // The value is truncated when cast: at 0.5 the arrows get (int) 127.5 = 127, and at 1
            // they get 255.
            host.arrowLeft.setAlpha((int) (255 * value));
            host.arrowRight.setAlpha((int) (255 * value));
        }
        host.invalidate();
    }
}
