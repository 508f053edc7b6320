/*
 * Restores the wallpaper part of a profile on a background thread. When wallpaper is enabled, it
 * empties the shared diy folder, refills it from the chosen profile's diy folder under
 * PROFILES_DIR, then has the restorer apply the custom or the default profile name. The restorer's
 * sStateIndicatorOK flag is set afterwards even when wallpaper is disabled, but not when an
 * exception or out-of-memory error is thrown first.
 */
package com.weldator.apps.launcher2.backup;

import com.weldator.apps.launcher2.customizer.ConstantAdapter;
import com.weldator.apps.launcher2.customizer.EnableState;
import com.weldator.apps.launcher2.customizer.ProcessIndicator;
import com.weldator.apps.launcher2.customizer.Utilities;
import com.weldator.apps.plus.launcher.R;

import java.io.File;

class RestoreWallpaperThread extends Thread
{
	final EnableState state;
	final String profilePath;
	final boolean useCustomProfile;
	final String customProfileName;
	final String defaultProfileName;
	final BackupManager backupManager;

	RestoreWallpaperThread(BackupManager backupManager, String threadName, EnableState state, String profilePath, boolean useCustomProfile, String customProfileName, String defaultProfileName)
	{
		super(threadName);
		this.backupManager = backupManager;
		this.state = state;
		this.profilePath = profilePath;
		this.useCustomProfile = useCustomProfile;
		this.customProfileName = customProfileName;
		this.defaultProfileName = defaultProfileName;
	}

	@Override
	public void run()
	{
		// The indicator is updated before any work, so it shows even when wallpaper is disabled.
		ProcessIndicator.getInstance(backupManager.mContext).setState(backupManager.mContext.getString(R.string.launch_wallpaper_thread));
		try
		{
			if(state.enableWallpaper)
			{
				String src = ConstantAdapter.DIR_PARENT_OF_STORAGE_BACKUP_FILE + File.separator + "//diy" + File.separator;
				File srcFile = new File(src);
				// The destination is cleared before copying, so files left from a previous restore
				// do not stay beside the new ones.
				Utilities.newInstance().deleteFiles(srcFile, false);
				src = BackupManager.PROFILES_DIR + File.separator + Utilities.newInstance().deSuffix(new File(profilePath).getName(), ".lbk") + File.separator
						+ "//diy" + File.separator;
				String dest = ConstantAdapter.DIR_PARENT_OF_STORAGE_BACKUP_FILE + File.separator + "//diy" + File.separator;
				Utilities.newInstance().copyFiles(src, dest);
				Restorer restorer = backupManager.restorer;
				String path;
				// The profile path only picks the source folder, and the restore itself uses the
				// name chosen here.
				if(useCustomProfile)
					path = customProfileName;
				else
					path = defaultProfileName;
				restorer.restore(path,backupManager.mContext);
			}
			backupManager.restorer.sStateIndicatorOK = true;
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		catch(OutOfMemoryError err)
			{
				err.printStackTrace();
			}
	}
}
