/*
 * Runnable that hides a view by making it invisible and fully transparent and marks the container
 * hidden. It then runs an optional end action and asks the renderer to redraw.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.view.View;

class HideViewRunnable implements Runnable {
    final XViewContainer container;
    final View view;
    final Runnable endAction;

    HideViewRunnable(XViewContainer xviewcontainer, View view, Runnable runnable) {
        container = xviewcontainer;
        this.view = view;
        endAction = runnable;
    }

    public void run() {
        view.setVisibility(View.INVISIBLE);
        view.setAlpha(0.0F);
        container.hidden = true;
        // A null end action is skipped, and the redraw request still follows.
        if (endAction != null)
            endAction.run();
        container.getXContext().getRenderer().invalidate();
    }
}
