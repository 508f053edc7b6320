/*
 * Posted last on mHandler; when it runs, it queues ClearDirtyTask on sWorker, which resets the
 * database-dirty flag.
 */
package com.weldator.apps.launcher.components.AppFace;

class PostDirtyTask implements Runnable {
    final PackageUpdatedTask task;

    PostDirtyTask(PackageUpdatedTask packageUpdatedTask) {
        this.task = packageUpdatedTask;
    }

    @Override
    public void run() {
        XLauncherModel.sWorker.post(new ClearDirtyTask(this));
    }
}
