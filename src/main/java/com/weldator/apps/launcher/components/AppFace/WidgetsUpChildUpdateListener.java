package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

/**
 * A panel item rises into place as the value runs from 0 to -range: it moves from range below to
 * 0, while the panel comes from transparent to opaque.
 */
class WidgetsUpChildUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final XScreenContentTabHost host;
    final DrawableItem item;
    final int range;

    WidgetsUpChildUpdateListener(XScreenContentTabHost contentTabHost, DrawableItem drawableItem, int range) {
        this.host = contentTabHost;
        this.item = drawableItem;
        this.range = range;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (item != null) {
            item.setRelativeY(range + value);
        }
        host.setAlpha(-value / range);
        host.invalidate();
    }
}
