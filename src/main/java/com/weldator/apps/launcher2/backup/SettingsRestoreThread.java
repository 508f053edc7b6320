/*
 * Runs the settings restore step of a profile reload on its own thread: it posts the
 * restore-settings progress message, then runs a SettingsReloader built on the same reloader and
 * its context.
 */
package com.weldator.apps.launcher2.backup;

import com.weldator.apps.launcher2.customizer.ProcessIndicator;
import com.weldator.apps.plus.launcher.R;

 class SettingsRestoreThread extends Thread {
	final ProfileReloader reloader;
	SettingsRestoreThread(ProfileReloader reloader,String threadName){
		super(threadName);
		this.reloader = reloader;
	}
	@Override
	public void run() {
		ProcessIndicator.getInstance(reloader.context).setState(R.string.restore_settings);
			 
		SettingsReloader settingsReloader = new SettingsReloader(reloader, reloader.context);
		// A failure clears reloader.success, as the other restore threads do.
		if(!settingsReloader.restore(reloader.profileInfo)){
			reloader.success=false;
		}
	}
}
