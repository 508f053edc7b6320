/*
 * Tracks from storage broadcasts whether external media is mounted.
 */
package com.weldator.apps.launcher2.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MediaStateReceiver extends BroadcastReceiver {
	final BackupManager backupManager;
	/**
	 * Starts true, so media counts as mounted until a broadcast says otherwise.
	 */
	boolean mounted = true;

	MediaStateReceiver(BackupManager backupManager)
	{
		super();
		this.backupManager = backupManager;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		// Checking, removed and unmounted all clear the flag, and any other action leaves it
		// unchanged.
		if(Intent.ACTION_MEDIA_MOUNTED.equals(action))
			mounted = true;
		else
		if(Intent.ACTION_MEDIA_CHECKING.equals(action))
			mounted = false;
		else
		if(Intent.ACTION_MEDIA_REMOVED.equals(action))
			mounted = false;
		else
		if(Intent.ACTION_MEDIA_UNMOUNTED.equals(action))
			mounted = false;
	}
}
