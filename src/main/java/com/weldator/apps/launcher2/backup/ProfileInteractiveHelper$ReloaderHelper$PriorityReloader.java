/*
 * Replaces the whole applications table with the profile's priority rows in one bulk insert.
 */
package com.weldator.apps.launcher2.backup;

import android.content.ContentValues;
import android.content.Context;

import com.weldator.apps.launcher2.commoninterface.AttributesManager;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$PriorityInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

import java.util.List;

/** Puts back the saved app order (the applications rows); a profile without one leaves it. */
public class ProfileInteractiveHelper$ReloaderHelper$PriorityReloader {
	final ProfileInteractiveHelper$ReloaderHelper helper;
	final Context context;

	public ProfileInteractiveHelper$ReloaderHelper$PriorityReloader(ProfileInteractiveHelper$ReloaderHelper helper, Context context) {
		this.helper = helper;
		this.context = context;
	}

	public boolean process(InfoFactory$ProfileInfo profileInfo) {
		// An empty list returns true without deleting anything, so the current order stays.
		if (profileInfo.priorities.isEmpty())
			return true;
		try {
			ContentValues[] rows = new ContentValues[profileInfo.priorities.size()];
			for (int i = 0; i < rows.length; i++) {
				List attrs = ((InfoFactory$PriorityInfo) profileInfo.priorities.get(i)).config.configValues;
				rows[i] = helper.values(attrs);
				// values drops the saved id, so it is put back here as _id, which keeps each row's
				// original id.
				rows[i].put("_id", AttributesManager.find(attrs, "id").getAttrValue());
			}
			// All rows are built before the delete, so a bad attribute throws before the table is
			// emptied; a delete with no selection removes every row.
			context.getContentResolver().delete(LauncherSettings.Applications.CONTENT_URI, null, null);
			context.getContentResolver().bulkInsert(LauncherSettings.Applications.CONTENT_URI, rows);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
