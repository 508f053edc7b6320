/*
 * Applies a theme on an AsyncTask worker thread. params[0] is the theme name, params[1] the
 * theme's Context and an optional params[2] the theme package. Nothing is applied unless the name
 * is non-null and either matches the default Android theme or comes with a Context. applyTheme
 * then derives the icon style index, text color and app-list transparency from the theme's
 * resources, and clears replaced icons in the favorites table. It saves those values to default
 * preferences, notifies messageHandler, deletes app wallpaper files and sets the system wallpaper.
 * Last, it asks the model to change theme icons.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDiskIOException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.settings.BitmapManager;
import com.weldator.apps.plus.launcher.R;
import com.weldator.themestore.util.ThemeUtils;

import java.io.File;
import java.util.ArrayList;

class ThemeApplyTask extends AsyncTask {

	/**
	 * Set only when more than two params are passed; otherwise it stays null and is still handed
	 * to changeThemeIcon at the end.
	 */
	private String themePackage;
	final XLauncher launcher;

	ThemeApplyTask(XLauncher xlauncher) {
		super();
		themePackage = null;
		launcher = xlauncher;
	}

	protected Object doInBackground(Object params[]) {
		return applyTheme(params);
	}

	protected void onPostExecute(Object result) {
		onThemeLoaded((ArrayList) result);
	}

	protected void onPreExecute() {
	}

	protected ArrayList applyTheme(Object params[]) {
		Object wallpaper = null;
		ArrayList<Object> result = null;
		ColorStateList textColor = null;
		// The starting index survives as 6 for the default theme when its default icon style is in
		// use, and for another theme when reading the text color throws.
		int iconStyleIndex = 6;
		String themeName;
		Context context;
		boolean isSystem;
		if (params[0] == null)
			themeName = null;
		else
			themeName = params[0].toString();
		if (params[1] == null)
			context = null;
		else
			context = (Context) params[1];
		// The name is saved to "theme_apply" preferences before the checks below, so it is
		// recorded even when the method then returns without applying.
		if (themeName != null) {
			SharedPreferences sharedpreferences = launcher.getSharedPreferences(
							"theme_apply", Context.MODE_PRIVATE);
			android.content.SharedPreferences.Editor editor = sharedpreferences
							.edit();
			editor.putString("pref_theme", themeName);
			editor.commit();
			if (params.length > 2) {
				if (params[2] == null)
					themePackage = null;
				else
					themePackage = params[2].toString();
			}
			isSystem = themeName
							.equals(SettingsValue
											.getDefaultAndroidTheme(launcher));
			// A non-default theme needs a Context, because its icon backgrounds and wallpaper are
			// read through it below.
			if (isSystem || context != null) {
				SettingsValue.setThemeValue(launcher, themeName);
				// applying_now holds the launcher's own package name for the default theme and the
				// theme name otherwise.
				if (isSystem)
					ThemeUtils
									.savePreference(launcher, "applying_now",
													launcher.getPackageName());
				else
					ThemeUtils.savePreference(launcher, "applying_now", themeName);
			} else {
				return result;
			}
		} else {
			return result;
		}
		LauncherApplication launcherapplication = (LauncherApplication) launcher
						.getApplicationContext();
		// flag first holds whether the default theme icon style is used; it is then reused as the
		// pref_applist_bgTransparent value saved at the end.
		boolean flag = SettingsValue.getUseDefaultThemeIconStyle(launcher);
		if (isSystem && !flag)
			iconStyleIndex = -1;
		// Cleared for the default theme, set to the theme's Context otherwise.
		if (isSystem)
			launcherapplication.mLauncherContext.setFriendContext(null);
		else
			launcherapplication.mLauncherContext.setFriendContext(context);

		if (!isSystem) {
			try {
			textColor = launcherapplication.mLauncherContext.getColor(
						R.color.apps_icon_text_color,
						R.color.apps_icon_text_color);
			iconStyleIndex = launcherapplication.mLauncherContext
						.getIntegerByResName("config_theme_icon_bg_index");

			SettingsValue.setThemeIconBg(context);
				Bitmap themeIconBg[] = SettingsValue.getThemeIconBg();
				// A theme icon background bitmap overrides the configured index with -2. Otherwise
				// only -1 through 6 are kept, so a configured 9 or Integer.MIN_VALUE becomes -1,
				// while 3 stays 3.
				if (themeIconBg != null && themeIconBg[0] != null)
					iconStyleIndex = -2;
				else if (iconStyleIndex == Integer.MIN_VALUE || iconStyleIndex < -1 || iconStyleIndex >= 7)
					iconStyleIndex = -1;
				int wallpaperId = launcherapplication.mLauncherContext
						.getIdByResName("default_wallpaper", "drawable", themeName);
				// An id of 0 skips decoding, leaving wallpaper null and the system wallpaper
				// unchanged.
				if (wallpaperId != 0)
					wallpaper = BitmapFactory.decodeResource(context.getResources(),
						wallpaperId);
				int translucentValue = launcherapplication.mLauncherContext
						.getIntegerByResName("config_appbg_translucent_enable");
				// Translucency is on only for a positive configured value; Integer.MIN_VALUE, zero
				// and negatives turn it off.
				if (translucentValue != Integer.MIN_VALUE && translucentValue > 0)
					flag = true;
				else
					flag = false;
			} catch (Exception exception) {
				// Any failure reading theme resources turns translucency on and keeps the index
				// set last, the default style when that index is not a valid one.
				flag = true;
				// A -2 set from the icon background survives here, while a 9 read just before a
				// later failure becomes -1.
				if (iconStyleIndex != -2 && (iconStyleIndex == Integer.MIN_VALUE || iconStyleIndex < -1 || iconStyleIndex >= 7))
					iconStyleIndex = -1;
			}
		} else {
			// For the default theme, the bundled wallpaper_grass image is used and translucency is
			// always on; a decode failure just leaves wallpaper null.
			try {
				SettingsValue.setThemeIconBg(null);
				wallpaper = BitmapFactory.decodeResource(launcher.getResources(),
						R.drawable.wallpaper_grass);
			} catch (Exception exception) {
			}
			flag = true;
		}
		try {
			// Clears iconReplace on every favorites row whose itemType is not 6. A disk I/O error
			// skips this step, while other exceptions end the task.
			ContentValues contentvalues = new ContentValues();
			contentvalues.put("iconReplace", (byte[]) null);
			launcher.getContentResolver()
						.update(
										LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION,
										contentvalues, (new StringBuilder())
														.append("itemType!=")
														.append(6)
														.toString(), null);
		} catch (SQLiteDiskIOException sqlitediskioexception) {
		}

		// The default theme takes apps_icon_text_color from the launcher's own resources. Other
		// themes use the color read from the theme, falling back to def__apps_icon_text_color when
		// that read failed.
		if (isSystem)
			textColor = launcher.getResources().getColorStateList(
						R.color.apps_icon_text_color);
		else
			if (textColor == null)
				textColor = launcher.getResources().getColorStateList(
						R.color.def__apps_icon_text_color);
		SettingsValue.setIconTextStyleValue(textColor.getDefaultColor());
		SettingsValue.setIconStyleIndex(iconStyleIndex);
		SharedPreferences sharedpreferences1 = PreferenceManager
						.getDefaultSharedPreferences(launcher);
		android.content.SharedPreferences.Editor editor1 = sharedpreferences1
						.edit();
		editor1.putString("pref_theme", themeName);
		editor1.putInt("pref_icon_text_style", SettingsValue
						.getIconTextStyleValue(launcher));
		editor1.putInt("pref_icon_bg_style", iconStyleIndex);
		editor1.putBoolean("pref_applist_bgTransparent", flag);
		// SharedPreferences.Editor.apply exists only from API level 9, so an AbstractMethodError
		// from an older implementation falls back to the synchronous commit.
		try {
			editor1.apply();
		} catch (AbstractMethodError abstractmethoderror1) {
			editor1.commit();
		}
		// Dropping a pending 1103 first means only the newest theme name is delivered when applies
		// follow each other quickly.
		launcher.messageHandler.removeMessages(1103);
		launcher.messageHandler.sendMessage(launcher.messageHandler.obtainMessage(1103, themeName));
		// Removes the files behind both app wallpaper paths when they exist.
		Uri uri = SettingsValue.getAppsWallpaperPath(launcher, true);
		if (uri != null) {
			File file = new File(uri.getPath());
			if (file.exists())
				file.delete();
		}
		uri = SettingsValue.getAppsWallpaperTempPath(true);
		if (uri != null) {
			File file1 = new File(uri.getPath());
			if (file1.exists())
				file1.delete();
		}
		WallpaperManager wallpapermanager = (WallpaperManager) launcher
						.getSystemService(Context.WALLPAPER_SERVICE);
		if (wallpaper != null)
			try {
				// The bitmap is fitted to the screen, the desired dimensions are set to its size,
				// then it is set and recycled. Any failure is ignored, so the theme icon change
				// below still runs.
				Bitmap bitmap = BitmapManager.getFitScreenCenter(launcher,
								((Bitmap) (wallpaper)), false);
				wallpapermanager.suggestDesiredDimensions(bitmap.getWidth(),
								bitmap.getHeight());
				wallpapermanager.setBitmap(bitmap);
				bitmap.recycle();
			} catch (Exception exception1) {
			}

		// Runs last, after preferences, the database and the wallpaper have been updated.
		launcher.getModel().changeThemeIcon(launcher, themePackage);
		return result;
	}

	protected void onThemeLoaded(ArrayList arraylist) {
	}
}
