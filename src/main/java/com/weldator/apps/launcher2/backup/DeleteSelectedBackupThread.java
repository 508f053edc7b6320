/*
 * Removes, on a background thread, the profile directory of the backup whose path is stored under
 * the shared preference "which".
 */
package com.weldator.apps.launcher2.backup;

import android.content.SharedPreferences;

import com.weldator.apps.launcher2.customizer.Utilities;

import java.io.File;

class DeleteSelectedBackupThread extends Thread {
	final SharedPreferences preferences;
	final BackupManager backupManager;

	DeleteSelectedBackupThread(BackupManager backupManager, String threadName, SharedPreferences preferences)
	{
		super(threadName);
		this.backupManager = backupManager;
		this.preferences = preferences;
	}

	@Override
	public void run()
	{
		// Only the file name of the stored path is kept and passed with ".lbk" to deSuffix, and
		// the result names a directory under PROFILES_DIR.
		String backupDir = BackupManager.PROFILES_DIR
				+ Utilities.newInstance().deSuffix(new File(preferences.getString("which", "")).getName(), ".lbk")
				+ File.separator;
		Utilities uti = Utilities.newInstance();
		File manageDir = new File(backupDir);
		uti.deleteFiles(manageDir, true);
	}
}
