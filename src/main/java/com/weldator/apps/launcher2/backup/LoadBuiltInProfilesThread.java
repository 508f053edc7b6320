/*
 * Imports, on a background thread, each backup file in the build_in_profiles folder of the system
 * etc directory, registering it with the backup manager before loading it into PROFILES_DIR.
 */
package com.weldator.apps.launcher2.backup;

import com.weldator.apps.launcher2.customizer.ConstantAdapter;
import com.weldator.apps.launcher2.customizer.Utilities;

import java.io.File;

class LoadBuiltInProfilesThread extends Thread {


	final BackupManager backupManager;

	LoadBuiltInProfilesThread(BackupManager backupManager)
	{
		super();
		this.backupManager = backupManager;
	}

	@Override
	public void run()
	{
		try
		{
			File srcFile = new File(BackupManager.sSystemEtcDir + "build_in_profiles//");
			// A missing folder or a null listing leaves nothing loaded.
			if(srcFile.exists() && srcFile.isDirectory())
			{
				File profiles[] = srcFile.listFiles(ConstantAdapter.FILE_FILTER_BACKUPFILE);
				if(profiles != null)
				{
					int length = profiles.length;
					for(int i = 0; i < length; i++)
					{
						File file = profiles[i];
						String builtInProfilePath = file.getPath();
						String backupName = Utilities.newInstance().deSuffix(file.getName(), ".lbk");
						// For each file updateProfile runs before loadProfile, and any exception
						// stops the files that remain.
						backupManager.updateProfile(backupName);
						backupManager.loadProfile(builtInProfilePath, backupName, false, BackupManager.PROFILES_DIR);
					}
				}
			}
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}
}
