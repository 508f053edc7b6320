package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The panel settles at the end of its slide; slid down, it hides. */
class AllItemsAnimatorListener extends AnimatorListenerAdapter {
    final XScreenContentTabHost host;
    final boolean up;
    final float endY;
    final float beginY;

    AllItemsAnimatorListener(XScreenContentTabHost contentTabHost, boolean up, float endY, float beginY) {
        this.host = contentTabHost;
        this.up = up;
        this.endY = endY;
        this.beginY = beginY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.setRelativeY(up ? endY : beginY);
        if (!up) {
            host.setVisibility(false);
        }
        host.invalidate();
    }
}
