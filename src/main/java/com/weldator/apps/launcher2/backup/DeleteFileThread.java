/*
 * Deletes a single file on a background thread and ignores the result of the delete.
 */
package com.weldator.apps.launcher2.backup;

import java.io.File;

class DeleteFileThread extends Thread {
	final File file;
	final BackupManager backupManager;

	DeleteFileThread(BackupManager backupManager, File file)
	{
		super();
		this.backupManager = backupManager;
		this.file = file;
	}

	@Override
	public void run()
	{
		file.delete();
	}
}
