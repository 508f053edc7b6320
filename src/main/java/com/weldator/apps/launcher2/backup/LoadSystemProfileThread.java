package com.weldator.apps.launcher2.backup;

import java.io.File;

class LoadSystemProfileThread extends Thread {
	final BackupManager backupManager;

	LoadSystemProfileThread(BackupManager paramBackupManager)
	{
		super();
		backupManager = paramBackupManager;
	}

	@Override
	public void run()
	{
		try
		{
			String str = new File(BackupManager.sSystemEtcDir + "weldator_profile.lbk").getPath();
			backupManager.loadProfile(str, backupManager.getDefaultProfileName(), false,  "data/data/com.weldator.apps.plus.launcher//files/");
			// Runs only after loadProfile returns, because both calls share one try block and a
			// loading exception skips this update.
			backupManager.updateProfile(backupManager.getDefaultProfileName());
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
	}
}
