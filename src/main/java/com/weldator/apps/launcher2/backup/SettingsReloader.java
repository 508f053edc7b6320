/*
 * Restores backed-up settings during a profile reload: the settings held by reloader.profileInfo
 * go to a BackupableSetting, then the reloader reloads, applies and announces them, in that order.
 */
package com.weldator.apps.launcher2.backup;

import android.content.Context;

import com.weldator.apps.launcher2.commoninterface.BackupableSetting;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;

 class SettingsReloader {
	final ProfileReloader reloader;
	private Context context = null;
	public SettingsReloader(ProfileReloader reloader,Context context){
		this.reloader = reloader;
		this.context = context;
	}
	public boolean restore(InfoFactory$ProfileInfo profileInfo){
		try {
			BackupableSetting backupableSetting = BackupableSetting.newInstance(context,"");
			backupableSetting.restore( reloader.profileInfo.settings);
			reloader.reloadSettings();
			reloader.applySettings();
			reloader.notifySettingsRestored();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
