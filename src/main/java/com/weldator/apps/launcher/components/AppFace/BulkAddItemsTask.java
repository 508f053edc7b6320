/*
 * Assigns fresh ids to a batch of pending ShortcutInfo items and registers each one in sItemsIdMap
 * and sWorkspaceItems. It builds one ContentValues row per item and writes them all with a single
 * bulkInsert on the non-notifying URI. The pending list is emptied before the write, so the
 * caller's list is consumed.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentValues;
import android.content.Context;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.customizer.Utilities;

import java.util.LinkedList;

class BulkAddItemsTask implements Runnable {
    final XLauncherModel launcherModel;
    /**
     * Every element must be a ShortcutInfo, or the typed toArray below throws ArrayStoreException.
     */
    final LinkedList pendingItems;
    final Context context;
    /**
     * When this array is not null, it runs parallel to pendingItems: entry i seeds row i, so it
     * needs at least as many entries as there are pending items.
     */
    final ContentValues[] values;
    BulkAddItemsTask(XLauncherModel model,LinkedList pendingItems,Context context,ContentValues[] values){
    	launcherModel = model;
    	this.pendingItems = pendingItems;
    	this.context = context;
    	this.values = values;
    }
	@Override
	public void run() {
		final ShortcutInfo[] shortcuts = (ShortcutInfo[]) pendingItems.toArray(new ShortcutInfo[0]);
        final ContentValues[] newValues = new ContentValues[shortcuts.length];
        LauncherApplication app = (LauncherApplication)context.getApplicationContext();
        for (int i = 0; i < shortcuts.length; i++) {
            // The id comes from the provider before the item enters the maps, so the map key and
            // the row's _id are the same value.
            shortcuts[i].id = app.getLauncherProvider().generateNewId();
            XLauncherModel.sItemsIdMap.put(shortcuts[i].id, shortcuts[i]);
            XLauncherModel.sWorkspaceItems.add(shortcuts[i]);
            newValues[i] = new ContentValues();
            if(values != null){
            	// The seed values are copied first, so the explicit puts that follow override any
            	// of the same keys.
            	newValues[i].putAll(values[i]);
            }
            newValues[i].put("_id", shortcuts[i].id);
            shortcuts[i].updateValuesWithCoordinates(newValues[i],shortcuts[i].cellX, shortcuts[i].cellY);
            newValues[i].put("container", shortcuts[i].container);
            newValues[i].put("screen", shortcuts[i].screen);
            newValues[i].put("spanX", shortcuts[i].spanX);
            newValues[i].put("spanY", shortcuts[i].spanY);
            newValues[i].put("itemType", shortcuts[i].itemType);
            // The bitmap may leave no icon column; the check further down fills that case.
            ItemInfo.writeBitmap(newValues[i], shortcuts[i].getIcon(launcherModel.mIconCache));
            ShortcutInfo info = shortcuts[i];
            String uri = info.intent.toUri(0);
            newValues[i].put("intent", uri);
            newValues[i].put("title",info.title.toString());
            if(info.replaceTitle != null && !"".equals(info.replaceTitle.toString().trim()))
            {
                newValues[i].put("titleReplace",info.replaceTitle.toString());

            }
            if(!newValues[i].containsKey("icon")){
                // The fallback icon is stored as a byte array only when no icon was written, so
                // every row carries an icon.
                newValues[i].put("icon",Utilities.newInstance().bitmap2ByteArray(app.getModel().getFallbackIcon()));
            }
            // Every row in the batch gets its own timestamp at build time, so the times can differ
            // slightly between rows.
            newValues[i].put("lastUseTime",System.currentTimeMillis());
        }

        // Clearing the list before the write empties the caller's shared LinkedList once the rows
        // are built.
        pendingItems.clear();
        
        // Batch write the items to the SQL database
        app.getLauncherProvider().bulkInsert(
                LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION, newValues);
        XLauncherModel.setDatabaseDirty(false);
	}
	
}
