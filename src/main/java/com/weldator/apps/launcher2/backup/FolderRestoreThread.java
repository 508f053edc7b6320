/*
 * Runs the folder restore step of a profile reload on its own thread, clearing the shared
 * reloader.success flag when the folder reloader returns false.
 */
package com.weldator.apps.launcher2.backup;

 class FolderRestoreThread extends Thread {
	final ProfileReloader reloader;
	FolderRestoreThread(ProfileReloader reloader,String threadName){
		super(threadName);
		this.reloader = reloader;
	}	
	@Override
	public void run() {
	    if(!new ProfileInteractiveHelper$ReloaderHelper$FolderReloader(ProfileInteractiveHelper$ReloaderHelper.INSTANCE, reloader.context)
 	    	    .process(reloader.profileInfo)){
	    	reloader.success=false;
	    }
	}
}
