/*
 * Listens to each of count show animators on the tab host. Each one puts the host at startY when
 * it starts. The first one also brings the dock background in. The last to end moves the host to
 * startY minus offsetY and zeroes each page item's vertical offset.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;

class TabRelativeYAnimatorListener implements Animator.AnimatorListener {
    final XScreenContentTabHost host;
    final int index;
    final int startY;
    final int count;
    final int offsetY;

    TabRelativeYAnimatorListener(XScreenContentTabHost contentTabHost, int i, int y, int cnt, int offY) {
        this.host = contentTabHost;
        this.index = i;
        this.startY = y;
        this.count = cnt;
        this.offsetY = offY;
    }

    public void onAnimationCancel(Animator animation) {
        // A cancel on any animator jumps straight to the final position; with startY 300 and
        // offsetY 100 the host lands at 200.
        this.host.setRelativeY(this.startY - this.offsetY);

        for (int i = 0; i < count; ++i) {
            this.host.widgetsPagedView.getChildAt(i, 0).setRelativeY(0);
        }

        this.host.invalidate();
    }

    public void onAnimationEnd(Animator animation) {
        // Earlier animators only redraw when they end.
        if (this.index == count - 1) {
            this.host.setRelativeY(this.startY - this.offsetY);

            for (int i = 0; i < count; i += 1) {
                this.host.widgetsPagedView.getChildAt(i, 0).setRelativeY(0);
            }
        }

        this.host.invalidate();
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationStart(Animator animation) {
        // Only index 0 starts the dock background, and only when it is not already showing.
        if ((this.index == 0) && (!this.host.launcher.isDockBGShowing())) {
            this.host.launcher.animDockBG(true, true);
        }

        // Snaps to the start position before the first frame moves it.
        this.host.setRelativeY(this.startY);
    }
}
