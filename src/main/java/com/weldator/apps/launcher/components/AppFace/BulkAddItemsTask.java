package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentValues;
import android.content.Context;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.customizer.Utilities;

import java.util.LinkedList;

/**
 * Gives each pending shortcut a new id, registers it in memory, and bulk-inserts all rows without
 * change notification.
 */
class BulkAddItemsTask implements Runnable {
    final XLauncherModel launcherModel;
    final LinkedList pendingItems;
    final Context context;
    final ContentValues[] values;
    BulkAddItemsTask(XLauncherModel model,LinkedList p,Context c,ContentValues[] v){
    	launcherModel = model;
    	pendingItems = p;
    	context = c;
    	values = v;
    }
	@Override
	public void run() {
		// Every pending item must be a ShortcutInfo, or the array copy throws.
		final ShortcutInfo[] ais = (ShortcutInfo[]) pendingItems.toArray(new ShortcutInfo[0]);
        final ContentValues[] newValues = new ContentValues[ais.length];
        LauncherApplication app = (LauncherApplication)context.getApplicationContext();
        for (int i = 0; i < ais.length; i++) {
            ais[i].id = app.getLauncherProvider().generateNewId();
            XLauncherModel.sItemsIdMap.put(ais[i].id, ais[i]);
            XLauncherModel.sWorkspaceItems.add(ais[i]);
            newValues[i] = new ContentValues();
            // When given, values[i] must line up with pendingItems. It is copied first, so the
            // fields set below win.
            if(values != null){
            	newValues[i].putAll(values[i]);
            }
            newValues[i].put("_id", ais[i].id);
            ais[i].updateValuesWithCoordinates(newValues[i],ais[i].cellX, ais[i].cellY);
            newValues[i].put("container", ais[i].container);
            newValues[i].put("screen", ais[i].screen);
            newValues[i].put("spanX", ais[i].spanX);
            newValues[i].put("spanY", ais[i].spanY);
            newValues[i].put("itemType", ais[i].itemType);
            ItemInfo.writeBitmap(newValues[i], ((ShortcutInfo) ais[i]).getIcon(launcherModel.mIconCache));
            ShortcutInfo info = (ShortcutInfo) ais[i];
            String uri = info.intent.toUri(0);
            newValues[i].put("intent", uri);
            newValues[i].put("title",info.title.toString());
            // A blank or whitespace-only replaceTitle is not stored.
            if(info.replaceTitle != null && !"".equals(info.replaceTitle.toString().trim()))
            {
                newValues[i].put("titleReplace",info.replaceTitle.toString());

            }
            // The fallback icon is used only when no icon value was set above.
            if(!newValues[i].containsKey("icon")){
                newValues[i].put("icon",Utilities.newInstance().bitmap2ByteArray(app.getModel().getFallbackIcon()));
            }
            newValues[i].put("lastUseTime",System.currentTimeMillis());
        }

        // Pending items are consumed here, before the insert.
        pendingItems.clear();
        
        // Batch write the items to the SQL database
        app.getLauncherProvider().bulkInsert(
                LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION, newValues);
        XLauncherModel.setDatabaseDirty(false);
	}
	
}
