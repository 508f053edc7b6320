package com.weldator.apps.launcher2.customizer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.weldator.apps.launcher2.commoninterface.Alarm;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.OnAlarmListener;
import com.weldator.apps.plus.launcher.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Launcher settings. Values with a Context live in the default shared preferences; the theme
 * state that ThemeApplyTask sets without a Context lives in static fields.
 */
public class SettingsValue {

	/** Rebuild the blurred wallpaper when the wallpaper changes. */
	public static final boolean ENABLE_HIGH_QUALITY_EFFECTS = true;

	private static final String PREF_NETWORK_ENABLER = "pref_network_enabler";
	private static final String PREF_THEME = "pref_theme";
	private static final String PREF_ICON_TEXT_STYLE = "pref_icon_text_style";
	private static final String PREF_FIRST_LOAD_LBK = "pref_first_load_lbk";
	private static final String PREF_WALLPAPER_BLUR = "pref_wallpaper_blur";
	private static final String PREF_SINGLE_LAYER = "pref_single_layer";
	private static final String PREF_USE_DEFAULT_THEME_ICON_STYLE = "pref_use_default_theme_icon_style";
	private static final String PREF_DESKTOP_TEXT_BACKGROUND = "pref_desktop_text_background";
	private static final String PREF_AUTO_REORDER = "pref_auto_reorder";
	private static final String PREF_ROTATION = "pref_rotation_enabled";
	private static final String PREF_AUTO_WORKSPACE_CLEANUP = "pref_auto_workspace_cleanup";
	private static final String PREF_WORKSPACE_CLEANUP_TIMEOUT = "pref_workspace_cleanup_timeout";
	private static final String PREF_WORKSPACE_CLEANUP_METHOD = "pref_workspace_cleanup_method";

	// The clean-up checks once a day; the timeout is a number of days.
	private static final long DAY = 24L * 60 * 60 * 1000;
	private static final Alarm sCleanupAlarm = new Alarm();

	// Most desktop pages (the add page stops adding at this count).
	private static final int LAUNCHER_SCREEN_MAX_COUNT = 9;

	// Drawables a theme package may ship for the icon background; [0] is the background itself.
	private static final String[] THEME_ICON_BG_NAMES = {"theme_icon_bg", "theme_icon_fg", "theme_icon_mask"};

	private static final String APPS_WALLPAPER_FILE = "apps_wallpaper.png";
	private static final String APPS_WALLPAPER_TEMP_FILE = "apps_wallpaper_temp.png";

	// null until read from the preferences or set by enableNetwork.
	private static Boolean sNetworkEnabled;
	// Kept from the first isNetworkEnabled call so enableNetwork can persist its value.
	private static Context sAppContext;

	private static Bitmap[] sThemeIconBg;
	private static int sIconTextStyle;
	private static boolean sIconTextStyleSet;
	// 6 is the default style, -1 none, -2 the theme's own background bitmap.
	private static int sIconStyleIndex = 6;
	private static float sExtraTopMargin = 0f;

	private SettingsValue() {
	}

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static int getLauncherScreenMaxCount(Context context) {
		return LAUNCHER_SCREEN_MAX_COUNT;
	}

	/**
	 * True only the first time it is asked: the folder history is converted once, and nothing else
	 * records that it was done, so the answer itself is recorded.
	 */
	public static synchronized boolean isFirstLoadLbk(Context context) {
		SharedPreferences sp = prefs(context);
		if (!sp.getBoolean(PREF_FIRST_LOAD_LBK, true))
			return false;
		sp.edit().putBoolean(PREF_FIRST_LOAD_LBK, false).commit();
		return true;
	}

	public static void setWallpaperBlur(boolean enable, Context context) {
		prefs(context).edit().putBoolean(PREF_WALLPAPER_BLUR, enable).commit();
	}

	/** One-layer launcher: every app sits on the desktop and there is no app list. */
	public static boolean getSingleLayerValue(Context context) {
		return prefs(context).getBoolean(PREF_SINGLE_LAYER, false);
	}

