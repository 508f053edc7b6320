/*
 * Makes a view visible but at alpha zero, so it takes part in layout yet draws nothing until its
 * alpha is raised elsewhere. It also clears the hidden flag, runs the optional end action and
 * requests a redraw.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.view.View;

class ShowViewWithAlphaRunnable implements Runnable {
    final XViewContainer container;
    final View view;
    final Runnable endAction;

    ShowViewWithAlphaRunnable(XViewContainer xviewcontainer, View view,
            Runnable runnable) {
        container = xviewcontainer;
        this.view = view;
        endAction = runnable;
    }

    public void run() {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0F);
        container.hidden = false;
        if (endAction != null) {
            endAction.run();
        }
        container.getXContext().getRenderer().invalidate();
    }
}
