package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

/**
 * Deletes cached rows whose cell falls in a rectangle on one screen of a container, first in the
 * database, then in the in-memory cache list.
 */
final class CacheDeleteByPositionTask implements Runnable {
    final Context context;
    final long containerId;
    final int screen;
    final int cellX;
    final int spanX;
    final int cellY;
    final int spanY;
    CacheDeleteByPositionTask(Context c,long container,int s,int x,int px,int y,int py){
    	context = c;
    	containerId = container;
    	screen = s;
    	cellX = x;
    	spanX = px;
    	cellY = y;
    	spanY = py;
    }
	@Override
	public void run() {
		LauncherApplication app = (LauncherApplication)context.getApplicationContext();
		StringBuilder whereBuilder = new StringBuilder();
		whereBuilder.append("delete from cache where ").append("container")
        .append("=").append(containerId).append(" and ").append("screen").append("=")
        .append(screen);
		// Ranges are half-open: cellX 2 with spanX 3 matches cellX 2, 3 and 4. A zero span matches
		// nothing.
		whereBuilder.append(" and cellX ").append(">=").append(cellX).append(" and cellX ").append("<")
		.append(cellX+spanX).append(" and cellY ").append(">=").append(cellY).append(" and cellY ").append("<")
		.append(cellY+spanY).append(";");
		app.getLauncherProvider().executeSql(whereBuilder.toString());
		XLauncherModel.mCacheList.removeCacheByPosition(containerId, screen, cellX, cellY, spanX, spanY);
	}
}
