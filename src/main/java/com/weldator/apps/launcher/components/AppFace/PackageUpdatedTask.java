/*
 * Applies one package change to the all-apps list and then posts the UI follow-ups. The op value
 * selects the list operation to run over packages, an ACTION_ALLAPPLIST_CHANGED broadcast goes
 * out, and the list's added, removed, modified and hidden batches are taken over. If the model has
 * current callbacks, mHandler receives a task for each non-empty batch, then a widget sync, then a
 * dirty-flag reset. Each posted task checks again that the same launcher is still current before
 * acting.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.ArrayList;
import java.util.Iterator;

class PackageUpdatedTask implements Runnable {
    final XLauncherModel model;
    /**
     * Op codes handled below: 1 addPackage, 2 updatePackage, 3 and 4 removePackage with true and
     * false, 5 hideApps, 6 addPackageNoNew. Any other value changes nothing, but the broadcast
     * still goes out.
     */
    int op;
    String[] packages;

    public PackageUpdatedTask(XLauncherModel xLauncherModel, int op, String[] packages) {
        this.model = xLauncherModel;
        this.op = op;
        this.packages = packages;
    }

    public void run() {
        Log.i("bootdebug", "PackageUpdatedTask run begin ." + this.packages.length
                + "  mAllAppsList = " + this.model.mAllAppsList);
        Context context = this.model.mContext;
        String[] packages = this.packages;
        int N = packages.length;
        int i;
        switch (this.op) {
            case 1:
                for (i = 0; i < N; i++) {
                    Log.d("bootdebug", "mAllAppsList.addPackage " + packages[i]);
                    this.model.mAllAppsList.addPackage(context, packages[i]);
                }
                break;
            case 2:
                for (i = 0; i < N; i++) {
                    Log.d("bootdebug", "mAllAppsList.updatePackage " + packages[i]);
                    this.model.mAllAppsList.updatePackage(context, packages[i]);
                }
                break;
            case 3:
                for (i = 0; i < N; i++) {
                    Log.d("bootdebug", "mAllAppsList.removePackage " + packages[i]);
                    this.model.mAllAppsList.removePackage(context, packages[i], true);
                }
                break;
            case 4:
                for (i = 0; i < N; i++) {
                    Log.d("bootdebug",
                            "mAllAppsList.removePackage OP_UNAVAILABLE" + packages[i]);
                    this.model.mAllAppsList.removePackage(context, packages[i], false);
                }
                break;
            case 5:
                this.model.mAllAppsList.hideApps(packages);
                break;
            case 6:
                for (i = 0; i < N; i++) {
                    Log.d("bootdebug", "mAllAppsList.addPackage " + packages[i]);
                    // Names containing this prefix are skipped, though the log line above still
                    // prints them.
                    if (!packages[i].contains("com.qigame.lock.")) {
                        this.model.mAllAppsList.addPackageNoNew(context, packages[i]);
                    }
                }
                break;
        }
        Intent intent = new Intent("com.weldator.apps.action.ACTION_ALLAPPLIST_CHANGED");
        Log.d("bootdebug", "send ACTION_ALLAPPLIST_CHANGED");
        // The broadcast is sent before the batches are checked, so listeners hear of every op,
        // even one that changed nothing.
        context.sendBroadcast(intent);
        Log.i("bootdebug", "mAllAppsList.added = " + this.model.mAllAppsList.added);
        Log.i("bootdebug", "mAllAppsList.removed = " + this.model.mAllAppsList.removed);
        Log.i("bootdebug", "mAllAppsList.modified = " + this.model.mAllAppsList.modified);
        Log.i("bootdebug", "mHandler = " + this.model.mHandler);
        ArrayList<ApplicationInfo> added = null;
        ArrayList<ApplicationInfo> removed = null;
        ArrayList<ApplicationInfo> modified = null;
        ArrayList<ApplicationInfo> hidden = null;
        if (this.model.mAllAppsList.added.size() > 0) {
            added = this.model.mAllAppsList.added;
            // Each non-empty batch is taken and replaced by a fresh list, so the posted task holds
            // this batch while the model's list starts empty for the next change.
            this.model.mAllAppsList.added = new ArrayList();
        }
        if (this.model.mAllAppsList.removed.size() > 0) {
            removed = this.model.mAllAppsList.removed;
            this.model.mAllAppsList.removed = new ArrayList();
            Iterator it = removed.iterator();
            while (it.hasNext()) {
                ApplicationInfo applicationInfo = (ApplicationInfo) it.next();
                Log.i("bootdebug",
                        "handle mAllAppsList.removed, info.intent = " + applicationInfo.intent);
                // Removed apps also leave mComponentMap, which is keyed by their intent's
                // component.
                this.model.mComponentMap.remove(applicationInfo.intent.getComponent());
            }
        }
        if (this.model.mAllAppsList.modified.size() > 0) {
            modified = this.model.mAllAppsList.modified;
            this.model.mAllAppsList.modified = new ArrayList();
        }
        if (this.model.mAllAppsList.hidden.size() > 0) {
            hidden = this.model.mAllAppsList.hidden;
            this.model.mAllAppsList.hidden = new ArrayList();
        }
        XLauncherModel.Callbacks callbacks = null;
        if (this.model.mCallbacks != null) {
            callbacks = this.model.mCallbacks.get();
        }
        if (callbacks == null) {
            Log.w("bootdebug",
                    "Nobody to tell about the new app.  Launcher is probably loading.");
            // This return comes after the batches were already taken, so with no launcher they are
            // dropped rather than kept for later.
            return;
        }
        if (modified != null) {
            // mHandler runs the posts in order: updates, removals, additions, hidden apps, then
            // the widget sync and finally PostDirtyTask.
            this.model.mHandler.post(new AppsUpdatedTask(this, callbacks, modified));
        }
        if (removed != null) {
            this.model.mHandler.post(new AppsRemovedTask(this, callbacks, removed));
        }
        if (added != null) {
            // Stale shortcuts are copied and cleared only when apps were added; AppsAddedTask
            // deletes the copied ones.
            ArrayList<ShortcutInfo> uninstalledItems = new ArrayList(this.model.mAllAppsList.mUselessShortcut);
            this.model.mAllAppsList.mUselessShortcut.clear();
            this.model.mHandler.post(new AppsAddedTask(this, callbacks, uninstalledItems, added, context));
        }
        if (hidden != null) {
            this.model.mHandler.post(new AppsHiddenTask(this, callbacks, hidden));
        }
        // The widget sync is posted for every op, even one with no batches.
        this.model.mHandler.post(new WidgetSyncTask(this, packages, context, N, callbacks));
        // PostDirtyTask runs after the tasks above on mHandler and then queues ClearDirtyTask on
        // sWorker, which ends the dirty window that WaitAndUpdateTask opened.
        this.model.mHandler.post(new PostDirtyTask(this));
    }
}
