/*
 * Runnable that does nothing; it holds the loader only as a field.
 */
package com.weldator.apps.launcher.components.AppFace;

class NoOpTask implements Runnable{
	final LoaderTask host;
	NoOpTask(LoaderTask loaderTask){
		host = loaderTask;
	}
	public void run(){
	}
}
