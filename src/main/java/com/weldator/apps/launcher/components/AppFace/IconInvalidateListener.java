/*
 * Animator update listener that invalidates the shortcut icon on every animation frame, so the
 * icon is redrawn with the current animated values.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class IconInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    final XShortcutIconView shortcutIconView;

    IconInvalidateListener(XShortcutIconView xicon) {
        shortcutIconView = xicon;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator) {
        shortcutIconView.invalidate();
    }
}