	/**
	 * With the auto clean-up on, checks a day from now (and each day after) for desktop apps unused
	 * for the timeout's days; off, no check is left.
	 */
	public static void rescheduleCleanupAlarm(Context context) {
		final Context app = context.getApplicationContext();
		if (!prefs(app).getBoolean(PREF_AUTO_WORKSPACE_CLEANUP, false)) {
			sCleanupAlarm.cancelAlarm();
			return;
		}
		sCleanupAlarm.setOnAlarmListener(new OnAlarmListener() {
			@Override
			public void onAlarm(Alarm alarm) {
				sendUnusedApps(app);
				rescheduleCleanupAlarm(app);
			}
		});
		sCleanupAlarm.setAlarm(DAY);
	}

	/**
	 * The row URIs of the desktop apps last used before the timeout go to the launcher's
	 * WORKSPACE_CLEANUP, with the method: gather them into a folder (true) or remove them.
	 */
	private static void sendUnusedApps(Context context) {
		long days = Long.parseLong(prefs(context).getString(PREF_WORKSPACE_CLEANUP_TIMEOUT,
				context.getString(R.string.pref_workspace_cleanup_timeout_default)));
		ArrayList<Uri> items = new ArrayList<Uri>();
		Cursor c = context.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, new String[] {"_id"},
				"container=? AND itemType=? AND lastUseTime<?",
				new String[] {"-100", "0", String.valueOf(System.currentTimeMillis() - days * DAY)}, null);
		while (c.moveToNext())
			items.add(LauncherSettings.Favorites.getContentUri(c.getLong(0), false));
		c.close();
		if (!items.isEmpty())
			context.sendBroadcast(new Intent("android.intent.action.WORKSPACE_CLEANUP")
					.putParcelableArrayListExtra("CLEANUP_ITEMS", items)
					.putExtra("CLEANUP_METHOD", prefs(context).getBoolean(PREF_WORKSPACE_CLEANUP_METHOD, true)));
	}

	public static float getExtraTopMargin() {
		return sExtraTopMargin;
	}

	/** The framework's status_bar_height in pixels, 0 if it has none. */
	public static int getStatusBarHeight(Context context) {
		Resources res = context.getResources();
		int id = res.getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}

	/** The "no theme" value: the launcher's own package. */
	public static String getDefaultAndroidTheme(Context context) {
		return context.getPackageName();
	}

	/** The theme to fall back to; also the launcher's own package. */
	public static String getDefaultThemeValue(Context context) {
		return context.getPackageName();
	}

	/** Package name of the applied theme. */
	public static String getThemeValue(Context context) {
		return prefs(context).getString(PREF_THEME, getDefaultThemeValue(context));
	}

	public static void setThemeValue(Context context, String theme) {
		prefs(context).edit().putString(PREF_THEME, theme).commit();
	}

	/** Whether the default theme keeps the default icon style (otherwise icons get none). */
	public static boolean getUseDefaultThemeIconStyle(Context context) {
		return prefs(context).getBoolean(PREF_USE_DEFAULT_THEME_ICON_STYLE, true);
	}

	/**
	 * Loads the icon background bitmaps from the theme package's context; null clears them. A theme
	 * without a background leaves [0] null.
	 */
	public static void setThemeIconBg(Context themeContext) {
		if (themeContext == null) {
			sThemeIconBg = null;
			return;
		}
		Resources res = themeContext.getResources();
		Bitmap[] bitmaps = new Bitmap[THEME_ICON_BG_NAMES.length];
		for (int i = 0; i < THEME_ICON_BG_NAMES.length; i++) {
			int id = res.getIdentifier(THEME_ICON_BG_NAMES[i], "drawable", themeContext.getPackageName());
			if (id != 0)
				bitmaps[i] = BitmapFactory.decodeResource(res, id);
		}
		sThemeIconBg = bitmaps;
	}

	public static Bitmap[] getThemeIconBg() {
		return sThemeIconBg;
	}

	public static void setIconTextStyleValue(int color) {
		sIconTextStyle = color;
		sIconTextStyleSet = true;
	}

	/** Icon label color: the last one set, else the stored one, else white. */
	public static int getIconTextStyleValue(Context context) {
		if (!sIconTextStyleSet)
			setIconTextStyleValue(prefs(context).getInt(PREF_ICON_TEXT_STYLE, Color.WHITE));
		return sIconTextStyle;
	}

	public static void setIconStyleIndex(int index) {
		sIconStyleIndex = index;
	}

	/** The apps-list wallpaper in the launcher's files dir; null if mkdirs cannot make its dir. */
	public static Uri getAppsWallpaperPath(Context context, boolean mkdirs) {
		return fileUri(new File(context.getFilesDir(), APPS_WALLPAPER_FILE), mkdirs);
	}

	/** The apps-list wallpaper being edited, in the temp dir (the app's cache dir on Android). */
	public static Uri getAppsWallpaperTempPath(boolean mkdirs) {
		return fileUri(new File(System.getProperty("java.io.tmpdir"), APPS_WALLPAPER_TEMP_FILE), mkdirs);
	}

	private static Uri fileUri(File file, boolean mkdirs) {
		File dir = file.getParentFile();
		if (mkdirs && !dir.isDirectory() && !dir.mkdirs())
			return null;
		return Uri.fromFile(file);
	}

	/** Whether the user allowed network use. Off until allowed (the weather widget asks first). */
	public static synchronized boolean isNetworkEnabled(Context context) {
		if (sAppContext == null)
			sAppContext = context.getApplicationContext();
		if (sNetworkEnabled == null)
			sNetworkEnabled = Boolean.valueOf(prefs(context).getBoolean(PREF_NETWORK_ENABLER, false));
		return sNetworkEnabled.booleanValue();
	}

	/** Sets the flag, and stores it once a context has been seen. */
	public static synchronized void enableNetwork(boolean enable) {
		sNetworkEnabled = Boolean.valueOf(enable);
		if (sAppContext != null)
			prefs(sAppContext).edit().putBoolean(PREF_NETWORK_ENABLER, enable).commit();
	}

	public static boolean isDesktopTextBackgroundEnabled(Context context) {
		return prefs(context).getBoolean(PREF_DESKTOP_TEXT_BACKGROUND, false);
	}

	public static boolean isAutoReorderEnabled(Context context) {
		return prefs(context).getBoolean(PREF_AUTO_REORDER, false);
	}

	/** R.integer.config_machine_type; -1 (phone) when the resource is absent. */
	public static int getCurrentMachineType(Context context) {
		try {
			return context.getResources().getInteger(R.integer.config_machine_type);
		} catch (Resources.NotFoundException e) {
			return -1;
		}
	}

	public static boolean isRotationEnabled(Context context) {
		return prefs(context).getBoolean(PREF_ROTATION, false);
	}

	/** The icon background style set last: 6 the default, -1 none, -2 the theme's background. */
	public static int getIconStyleIndex() {
		return sIconStyleIndex;
	}

	/**
	 * Icon size in pixels: "NORMAL" and "SMALL" (pref_icon_size_new) take the first and second
	 * pref_icon_size_values in dp; anything else the default size.
	 */
	public static float getIconSize(Context context) {
		Resources res = context.getResources();
		String size = prefs(context).getString("pref_icon_size_new", null);
		String[] values = res.getStringArray(R.array.pref_icon_size_values);
		if ("NORMAL".equals(size))
			return Integer.parseInt(values[0]) * res.getDisplayMetrics().density;
		if ("SMALL".equals(size))
			return Integer.parseInt(values[1]) * res.getDisplayMetrics().density;
		return res.getDimension(R.dimen.app_icon_drawable_size);
	}

	/** Icon label size in pixels: pref_icon_text_size in sp, else the default label size. */
	public static float getIconTextSize(Context context) {
		Resources res = context.getResources();
		String size = prefs(context).getString("pref_icon_text_size", null);
		if (size == null)
			return res.getDimension(R.dimen.workspace_icon_text_size);
		return Float.parseFloat(size) * res.getDisplayMetrics().scaledDensity;
	}

	public static boolean isWallpaperBlurEnabled(Context context) {
		return prefs(context).getBoolean(PREF_WALLPAPER_BLUR, false);
	}
}
