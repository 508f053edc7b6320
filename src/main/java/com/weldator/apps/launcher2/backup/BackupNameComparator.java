package com.weldator.apps.launcher2.backup;

import java.text.Collator;
import java.util.Comparator;

class BackupNameComparator implements Comparator {
	final BackupManager backupManager;

	BackupNameComparator(BackupManager backupmanager)
	{
		backupManager = backupmanager;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compareNames((String)o1, (String)o2);
	}

	// Reserved names sort before all others; the rest are ordered by the default collator.
	public final int compareNames(String s, String s1)
	{
		if(backupManager.isNameReserved(s) && backupManager.isNameReserved(s1))
			return 0;
		if(!backupManager.isNameReserved(s) && backupManager.isNameReserved(s1))
			return 1;
		// Reached when neither name is reserved, giving collator order, or only s is reserved,
		// giving -1. Two reserved names compare equal.
		return (!backupManager.isNameReserved(s) || backupManager.isNameReserved(s1)) ? Collator.getInstance().compare(s, s1) : -1;
	}
}
