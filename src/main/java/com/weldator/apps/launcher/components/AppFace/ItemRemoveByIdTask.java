/*
 * Drops one item from the in-memory collections by its id without touching the database. An
 * unknown id does nothing.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;

final class ItemRemoveByIdTask implements Runnable {
    final long itemId;
    ItemRemoveByIdTask(long id){
    	itemId = id;
    }
	@Override
	public void run() {
        ItemInfo item = XLauncherModel.sItemsIdMap.get(itemId);
        if (item != null) {
        	// Types 0, 1 and 6 leave sWorkspaceItems, type 2 also leaves sFolders, and types 4 and
        	// 5 leave sAppWidgets. Any other type only loses its sItemsIdMap and sTrackedItems
        	// entries below.
        	switch(item.itemType){
        		case 0:
                case 1:
                case 6:
                	XLauncherModel.sWorkspaceItems.remove(item);
                	break;
                case 2:
                	XLauncherModel.sFolders.remove(itemId);
                	XLauncherModel.sWorkspaceItems.remove(item);
                	break;
                case 4:
                case 5:
                	XLauncherModel.sAppWidgets.remove((LauncherAppWidgetInfo)item);
                	break;
        	}
        	XLauncherModel.sItemsIdMap.remove(itemId);
        	XLauncherModel.sTrackedItems.remove(item);
        }
	}
}
