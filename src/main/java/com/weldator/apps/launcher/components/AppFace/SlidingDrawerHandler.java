/*
 * Handler that runs the drawer's pending action when a message with code 1000 arrives and ignores
 * all other codes.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.os.Handler;
import android.os.Message;

class SlidingDrawerHandler extends Handler {
    final XSlidingDrawer slidingDrawer;

    SlidingDrawerHandler(XSlidingDrawer xslidingdrawer) {
        slidingDrawer = xslidingdrawer;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
        case 1000:
            slidingDrawer.performPendingAction();
            break;
        default:
            break;
        }
        return;
    }
}
