/*
 * Deletes every row of the cache table in one container, then drops the same entries from
 * XLauncherModel.mCacheList so the two stay in step.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

final class CacheDeleteByContainerTask implements Runnable {
    final Context context;
    final long containerId;
    CacheDeleteByContainerTask(Context context,long container){
    	this.context = context;
    	containerId = container;
    }
	@Override
	public void run() {
		LauncherApplication app = (LauncherApplication)context.getApplicationContext();
		StringBuilder whereBuilder = new StringBuilder();
		// For a container of 5, the SQL is "delete from cache where container=5;".
		whereBuilder.append("delete from cache where ").append("container")
        .append("=").append(containerId).append(";");
		app.getLauncherProvider().executeSql(whereBuilder.toString());
		XLauncherModel.mCacheList.removeCacheByContainer(containerId);
	}
}
