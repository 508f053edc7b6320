/*
 * Runs the quick-entry restore step of a profile reload on its own thread and clears the shared
 * reloader.success flag when that step returns false.
 */
package com.weldator.apps.launcher2.backup;

 class QuickEntryRestoreThread extends Thread {
	final ProfileReloader reloader;
	QuickEntryRestoreThread(ProfileReloader reloader,String threadName){
		super(threadName);
		this.reloader = reloader;
	}		
	@Override
	public void run() {
		if(!new ProfileInteractiveHelper$ReloaderHelper$QuickEntryReloader(ProfileInteractiveHelper$ReloaderHelper.INSTANCE, reloader.context)
      	    .process(reloader.profileInfo)){
	    	reloader.success=false;
	    }
	}
}
