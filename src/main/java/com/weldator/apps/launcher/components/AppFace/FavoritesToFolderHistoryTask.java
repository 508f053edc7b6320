/*
 * Rebuilds the whole folder-history table from the current favorites rows. Each favorite outside
 * container -100 becomes one history row. The row holds a new history id, its container, an
 * iconKey and an iconIndex. The old history is replaced only when at least one row was built.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

import java.util.ArrayList;

final class FavoritesToFolderHistoryTask implements Runnable {
    final ContentResolver resolver;
    final LauncherApplication application;
    final int cellCountX;
    final int cellCountY;
    FavoritesToFolderHistoryTask(ContentResolver r,LauncherApplication app,int x,int y){
    	resolver = r;
    	application = app;
    	cellCountX = x;
    	cellCountY = y;
    }
	@Override
	public void run() {
        ArrayList<ContentValues> values = new ArrayList<ContentValues>();
        Cursor c = null;
        try {
            // A failed query is swallowed; c stays null, no rows are built, and the old history
            // table is left unchanged.
            c = resolver.query(LauncherSettings.Favorites.CONTENT_URI, null, null,null, null);
        } catch (Exception e) {
        }
        if (c != null) {
            try {
                final int idIndex = c.getColumnIndexOrThrow("_id");
                final int intentIndex = c.getColumnIndexOrThrow("intent");
                final int containerIndex = c.getColumnIndexOrThrow("container");
                final int screenIndex = c.getColumnIndexOrThrow("screen");
                final int itemTypeIndex = c.getColumnIndexOrThrow("itemType");
                final int cellXIndex = c.getColumnIndexOrThrow("cellX");
                final int cellYIndex = c.getColumnIndexOrThrow("cellY");
                Intent intent;
                int container;
                boolean valid = c.moveToFirst();
                while(valid){
                	ContentValues v = new ContentValues(4);
					container = c.getInt(containerIndex);
					// desktop items are not recorded in the folder history
					if(container == -100){
						valid = c.moveToNext();
						continue;
					}
	                // The history id is drawn before the intent is parsed, so a row that is
	                // skipped below still uses up one id.
	                v.put("_id", application.getLauncherProvider().generateNewHistoryId());
	                v.put("container",container);
					try {
						intent = Intent.parseUri(c.getString(intentIndex),0);
						// For itemType 2 the iconKey is the favorite's own _id. Every other type
						// uses the parsed intent's filterHashCode.
						if(c.getInt(itemTypeIndex)==2){
	                		v.put("iconKey", c.getInt(idIndex));
	                	}else{
	                		v.put("iconKey", intent.filterHashCode());
	                	}
					} catch (Exception e) {
						e.printStackTrace();
						valid = c.moveToNext();
						continue;
					}
					// For container -101, the index is just cellX. Otherwise the cell is
					// linearized across screens: with a 4x4 grid, screen 1, cellY 2 and cellX 3
					// give 1*16+2*4+3 = 27.
					int iconIndex =container==-101?c.getInt(cellXIndex):c.getInt(screenIndex)*cellCountX*cellCountY+c.getInt(cellYIndex)*cellCountX+c.getInt(cellXIndex);
                	v.put("iconIndex", iconIndex);
                	values.add(v);
                    valid = c.moveToNext();
                }
			} finally {
	             // The cursor is closed in finally, so it is released even when
	             // getColumnIndexOrThrow fails on a missing column.
	             c.close();
			}
        }
        if (!values.isEmpty()) {
            ContentValues[] valueArray = new ContentValues[values.size()];
            values.toArray(valueArray);
            // The table is emptied and then refilled in two separate calls, so a reader between
            // them would see no history.
            resolver.delete(LauncherSettings.FolderHistory.CONTENT_URI, null, null);
            resolver.bulkInsert(LauncherSettings.FolderHistory.CONTENT_URI, valueArray);
        }
	}
}
