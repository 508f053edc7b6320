/*
 * Runs the priority restore step of a profile reload on its own thread after posting its progress
 * message. run does not read the result of process and does not touch reloader.success.
 */
package com.weldator.apps.launcher2.backup;

import com.weldator.apps.launcher2.customizer.ProcessIndicator;
import com.weldator.apps.plus.launcher.R;

 class PriorityRestoreThread extends Thread {
	final ProfileReloader reloader;
	PriorityRestoreThread(ProfileReloader reloader,String threadName){
		super(threadName);
		this.reloader = reloader;
	}
	@Override
	public void run() {
	    ProcessIndicator.getInstance(reloader.context).setState(R.string.restore_priorites);
		new ProfileInteractiveHelper$ReloaderHelper$PriorityReloader(ProfileInteractiveHelper$ReloaderHelper.INSTANCE, reloader.context)
	    	    .process(reloader.profileInfo);
	}
}
