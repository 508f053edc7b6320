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
	public final int compareNames(String name, String other)
	{
		if(backupManager.isNameReserved(name) && backupManager.isNameReserved(other))
			return 0;
		if(!backupManager.isNameReserved(name) && backupManager.isNameReserved(other))
			return 1;
		// Reached when neither name is reserved, giving collator order, or only the first is reserved,
		// giving -1. Two reserved names compare equal.
		return (!backupManager.isNameReserved(name) || backupManager.isNameReserved(other)) ? Collator.getInstance().compare(name, other) : -1;
	}
}
