/*
 * Starts the tapped app's intent through the launcher's startActivitySafely, then records the same
 * intent with the model's usage stats monitor, casting the container context to XLauncher.
 */
package com.weldator.apps.launcher.components.AppFace;

class LaunchAppRunnable implements Runnable {
    final AppClickListener clickListener;

    LaunchAppRunnable(AppClickListener appclicklistener) {
        clickListener = appclicklistener;
    }

    public void run() {
        (( XLauncher) clickListener.view.containerView.getContext()).startActivitySafely(clickListener.info.intent, null);
        ((( XLauncher) clickListener.view.containerView.getContext()).getModel()).getUsageStatsMonitor()
                .add(clickListener.info.intent);
    }
}
