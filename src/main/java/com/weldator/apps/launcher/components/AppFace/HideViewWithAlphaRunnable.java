/*
 * Runnable that makes a view invisible and fully transparent and sets the container's hidden flag
 * to false. It then runs an optional end action and asks the renderer to redraw.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.view.View;

class HideViewWithAlphaRunnable implements Runnable {
    final XViewContainer container;
    final View view;
    final Runnable endAction;

    HideViewWithAlphaRunnable(XViewContainer xviewcontainer, View view,
            Runnable runnable) {
        container = xviewcontainer;
        this.view = view;
        endAction = runnable;
    }

    public void run() {
        view.setVisibility(View.INVISIBLE);
        view.setAlpha(0.0F);
        container.hidden = false;
        if (endAction != null)
            endAction.run();
        // The redraw is requested after the end action, so changes that action makes are covered
        // by the same request.
        container.getXContext().getRenderer().invalidate();
    }
}
