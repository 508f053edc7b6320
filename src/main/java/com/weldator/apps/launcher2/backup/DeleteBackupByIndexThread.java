/*
 * Deletes, off the caller's thread, one backup profile chosen by its position in a list of paths.
 */
package com.weldator.apps.launcher2.backup;

import java.io.File;
import java.util.List;

class DeleteBackupByIndexThread extends Thread
{
	final List names;
	final int index;
	final BackupManager backupManager;

	DeleteBackupByIndexThread(BackupManager backupManager, String threadName, List names, int index)
	{
		super(threadName);
		this.backupManager = backupManager;
		this.names = names;
		this.index = index;
	}

	@Override
	public void run()
	{
		try
		{
			// A bad index or a non-String entry throws here, and the catch only prints it.
			File file = new File((String)names.get(index));
			backupManager.deleteProfileAndDependencies(file.getName(), false);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
