/*
 * Runnable that dismisses the screen manager's dialog, if there is one, and clears the reference
 * so a second run does nothing.
 */
package com.weldator.apps.launcher.components.AppFace;

class DialogDismisser implements Runnable {
    final XScreenMngView screenMngView;

    DialogDismisser(XScreenMngView screenmngview) {
        screenMngView = screenmngview;
    }

    public void run() {
        if (screenMngView.dialog != null) {
            screenMngView.dialog.dismiss();
            screenMngView.dialog = null;
        }
    }
}
