/*
 * Clears the model's database-dirty flag when run; PostDirtyTask posts it to sWorker.
 */
package com.weldator.apps.launcher.components.AppFace;

class ClearDirtyTask implements Runnable {
    final PostDirtyTask task;

    ClearDirtyTask(PostDirtyTask postDirtyTask) {
        this.task = postDirtyTask;
    }

    @Override
    public void run() {
        XLauncherModel.setDatabaseDirty(false);
    }
}
