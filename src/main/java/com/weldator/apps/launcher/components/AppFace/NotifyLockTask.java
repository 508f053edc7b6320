/*
 * Opens the model's lock gate: it sets mLockReleased and wakes every thread waiting on mLock, such
 * as a WaitAndUpdateTask.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.util.Log;

class NotifyLockTask implements Runnable {
    NotifyLockTask(LoaderTask loaderTask) {
        this.loader = loaderTask;
    }

    final LoaderTask loader;

    @Override
    public void run() {
        // The flag is never reset here, so later runs do nothing.
        if (!XLauncherModel.mLockReleased) {
            synchronized (this.loader.model.mLock) {
                XLauncherModel.mLockReleased =true;
                Log.d("bootdebug", "==============mLock.notifyAll()");
                this.loader.model.mLock.notifyAll();
            }
        }
    }
}
