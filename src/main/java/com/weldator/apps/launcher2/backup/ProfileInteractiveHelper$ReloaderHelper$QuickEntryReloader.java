/*
 * Rebuilds the desktop and dock entries: rows of types 0, 1 and 6 in containers -100 and -101 are
 * deleted, then every quick entry of the profile is parsed by a ShortcutAttributeParser and
 * inserted. FolderReloader reuses insert for the apps inside folders and passes the new folder id
 * as the container.
 */
package com.weldator.apps.launcher2.backup;

import android.content.ContentValues;
import android.content.Context;

import com.weldator.apps.launcher2.commoninterface.AttributesManager;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$QuickEntryInfo;

/** Replaces the apps and shortcuts on the desktop and the dock with the profile's quick entries. */
public class ProfileInteractiveHelper$ReloaderHelper$QuickEntryReloader {
	final ProfileInteractiveHelper$ReloaderHelper helper;
	final Context context;

	public ProfileInteractiveHelper$ReloaderHelper$QuickEntryReloader(ProfileInteractiveHelper$ReloaderHelper helper, Context context) {
		this.helper = helper;
		this.context = context;
	}

	public boolean process(InfoFactory$ProfileInfo profileInfo) {
		try {
			helper.deleteFavorites(context, "itemType IN (0,1,6) AND container IN (-100,-101)");
			ShortcutAttributeParser parser = new ShortcutAttributeParser(helper, context, profileInfo, true);
			AttributesManager attrs = new AttributesManager();
			boolean ok = true;
			for (Object o : profileInfo.quickentries)
				ok &= insert(helper, context, parser, attrs, (InfoFactory$QuickEntryInfo) o, -1L);
			return ok;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Turns one saved entry into a favorites row in the given container (-1: its own). */
	static boolean insert(ProfileInteractiveHelper$ReloaderHelper helper, Context context, ShortcutAttributeParser parser,
			AttributesManager attrs, InfoFactory$QuickEntryInfo entry, long container) {
		// An entry the parser rejects is not inserted and counts as a failure.
		if (!parser.parseShortcut(attrs, entry, container))
			return false;
		ContentValues values = new ContentValues();
		parser.getShortcutInfo().onAddToDatabase(values);
		// putAll runs after onAddToDatabase, so the parser's values win on any column that both
		// set.
		values.putAll(parser.getValues());
		return helper.insertFavorite(context, values) > 0;
	}
}
