package com.weldator.apps.launcher2.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MediaStateReceiver extends BroadcastReceiver {
	final BackupManager backupManager;
	/**
	 * Starts true, so storage counts as mounted until a broadcast says otherwise.
	 */
	boolean mounted = true;

	MediaStateReceiver(BackupManager paramBackupManager)
	{
		super();
		backupManager = paramBackupManager;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String s = intent.getAction();
		// Actions other than these four leave mounted unchanged.
		if("android.intent.action.MEDIA_MOUNTED".equals(s))
			mounted = true;
		else
		if("android.intent.action.MEDIA_CHECKING".equals(s))
			mounted = false;
		else
		if("android.intent.action.MEDIA_REMOVED".equals(s))
			mounted = false;
		else
		if("android.intent.action.MEDIA_UNMOUNTED".equals(s))
			mounted = false;
	}
}
