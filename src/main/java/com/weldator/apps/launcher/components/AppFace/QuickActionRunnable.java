package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;

/**
 * Shows the quick-action popup of a desktop item once the drop that put it back has run.
 */
class QuickActionRunnable implements Runnable {
    final XLauncher launcher;
    final ItemInfo info;

    QuickActionRunnable(XLauncher xlauncher, ItemInfo itemInfo) {
        launcher = xlauncher;
        info = itemInfo;
    }

    public void run() {
        new XQuickActionWindowInfo(launcher, info).show();
    }
}
