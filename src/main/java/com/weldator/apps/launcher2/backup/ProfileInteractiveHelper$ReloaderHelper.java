package com.weldator.apps.launcher2.backup;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$Attribute;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

import java.util.List;

/** Shared steps of the reloaders that write a profile's parts back into the launcher's tables. */
public class ProfileInteractiveHelper$ReloaderHelper {
	public static final ProfileInteractiveHelper$ReloaderHelper INSTANCE = new ProfileInteractiveHelper$ReloaderHelper();

	private ProfileInteractiveHelper$ReloaderHelper() {
	}

	/** The saved columns of a row; the saved "id" is left out. */
	ContentValues values(List attrs) {
		ContentValues values = new ContentValues();
		for (Object o : attrs) {
			InfoFactory$Attribute a = (InfoFactory$Attribute) o;
			if (a.getAttrName().endsWith("@base64"))
				values.put(a.getAttrName().substring(0, a.getAttrName().length() - 7), Base64.decode(a.getAttrValue(), Base64.NO_WRAP));
			else if (!"id".equals(a.getAttrName()))
				values.put(a.getAttrName(), a.getAttrValue());
		}
		return values;
	}

	/** Inserts a favorites row and returns its id, or -1. */
	long insertFavorite(Context context, ContentValues values) {
		values.put("_id", ((LauncherApplication) context.getApplicationContext()).getLauncherProvider().generateNewId());
		Uri uri = context.getContentResolver().insert(LauncherSettings.Favorites.CONTENT_URI, values);
		return uri == null ? -1 : ContentUris.parseId(uri);
	}

	void deleteFavorites(Context context, String where) {
		context.getContentResolver().delete(LauncherSettings.Favorites.CONTENT_URI, where, null);
	}
}
