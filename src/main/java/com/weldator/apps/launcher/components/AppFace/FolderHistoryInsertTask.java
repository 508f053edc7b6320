/*
 * Inserts one prepared row into the folder-history table.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;
import android.content.ContentValues;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

final class FolderHistoryInsertTask implements Runnable {
    final ContentResolver resolver;
    final ContentValues values;
    FolderHistoryInsertTask(ContentResolver resolver,ContentValues values){
    	this.resolver = resolver;
    	this.values = values;
    }
	@Override
	public void run() {
		// values must hold every column the history row needs; nothing is added here, and
		// observers are notified through the plain content URI.
		resolver.insert(LauncherSettings.FolderHistory.CONTENT_URI, values);
	}
}
