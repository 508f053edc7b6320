/*
 * Replaces all folder-history rows of one container with the rows given. It deletes first and then
 * bulk-inserts, so the container ends up holding exactly the values passed in.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

final class FolderHistoryReplaceTask implements Runnable {
    final ContentResolver resolver;
    final long containerId;
    final ContentValues[] values;
    FolderHistoryReplaceTask(ContentResolver resolver,long container,ContentValues[] values){
    	this.resolver = resolver;
    	containerId = container;
    	this.values = values;
    }
	@Override
	public void run() {
		// The delete runs first, so the new rows are not removed by it. An empty values array
		// leaves the container with no history.
		resolver.delete(LauncherSettings.FolderHistory.CONTENT_URI, "container="+containerId, null);
		resolver.bulkInsert(LauncherSettings.FolderHistory.CONTENT_URI, values);
	}
}
