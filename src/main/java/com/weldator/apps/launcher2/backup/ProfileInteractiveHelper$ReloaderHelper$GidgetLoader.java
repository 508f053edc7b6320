/*
 * Clears top-level favorites rows whose types are other than 0, 1, 2 and 6, then inserts the
 * profile's saved widget rows followed by its gidget rows, using their saved columns.
 */
package com.weldator.apps.launcher2.backup;

import android.content.Context;

import com.weldator.apps.launcher2.commoninterface.InfoFactory$GidgetInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$WidgetInfo;

/** Replaces the widgets and gidgets on the desktop with the profile's. */
public class ProfileInteractiveHelper$ReloaderHelper$GidgetLoader {
	final ProfileInteractiveHelper$ReloaderHelper helper;
	final Context context;

	public ProfileInteractiveHelper$ReloaderHelper$GidgetLoader(ProfileInteractiveHelper$ReloaderHelper helper, Context context) {
		this.helper = helper;
		this.context = context;
	}

	public boolean process(InfoFactory$ProfileInfo profileInfo) {
		try {
			// Rows inside folders (container>=0) and rows of types 0, 1, 2 and 6 are left to the
			// other reloaders.
			helper.deleteFavorites(context, "itemType NOT IN (0,1,2,6) AND container<0");
			boolean ok = true;
			for (Object o : profileInfo.widgets)
				ok &= helper.insertFavorite(context, helper.values(((InfoFactory$WidgetInfo) o).attributes)) > 0;
			for (Object o : profileInfo.gidgets)
				ok &= helper.insertFavorite(context, helper.values(((InfoFactory$GidgetInfo) o).attributes)) > 0;
			return ok;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
