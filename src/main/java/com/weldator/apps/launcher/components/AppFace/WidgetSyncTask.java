/*
 * Works out which placed widgets a package change has made obsolete and asks the launcher to
 * remove them. It runs only for ops 1, 4 and 6, and only when the package array is non-empty and
 * sAppWidgets has at least one entry. It works on a clone of that list while holding the list's
 * lock. Op 4 checks each widget id against AppWidgetManager, while ops 1 and 6 match widget
 * package names against the changed packages. The removal call needs the callbacks captured by
 * PackageUpdatedTask to still be current.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;

import java.util.ArrayList;
import java.util.Iterator;

class WidgetSyncTask implements Runnable {
    final XLauncherModel.Callbacks callbacks;
    /**
     * The number of leading entries in packages to check; PackageUpdatedTask passes the full array
     * length.
     */
    final int count;
    final Context context;
    final String[] packages;
    final PackageUpdatedTask task;

    WidgetSyncTask(PackageUpdatedTask packageUpdatedTask, String[] packages, Context context,
            int count, XLauncherModel.Callbacks callbacks) {
        this.task = packageUpdatedTask;
        this.packages = packages;
        this.context = context;
        this.count = count;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // The current callbacks are read before the lock is taken; the identity check comes only
        // after scanning.
        XLauncherModel.Callbacks cb = null;
        if (this.task.model.mCallbacks != null) {
            cb = this.task.model.mCallbacks.get();
        }
        synchronized (XLauncherModel.sAppWidgets) {
            if (XLauncherModel.sAppWidgets.size() > 0 && this.packages.length > 0
                    && (this.task.op == 1 || this.task.op == 4 || this.task.op == 6)) {
                ArrayList<ItemInfo> removedWidgets = new ArrayList();
                Log.i("bootdebug", "*******************sync sAppWidgets**********"
                        + this.task.op);
                // Scanning a clone keeps the loop independent of the shared list, which this task
                // never changes itself.
                ArrayList<ItemInfo> widgets = (ArrayList) XLauncherModel.sAppWidgets.clone();
                ItemInfo info;
                if (this.task.op == 4) {
                    Iterator<ItemInfo> it = widgets.iterator();
                    while (it.hasNext()) {
                        info = (ItemInfo) it.next();
                        if ((info instanceof LauncherAppWidgetInfo)) {
                            LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) info;
                            // With op 4, a widget whose id AppWidgetManager no longer reports is
                            // removed, unless its itemType is 5.
                            if (AppWidgetManager
                                    .getInstance(this.context)
                                    .getAppWidgetInfo(widgetInfo.appWidgetId) == null
                                    && widgetInfo.itemType != 5) {
                                removedWidgets.add(info);
                            }
                        }
                    }
                } else {
                    Iterator<ItemInfo> it = widgets.iterator();
                    while (it.hasNext()) {
                        info = (ItemInfo) it.next();
                        if ((info instanceof LauncherAppWidgetInfo)) {
                            LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) info;
                            for (int i = 0; i < this.count; i++) {
                                String pkgName = this.packages[i];
                                Intent intent = widgetInfo.intent;
                                // Widgets with no intent, component or package name are never
                                // matched.
                                if (!(intent == null || intent.getComponent() == null || intent
                                        .getComponent().getPackageName() == null)) {
                                    String itemPkg = intent.getComponent().getPackageName();
                                    // With ops 1 and 6, only widgets of itemType 5 are removed,
                                    // and only when their component package equals a changed
                                    // package; other item types leave through continue unchanged.
                                    if (widgetInfo.itemType == 5) {
                                        if ((this.task.op == 1 || this.task.op == 6)
                                                && itemPkg.equals(pkgName)) {
                                            removedWidgets.add(info);
                                        }
                                    } else {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }
                // Only the clone is cleared; sAppWidgets itself is left as it is here.
                widgets.clear();
                // Nothing is sent when the launcher changed or no widget matched.
                if (this.callbacks == cb && cb != null && removedWidgets.size() > 0) {
                    this.callbacks.removeWidgets(removedWidgets);
                }
            }
        }
    }
}
