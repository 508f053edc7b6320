/*
 * Runs the added-apps step of a package change. It first drops each stale shortcut in items from
 * the database, from the in-memory model and from its workspace, hotseat or folder view. It then
 * hands the newly added apps to the launcher and broadcasts a refresh action. All of this happens
 * only if the launcher that was current when the task was posted is still the model's current
 * callbacks.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.content.Intent;

import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.ArrayList;
import java.util.Iterator;

class AppsAddedTask implements Runnable {
    final XLauncherModel.Callbacks callbacks;
    /**
     * Shortcuts to remove: a copy PackageUpdatedTask made before clearing the model's own list, so
     * clearing it at the end leaves that list alone.
     */
    final ArrayList items;
    final ArrayList added;
    final Context context;
    final PackageUpdatedTask task;

    AppsAddedTask(PackageUpdatedTask task, XLauncherModel.Callbacks callbacks, ArrayList arrayList, ArrayList arrayList2,
            Context context) {
        this.task = task;
        this.callbacks = callbacks;
        this.items = arrayList;
        this.added = arrayList2;
        this.context = context;
    }

    @Override
    public void run() {
        XLauncherModel.Callbacks cb = null;
        if (this.task.model.mCallbacks != null) {
            cb = this.task.model.mCallbacks.get();
        }
        // This is an identity check: if the launcher is different or gone, the whole step is
        // skipped, including the database deletes.
        if (this.callbacks == cb && cb != null) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                ShortcutInfo si = (ShortcutInfo) it.next();
                XLauncherModel.deleteItemFromDatabase(this.task.model.mContext, si);
                XLauncherModel.deleteItemFromRAM(si.id);
                // -100 is the workspace, -101 the hotseat, anything else a folder id
                if (si.container == -100) {
                    if (!(this.task.model.mCallbacks == null
                            || this.task.model.mCallbacks.get() == null)) {
                        this.task.model.mCallbacks.get().getLauncherInstance()
                                .getWorkspace().removePagedViewItem(si);
                    }
                } else if (si.container == -101) {
                    if (!(this.task.model.mCallbacks == null
                            || this.task.model.mCallbacks.get() == null)) {
                        // Hotseat items are removed by their cellX slot rather than by the item
                        // itself.
                        this.task.model.mCallbacks.get().getLauncherInstance()
                                .getHotseat().removeItem(si.cellX);
                    }
                } else if (!(this.task.model.mCallbacks == null
                        || this.task.model.mCallbacks.get() == null)) {
                    this.task.model.mCallbacks.get().getLauncherInstance()
                            .getFolderInfoById(si.container).remove(si);
                }
            }
            // Binding happens only after every stale shortcut has left the database, memory and
            // views.
            this.callbacks.bindAppsAdded(this.added);
            this.items.clear();
            Intent sendIntent = new Intent("com.weldator.apps.plus.launcher.action.ACTION_REFRESH_MNG_VIEW");
            this.context.sendBroadcast(sendIntent);
        }
    }
}
