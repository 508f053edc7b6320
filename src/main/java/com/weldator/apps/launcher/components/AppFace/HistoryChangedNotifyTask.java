/*
 * Tells the current UI callbacks that the history has changed, unless the loader has stopped
 * accepting them.
 */
package com.weldator.apps.launcher.components.AppFace;

class HistoryChangedNotifyTask implements Runnable{
	final LoaderTask host;
	final XLauncherModel.Callbacks callbacks;
	HistoryChangedNotifyTask(LoaderTask loaderTask,XLauncherModel.Callbacks cbk){
		host = loaderTask;
		callbacks = cbk;
	}
	public void run(){
		// Stale callbacks yield null here, so the notification is dropped.
		final XLauncherModel.Callbacks cbk = host.getValidCallbacks(callbacks);
		if (cbk != null) {
			cbk.onHistoryChanged();
		}
	}
}
