/*
 * Launches a copy of the dock's launch intent through the launcher's startActivitySafely. It does
 * so only when the context is an XLauncher.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;

class StartIntentRunnable implements Runnable {
    final XSmartDock smartDock;

    StartIntentRunnable(XSmartDock xsmartdock) {
        smartDock = xsmartdock;
    }

    public void run() {
        Intent intent = new Intent(smartDock.launchIntent);
        // setFlags replaces any flags the copy carried with NEW_TASK alone. The dock's own intent
        // stays unchanged because a copy was made.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (smartDock.xContext.getContext() instanceof XLauncher)
            ((XLauncher) smartDock.xContext.getContext()).startActivitySafely(intent,
                    null);
    }
}
