/*
 * Removes a folder and all its children from the favorites provider and from the XLauncherModel
 * collections. The folder's own row goes first; its children are then deleted in one statement
 * keyed on container.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;

import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

final class FolderDeleteTask implements Runnable {
    final ContentResolver resolver;
    final FolderInfo folder;
    FolderDeleteTask(ContentResolver resolver,FolderInfo info){
    	this.resolver = resolver;
    	folder = info;
    }
	@Override
	public void run() {
        // getContentUri(id, false) points at the folder's single row on a URI that, by its false
        // argument, is presumably the non-notifying one.
        resolver.delete(LauncherSettings.Favorites.getContentUri(folder.id, false), null, null);
        XLauncherModel.sItemsIdMap.remove(folder.id);
        XLauncherModel.sFolders.remove(folder.id);
        XLauncherModel.sTrackedItems.remove(folder);
        XLauncherModel.sWorkspaceItems.remove(folder);

        // Item contents
        resolver.delete(LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION, "container=" + folder.id, null);
        // Children leave the in-memory maps only when they are listed in folder.contents; their
        // rows were already deleted by container.
        for (ItemInfo info : folder.contents) {
            XLauncherModel.sItemsIdMap.remove(info.id);
            XLauncherModel.sTrackedItems.remove(info);
        }
        XLauncherModel.setDatabaseDirty(false);
	}

}
