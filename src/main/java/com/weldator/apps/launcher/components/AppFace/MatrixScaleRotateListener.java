/*
 * Spins the apps tab host through one full turn while it grows from a fifth of its size to full
 * size, rebuilding its matrix each frame about the centre of its local rect.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

class MatrixScaleRotateListener implements ValueAnimator.AnimatorUpdateListener {
    final AppContentTabHost host;

    MatrixScaleRotateListener(AppContentTabHost contentTabHost) {
        this.host = contentTabHost;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        Matrix matrix = host.getMatrix();
        matrix.reset();
        Float progress = (Float) animation.getAnimatedValue();
        // Progress 0 gives scale 0.2 and 1 gives 1.0; at 0.5 the scale is 0.6 and the rotation is
        // 180 degrees.
        float scale = 0.2f + 0.8f * progress;
        matrix.setScale(scale, scale, host.localRect.centerX(), host.localRect.centerY());
        // postRotate applies after the scale, and both use the same centre.
        matrix.postRotate(progress * 360f, host.localRect.centerX(), host.localRect.centerY());
        host.updateMatrix(matrix);
    }
}
