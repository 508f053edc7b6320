/*
 * Rebuilds the folders of the launcher's favorites table from a profile. It first deletes every
 * folder row and every row inside a folder, then inserts each saved folder and, under the new
 * folder id, its saved apps.
 */
package com.weldator.apps.launcher2.backup;

import android.content.Context;

import com.weldator.apps.launcher2.commoninterface.AttributesManager;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$FolderInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$QuickEntryInfo;

/** Replaces the folders and their contents with the profile's folders. */
public class ProfileInteractiveHelper$ReloaderHelper$FolderReloader {
	final ProfileInteractiveHelper$ReloaderHelper helper;
	final Context context;

	public ProfileInteractiveHelper$ReloaderHelper$FolderReloader(ProfileInteractiveHelper$ReloaderHelper helper, Context context) {
		this.helper = helper;
		this.context = context;
	}

	public boolean process(InfoFactory$ProfileInfo profileInfo) {
		try {
			helper.deleteFavorites(context, "itemType=2 OR container>=0");
			ShortcutAttributeParser parser = new ShortcutAttributeParser(helper, context, profileInfo, true);
			AttributesManager attrs = new AttributesManager();
			boolean ok = true;
			for (Object o : profileInfo.folders) {
				InfoFactory$FolderInfo folder = (InfoFactory$FolderInfo) o;
				long id = helper.insertFavorite(context, helper.values(folder.config.configValues));
				// A folder whose insert fails counts as a failure and its apps are skipped, since
				// they have no container id; the remaining folders are still restored.
				if (id <= 0) {
					ok = false;
					continue;
				}
				// &= keeps inserting the other apps after one of them fails.
				for (Object app : folder.appList.folderApps)
					ok &= ProfileInteractiveHelper$ReloaderHelper$QuickEntryReloader.insert(helper, context, parser, attrs,
							(InfoFactory$QuickEntryInfo) app, id);
			}
			return ok;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
