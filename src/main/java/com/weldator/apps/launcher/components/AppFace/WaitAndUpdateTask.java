/*
 * Holds back a package change until the model's lock is released, then marks the database dirty
 * and queues a PackageUpdatedTask on sWorker with the same op and packages.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.util.Log;

class WaitAndUpdateTask implements Runnable {
    final XLauncherModel model;
    int op;
    String[] packages;

    public WaitAndUpdateTask(XLauncherModel xLauncherModel, int op, String[] packages) {
        this.model = xLauncherModel;
        this.op = op;
        this.packages = packages;
    }

    @Override
    public void run() {
        synchronized (this.model.mLock) {
            // The flag is checked under mLock, so a release by NotifyLockTask before this point
            // skips the wait. The task waits only once, and an interrupt is printed and then
            // treated as a release.
            if (!XLauncherModel.mLockReleased) {
                try {
                    Log.d("bootdebug","==============SD WAIT LoadTask");
                    this.model.mLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Log.d("bootdebug","==============post packageUpdateTask");
            XLauncherModel.setDatabaseDirty(true);
            XLauncherModel.sWorker.post(new PackageUpdatedTask(this.model,
                    this.op, this.packages));
        }
    }
}
