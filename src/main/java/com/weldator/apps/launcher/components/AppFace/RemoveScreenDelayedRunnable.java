package com.weldator.apps.launcher.components.AppFace;

/**
 * Removes the page index that was captured when the delete icon was tapped.
 */
class RemoveScreenDelayedRunnable implements Runnable {
    final RemoveScreenClickListener parent;
    final int page;

    RemoveScreenDelayedRunnable(RemoveScreenClickListener listener, int index) {
        parent = listener;
        page = index;
    }

    @Override
    public void run() {
        parent.view.removeEditModePageAt(page);
    }
}
