package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

/**
 * Applies transferScreens for one screen index to the provider's default table, then to its cache
 * table, then to the in-memory cache list.
 */
class ScreenTransferTask implements Runnable {
	final XLauncherModel launcherModel;
    final Context context;
    final int screen;
    ScreenTransferTask(XLauncherModel model,Context context,int screen){
    	launcherModel = model;
    	this.context = context;
    	this.screen = screen;
    }
	@Override
	public void run() {
		LauncherApplication app =(LauncherApplication)context.getApplicationContext();
		// The three calls share the screen value and run one after another on this thread, with no
		// rollback if a later one fails.
		app.getLauncherProvider().transferScreens(screen);
		app.getLauncherProvider().transferScreens("cache",screen);
		XLauncherModel.mCacheList.transferScreens(screen);
	}

}
