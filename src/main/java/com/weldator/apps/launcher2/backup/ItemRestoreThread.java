/*
 * Runs the item restore step of a profile reload on its own thread: it first posts the
 * restore-items message to the progress indicator, then clears reloader.success if the loader's
 * process call returns false.
 */
package com.weldator.apps.launcher2.backup;

import com.weldator.apps.launcher2.customizer.ProcessIndicator;
import com.weldator.apps.plus.launcher.R;

 class ItemRestoreThread extends Thread {
	 final ProfileReloader reloader;
	 ItemRestoreThread(ProfileReloader reloader,String threadName){
		super(threadName);
		this.reloader = reloader;
	}
	@Override
	public void run() {
			ProcessIndicator.getInstance(reloader.context).setState(reloader.context.getString(R.string.restore_items));
			if(!new ProfileInteractiveHelper$ReloaderHelper$GidgetLoader(ProfileInteractiveHelper$ReloaderHelper.INSTANCE, reloader.context).process(reloader.profileInfo)){
				reloader.success  =false;
			}
	}
}
