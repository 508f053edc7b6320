/*
 * Listens to one of several per-item hide animators on the tab host; index and count tell it
 * whether it is the last. Touch is locked while any of them runs. The last one to end parks the
 * host at endY, hides it and clears each page item's vertical offset. On start, the last one fades
 * the dock background out unless keepDockBackground is set.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;

class TabHideAnimatorListener implements Animator.AnimatorListener {
    final XScreenContentTabHost host;
    final int index;
    final int count;
    final boolean keepDockBackground;
    final int endY;

    TabHideAnimatorListener(XScreenContentTabHost contentTabHost, int i, int cnt, boolean keepDock, int y) {
        this.host = contentTabHost;
        this.index = i;
        this.count = cnt;
        this.keepDockBackground = keepDock;
        this.endY = y;
    }

    /**
     * A cancel on any animator, not only the last, unlocks touch and resets positions, but it
     * leaves the host visible.
     */
    public void onAnimationCancel(Animator animation) {
        this.host.touchLocked = false;
        this.host.setRelativeY(this.endY);

        for(int i = 0; i < this.count; ++i) {
            this.host.widgetsPagedView.getChildAt(i, 0).setRelativeY(0);
        }

        // On cancel the dock background is dropped whether or not keepDockBackground is set.
        if(this.host.launcher.isDockBGShowing()){
            this.host.launcher.animDockBG(false, true);
        }

        this.host.invalidate();
    }

    public void onAnimationEnd(Animator animation) {
        // Only the last animator finishes the hide; the earlier ones just redraw.
        if(this.index == this.count - 1) {
            this.host.touchLocked = false;
            this.host.setRelativeY(this.endY);
            this.host.setVisibility(false);

            for(int i = 0; i < count; ++i) {
                this.host.widgetsPagedView.getChildAt(i, 0).setRelativeY(0);
            }
        }

        this.host.invalidate();
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationStart(Animator animation) {
        this.host.touchLocked = true;
        if((this.index == this.count - 1) && (!this.keepDockBackground) && (this.host.launcher.isDockBGShowing())) {
            this.host.launcher.animDockBG(false, true);
        }
    }
}
