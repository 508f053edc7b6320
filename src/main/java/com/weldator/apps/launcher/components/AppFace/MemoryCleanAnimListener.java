/*
 * When the clean animation ends, shows a floating banner with how much was freed since the
 * previous banner. It then records the current percentage as reported, so the next banner counts
 * only the new gain. The cancel, repeat and start callbacks do nothing.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;

import com.weldator.apps.launcher2.settings.MemoryCleanShortCut;
import com.weldator.apps.plus.launcher.R;
import com.weldator.cleananimation.FloatView;

class MemoryCleanAnimListener implements Animator.AnimatorListener {
    final XShortcutIconView shortcutIconView;

    MemoryCleanAnimListener(XShortcutIconView xicon) {
        shortcutIconView = xicon;
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        // freed share of total memory, in percent, since the last report
        int freedMegaBytes = (int) (MemoryCleanShortCut.getTotalMemory()
                * (shortcutIconView.freedMemoryPercent - shortcutIconView.reportedFreedPercent) / 100L);
        // The banner shows the value computed above. For example, a total of 2048 with
        // freedMemoryPercent 30 and reportedFreedPercent 10 gives 2048 * 20 / 100 = 409 after
        // integer truncation. Multiplying before dividing keeps that precision.
        new FloatView(shortcutIconView.hostView.getContext())
                .setIcon(
                        shortcutIconView.hostView
                                .getContext()
                                .getResources()
                                .getDrawable(
                                        R.drawable.clear_banner_head))
                .setRamSavedInMegaBytes(freedMegaBytes)
                .setTitle(
                        shortcutIconView.hostView
                                .getResources()
                                .getString(R.string.application_name)).show();
        // Without this baseline update, every later banner would count again the share already
        // shown.
        shortcutIconView.reportedFreedPercent = shortcutIconView.freedMemoryPercent;
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
