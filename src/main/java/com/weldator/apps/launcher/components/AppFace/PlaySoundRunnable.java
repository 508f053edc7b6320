/*
 * Runnable that asks the drawer's context to play sound effect 0.
 */
package com.weldator.apps.launcher.components.AppFace;

class PlaySoundRunnable implements Runnable {
    final XSlidingDrawer slidingDrawer;

    PlaySoundRunnable(XSlidingDrawer xslidingdrawer) {
        slidingDrawer = xslidingdrawer;
    }

    public void run() {
        slidingDrawer.getXContext().playSoundEffect(0);
    }
}
