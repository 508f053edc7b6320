/*
 * Handler that sets the container's timeoutReached flag when a message with code 0 arrives and
 * ignores every other code.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.os.Handler;
import android.os.Message;

class ContainerHandler extends Handler {
    final XViewContainer container;

    ContainerHandler(XViewContainer xviewcontainer) {
        container = xviewcontainer;
    }

    public void handleMessage(Message message) {
      if(message.what == 0)
        container.timeoutReached = true;
    }
}
