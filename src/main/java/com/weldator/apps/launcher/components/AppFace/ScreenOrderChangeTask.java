/*
 * Moves a screen from one position to another in three places, in this order: the provider's
 * default table, its cache table, and the in-memory cache list.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

class ScreenOrderChangeTask implements Runnable {
	  final XLauncherModel launcherModel;
	  final Context context;
	  final int fromScreen;
	  final int toScreen;
	  ScreenOrderChangeTask(XLauncherModel model,Context ctx,int from,int to){
		  launcherModel = model;
		  context = ctx;
		  fromScreen = from;
		  toScreen = to;
	  }
	@Override
	public void run() {
		LauncherApplication app = (LauncherApplication)context.getApplicationContext();
		// The same from and to indexes go to each of the three updates, so they only stay
		// consistent if every one applies the move in the same way.
		app.getLauncherProvider().changeScreenOrder(fromScreen, toScreen);
		app.getLauncherProvider().changeScreenOrder("cache",fromScreen,toScreen);
		XLauncherModel.mCacheList.changeScreenOrder(fromScreen,toScreen);
	}
	
}
