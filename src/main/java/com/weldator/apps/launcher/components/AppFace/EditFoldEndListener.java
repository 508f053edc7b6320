package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

/**
 * The end of the fold between the dock and edit mode's panel: both stand straight again; going in
 * the dock hides behind the panel, coming out the panel goes and the dock shows.
 */
class EditFoldEndListener extends AnimatorListenerAdapter {
    final XLauncher launcher;
    final DrawableItem dock;
    final DrawableItem panel;
    final boolean entering;

    EditFoldEndListener(XLauncher launcher, DrawableItem dock, DrawableItem panel, boolean entering) {
        this.launcher = launcher;
        this.dock = dock;
        this.panel = panel;
        this.entering = entering;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dock.getMatrix().reset();
        dock.updateMatrix(dock.getMatrix());
        panel.getMatrix().reset();
        panel.updateMatrix(panel.getMatrix());
        dock.setVisibility(!entering);
        if (!entering && launcher.getContentTabHost() == panel) {
            launcher.hideContentTabHost();
        }
        dock.invalidate();
    }
}
