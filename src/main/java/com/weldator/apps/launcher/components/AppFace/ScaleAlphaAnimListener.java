/*
 * Zooms in and fades in the tab host, updating both on each animator frame.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

class ScaleAlphaAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final float fadeRange;
    final AppContentTabHost host;
    final float startScale;

    ScaleAlphaAnimListener(AppContentTabHost appContentTabHost, float startScale,
            float fadeRange) {
        this.host = appContentTabHost;
        this.startScale = startScale;
        this.fadeRange = fadeRange;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Matrix m = host.getMatrix();
        m.reset();
        Float progress = (Float) animation.getAnimatedValue();
        // Scale goes linearly from startScale at progress 0 to 1 at progress 1, about the centre
        // of localRect; for example, startScale 1.2 at progress 0.5 gives 1.1.
        float s = startScale - ((startScale - 1.0f) * progress);
        m.setScale(s, s, host.localRect.centerX(), host.localRect.centerY());
        host.updateMatrix(m);
        // Alpha stays 0 until progress reaches 1 - fadeRange and then rises to 1; with fadeRange
        // 0.4, progress 0.8 gives 0.5.
        host.setAlpha(Math.max(0.0f, (progress + fadeRange - 1.0f) / fadeRange));
    }
}
