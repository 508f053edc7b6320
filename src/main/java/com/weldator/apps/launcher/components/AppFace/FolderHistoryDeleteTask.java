/*
 * Deletes every folder-history row whose container equals containerId. For a container of 12 the
 * selection is "container=12".
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

final class FolderHistoryDeleteTask implements Runnable {
    final ContentResolver resolver;
    final long containerId;
    FolderHistoryDeleteTask(ContentResolver resolver,long container){
    	this.resolver = resolver;
    	containerId = container;
    }
	@java.lang.Override
	public void run() {
		// No other state is touched; callers that keep history in memory must update it
		// themselves.
		resolver.delete(LauncherSettings.FolderHistory.CONTENT_URI, "container="+containerId, null);
	}
}
