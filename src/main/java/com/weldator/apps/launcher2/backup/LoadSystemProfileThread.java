/*
 * Loads the system weldator_profile.lbk into PROFILES_DIR under the default profile name on a
 * background thread, then calls updateProfile for that name.
 */
package com.weldator.apps.launcher2.backup;

import java.io.File;

class LoadSystemProfileThread extends Thread {
	final BackupManager backupManager;

	LoadSystemProfileThread(BackupManager backupManager)
	{
		super();
		this.backupManager = backupManager;
	}

	@Override
	public void run()
	{
		try
		{
			String profilePath = new File(BackupManager.sSystemEtcDir + "weldator_profile.lbk").getPath();
			backupManager.loadProfile(profilePath, backupManager.getDefaultProfileName(), false,  BackupManager.PROFILES_DIR);
			// Unlike the built-in loader, the update follows the load here.
			backupManager.updateProfile(backupManager.getDefaultProfileName());
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
	}
}
