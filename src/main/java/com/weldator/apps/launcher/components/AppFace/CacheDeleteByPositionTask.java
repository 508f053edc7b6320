/*
 * Deletes the cache rows in one container and screen whose cell falls inside a rectangle of cells.
 * It then removes the same area from XLauncherModel.mCacheList.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

final class CacheDeleteByPositionTask implements Runnable {
    final Context context;
    final long containerId;
    final int screen;
    final int cellX;
    final int spanX;
    final int cellY;
    final int spanY;
    CacheDeleteByPositionTask(Context context,long container,int screen,int cellX,int spanX,int cellY,int spanY){
    	this.context = context;
    	containerId = container;
    	this.screen = screen;
    	this.cellX = cellX;
    	this.spanX = spanX;
    	this.cellY = cellY;
    	this.spanY = spanY;
    }
	@Override
	public void run() {
		LauncherApplication app = (LauncherApplication)context.getApplicationContext();
		StringBuilder whereBuilder = new StringBuilder();
		whereBuilder.append("delete from cache where ").append("container")
        .append("=").append(containerId).append(" and ").append("screen").append("=")
        .append(screen);
		// Both ranges are half-open. With cellX=1 and spanX=2, the rows deleted have cellX 1 or 2;
		// cellY works the same way with spanY.
		whereBuilder.append(" and cellX ").append(">=").append(cellX).append(" and cellX ").append("<")
		.append(cellX+spanX).append(" and cellY ").append(">=").append(cellY).append(" and cellY ").append("<")
		.append(cellY+spanY).append(";");
		app.getLauncherProvider().executeSql(whereBuilder.toString());
		// The in-memory list gets the same container, screen and rectangle, so it matches the
		// table after the delete.
		XLauncherModel.mCacheList.removeCacheByPosition(containerId, screen, cellX, cellY, spanX, spanY);
	}
}
