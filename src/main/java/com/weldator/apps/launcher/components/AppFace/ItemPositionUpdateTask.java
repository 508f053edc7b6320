/*
 * Applies a position update to the provider, then mirrors the new container, cell and screen onto
 * the cached ItemInfo with the same id. It keeps sWorkspaceItems membership in line with the new
 * container.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;

final class ItemPositionUpdateTask implements Runnable {
    final ContentResolver resolver;
    final Uri uri;
    final ContentValues values;
    final long itemId;
    /**
     * itemInfo supplies only the values to copy; the object actually changed is the one that
     * sItemsIdMap holds for itemId.
     */
    final ItemInfo itemInfo;
    ItemPositionUpdateTask(ContentResolver resolver,Uri uri,ContentValues values,long id,ItemInfo info){
    	this.resolver = resolver;
    	this.uri = uri;
    	this.values = values;
    	itemId = id;
    	itemInfo = info;
    }
	@Override
	public void run() {
        resolver.update(uri, values, null, null);
        // The lock on sWorkspaceItems makes the lookup, the field copy and the list change one
        // step for any code that locks the same list.
        synchronized (XLauncherModel.sWorkspaceItems) {
            ItemInfo item = XLauncherModel.sItemsIdMap.get(itemId);
            if (item != null) {
            	// Only container, cellX, cellY and screen are copied; the spans are left as they
            	// were.
            	item.container = itemInfo.container;
            	item.cellX = itemInfo.cellX;
            	item.cellY = itemInfo.cellY;
            	item.screen = itemInfo.screen;
            }
            if (item != null&& (item.container == -100L||item.container == -101L)) {
                // The contains check keeps an item from entering the list twice when it moves
                // within container -100 or -101.
                if (!XLauncherModel.sWorkspaceItems.contains(item)) {
                	XLauncherModel.sWorkspaceItems.add(item);
                }
            } else {
            	XLauncherModel.sWorkspaceItems.remove(item);
            }
		}
        XLauncherModel.setDatabaseDirty(false);
	}
}
