/*
 * Runnable that makes a view visible without touching its alpha and clears the container's hidden
 * flag. It then runs an optional end action and requests a redraw.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.view.View;

class ShowViewRunnable implements Runnable {
	final XViewContainer container;
	final View view;
	final Runnable endAction;

	ShowViewRunnable(XViewContainer xviewcontainer, View view,
			Runnable runnable) {
		container = xviewcontainer;
		this.view = view;
		endAction = runnable;
	}

	public void run() {
		view.setVisibility(View.VISIBLE);
		container.hidden = false;
		if (endAction != null) {
			endAction.run();
		}
		container.getXContext().getRenderer().invalidate();
	}
}
