package com.weldator.apps.launcher.components.AppFace;

/**
 * Scrolls the edit view right over 200 ms, off the page that is about to be removed.
 */
class RemoveScreenPostRunnable implements Runnable {
    final RemoveScreenClickListener parent;

    RemoveScreenPostRunnable(RemoveScreenClickListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.view.scrollToRight(200);
    }
}
