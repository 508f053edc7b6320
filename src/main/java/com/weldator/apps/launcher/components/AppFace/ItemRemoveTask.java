/*
 * Deletes one item's row at the given URI, then removes the item from every XLauncherModel
 * collection its itemType places it in, and from sItemsIdMap and sTrackedItems.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;
import android.net.Uri;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;

final class ItemRemoveTask implements Runnable {
    final ContentResolver resolver;
    final Uri uri;
    final ItemInfo item;
    ItemRemoveTask(ContentResolver resolver,Uri uri,ItemInfo item){
    	this.resolver = resolver;
    	this.uri = uri;
    	this.item = item;
    }
	@Override
	public void run() {
		// uri must point at this item's own row; the in-memory removal below runs whatever the
		// delete removed.
		resolver.delete(uri, null, null);
        switch (item.itemType) {
            case 0:
            case 1:
            case 6:
            	XLauncherModel.sWorkspaceItems.remove(item);
                break;
            case 2:
                XLauncherModel.sFolders.remove(item.id);
            	XLauncherModel.sWorkspaceItems.remove(item);
                break;
            case 4:
            case 5:
            	XLauncherModel.sAppWidgets.remove((LauncherAppWidgetInfo) item);
                break;
            case 7:
            	// Type 7 items must be WeldatorWidgetViewInfo instances, or the cast throws before
            	// the map cleanup below.
            	XLauncherModel.sWeldatorGidgets.remove((WeldatorWidgetViewInfo) item);
            	break;
        }
        // The map and tracked-set removals run for every type, including any that no case handles.
        XLauncherModel.sItemsIdMap.remove(item.id);
        XLauncherModel.sTrackedItems.remove(item);
        XLauncherModel.setDatabaseDirty(false);

	}
}
