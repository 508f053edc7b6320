/*
 * Moves the tab host vertically by copying each frame's animated float into its relative Y,
 * without asking for a redraw.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class TabRelativeYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final XScreenContentTabHost host;

    TabRelativeYUpdateListener(XScreenContentTabHost contentTabHost) {
        this.host = contentTabHost;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float relativeY = (Float)animation.getAnimatedValue();
        host.setRelativeY(relativeY);
    }
}
