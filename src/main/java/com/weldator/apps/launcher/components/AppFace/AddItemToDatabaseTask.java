/*
 * Writes one new item to the favorites provider and then registers it in the shared static
 * collections of XLauncherModel. The in-memory collection it joins depends on its itemType. The id
 * check runs after the insert and throws if the id is already in sItemsIdMap, so each id maps to
 * at most one ItemInfo.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

/**
 * A one-shot Runnable; values must already hold the row's columns, because run inserts them
 * unchanged.
 */
final class AddItemToDatabaseTask implements Runnable {
    final ContentResolver resolver;
    final boolean notify;
    final ContentValues values;
    final ItemInfo item;
    AddItemToDatabaseTask(ContentResolver resolver,boolean notify,ContentValues values,ItemInfo item){
    	this.resolver = resolver;
    	this.notify = notify;
    	this.values = values;
    	this.item = item;
    }
	@Override
	public void run() {
		// The notify flag picks the URI: CONTENT_URI for an insert that notifies observers,
		// CONTENT_URI_NO_NOTIFICATION for one that does not.
		resolver.insert(notify ? LauncherSettings.Favorites.CONTENT_URI : LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION, values);
        if (XLauncherModel.sItemsIdMap.containsKey(item.id)) {
            throw new RuntimeException("Error: ItemInfo id (" + item.id + ") passed to "
                    + "addItemToDatabase already exists." + item.toString());
        }
        // From here on, lookups by id in other tasks, such as ItemRemoveByIdTask and
        // ItemPositionUpdateTask, will find this item.
        XLauncherModel.sItemsIdMap.put(item.id, item);
        switch (item.itemType) {
            case 0:
            case 1:
            case 6:
            case 7:
            	
            	// Only ShortcutInfo items in container -100 or -101 join sWorkspaceItems, and only
            	// when no shortcut already there has the same position under equalsPosition. Other
            	// types 0, 1, 6 and 7 stay only in sItemsIdMap.
            	if ((item.container == -100L || 
            			item.container == -101L)&&item instanceof ShortcutInfo) {
            		boolean find = false;
            		ShortcutInfo info2 = (ShortcutInfo)item;
					for (ItemInfo itemInfo : XLauncherModel.sWorkspaceItems) {
						if (itemInfo instanceof ShortcutInfo
								&& ((ShortcutInfo) itemInfo).equalsPosition(info2)) {
							find = true;
							break;
						}
					}
					if (!find) {
						XLauncherModel.sWorkspaceItems.add(item);
					}
                }
                break;
            case 2:
            	// The cast assumes that an itemType of 2 always comes with a FolderInfo; any other
            	// class throws ClassCastException here.
            	XLauncherModel.sFolders.put(item.id, (FolderInfo) item);
            	if (item.container == -100L || item.container == -101L) {
            		XLauncherModel.sWorkspaceItems.add(item);
            	}
            	break;
            case 4:
            case 5:
            	// Types 4 and 5 must be LauncherAppWidgetInfo instances; they go to sAppWidgets
            	// whatever their container is.
            	XLauncherModel.sAppWidgets.add((LauncherAppWidgetInfo) item);
               break;
        }
        XLauncherModel.setDatabaseDirty(false);

	}
}
