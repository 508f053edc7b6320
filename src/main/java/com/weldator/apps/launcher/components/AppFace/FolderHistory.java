package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.HashMap;

/**
 * Which folder each app was last put in, kept in the folder history table: an app that comes back
 * after it was removed returns to that folder. Dragging an app out of a folder takes it out of the
 * folder's history; removing the app does not.
 */
class FolderHistory {
    private final XLauncher mLauncher;
    /** iconKey (the intent's filter hash) to container. */
    private final HashMap<Integer, Long> mContainers = new HashMap<Integer, Long>();

    FolderHistory(XLauncher launcher) {
        mLauncher = launcher;
    }

    /** Reads the table again. */
    synchronized void reload() {
        mContainers.clear();
        Cursor c = mLauncher.getContentResolver().query(LauncherSettings.FolderHistory.CONTENT_URI,
                null, null, null, null);
        if (c == null) {
            return;
        }
        while (c.moveToNext()) {
            mContainers.put(c.getInt(c.getColumnIndexOrThrow("iconKey")),
                    c.getLong(c.getColumnIndexOrThrow("container")));
        }
        c.close();
    }

    /** The folder the app was last in, or -1. */
    synchronized long findFolder(Intent intent) {
        Long container = mContainers.get(intent.filterHashCode());
        return container == null || container < 0 ? -1 : container;
    }

    private ContentValues row(ShortcutInfo info, long container) {
        ContentValues values = new ContentValues();
        LauncherApplication app = (LauncherApplication) mLauncher.getApplication();
        values.put("_id", app.getLauncherProvider().generateNewHistoryId());
        values.put("container", container);
        values.put("iconKey", info.intent.filterHashCode());
        values.put("iconIndex", info.screen * XLauncherModel.sCellCountX * XLauncherModel.sCellCountY
                + info.cellY * XLauncherModel.sCellCountX + info.cellX);
        return values;
    }

    /** An app was put into a folder. */
    synchronized void add(ShortcutInfo info) {
        mContainers.put(info.intent.filterHashCode(), info.container);
        XLauncherModel.sWorker.post(new FolderHistoryInsertTask(mLauncher.getContentResolver(),
                row(info, info.container)));
    }

    /** The folder's history becomes the apps it holds now. */
    synchronized void updateFolder(FolderInfo folder) {
        ContentValues[] rows = new ContentValues[folder.contents.size()];
        for (java.util.Iterator<Long> it = mContainers.values().iterator(); it.hasNext();) {
            if (it.next() == folder.id) {
                it.remove();
            }
        }
        for (int i = 0; i < rows.length; i++) {
            ShortcutInfo info = folder.contents.get(i);
            rows[i] = row(info, folder.id);
            mContainers.put(info.intent.filterHashCode(), folder.id);
        }
        XLauncherModel.sWorker.post(new FolderHistoryReplaceTask(mLauncher.getContentResolver(),
                folder.id, rows));
    }

    /** A deleted folder leaves no history. */
    synchronized void deleteFolder(long folderId) {
        for (java.util.Iterator<Long> it = mContainers.values().iterator(); it.hasNext();) {
            if (it.next() == folderId) {
                it.remove();
            }
        }
        XLauncherModel.sWorker.post(new FolderHistoryDeleteTask(mLauncher.getContentResolver(), folderId));
    }
}
