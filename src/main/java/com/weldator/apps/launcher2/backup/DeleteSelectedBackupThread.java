package com.weldator.apps.launcher2.backup;

import android.content.SharedPreferences;

import com.weldator.apps.launcher2.customizer.Utilities;

import java.io.File;

class DeleteSelectedBackupThread extends Thread {
	final SharedPreferences preferences;
	final BackupManager backupManager;

	DeleteSelectedBackupThread(BackupManager paramBackupManager, String paramString, SharedPreferences paramSharedPreferences)
	{
		super(paramString);
		backupManager = paramBackupManager;
		preferences = paramSharedPreferences;
	}

	@Override
	public void run()
	{
		// The folder to delete is derived from the file name stored under "which", run through
		// deSuffix with ".lbk", inside the launcher's files directory.
		String str = "data/data/com.weldator.apps.plus.launcher//files/"
				+ Utilities.newInstance().deSuffix(new File(preferences.getString("which", "")).getName(), ".lbk")
				+ File.separator;
		Utilities uti = Utilities.newInstance();
		File manageDir = new File(str);
		uti.deleteFiles(manageDir, true);
	}
}
