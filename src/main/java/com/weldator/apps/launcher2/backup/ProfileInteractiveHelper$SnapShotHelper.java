/*
 * Builds a profile from the launcher's own tables and preferences and collects the bitmaps it
 * needs in a map from file path to bitmap. Folders are read in a first query, so the second pass
 * over all favorites rows can attach apps to their folder by id. Apps and shortcuts become quick
 * entries with readable attributes, while widgets, gidgets, folders and app-order rows keep their
 * raw columns. Default shared preferences become settings, and a bitmap wallpaper is added to the
 * map. The map is handed to BitmapSaveThread and that thread is joined before the profile is
 * returned.
 */
package com.weldator.apps.launcher2.backup;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.weldator.apps.launcher2.commoninterface.InfoFactory;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$Attribute;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$FolderInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$GidgetInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$PriorityInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$QuickEntryInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$SettingInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$WidgetInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the current desktop (favorites rows, app order, settings, wallpaper) into a profile and
 * saves the icons and wallpaper it needs as images under the profile folder.
 */
public class ProfileInteractiveHelper$SnapShotHelper {
	final Context context;

	public ProfileInteractiveHelper$SnapShotHelper(Context context) {
		this.context = context;
	}

	InfoFactory$ProfileInfo snapshot(String name, String dir) throws Exception {
		InfoFactory f = InfoFactory.INSTANCE;
		InfoFactory$ProfileInfo profile = new InfoFactory$ProfileInfo(f);
		profile.name = name;
		profile.setKey(dir);
		Map<String, Bitmap> icons = new HashMap<String, Bitmap>();
		// Icons go under dir/snapshot/shortcut/, which is created here, before any image is saved.
		String iconDir = dir + "/snapshot/shortcut/";
		new File(iconDir).mkdirs();
		ContentResolver cr = context.getContentResolver();
		Map<Long, InfoFactory$FolderInfo> folders = new HashMap<Long, InfoFactory$FolderInfo>();
		// Folders come first, so the map is complete before the next pass whatever order the rows
		// have.
		Cursor c = cr.query(LauncherSettings.Favorites.CONTENT_URI, null, "itemType=?", new String[] { "2" }, null);
		try {
			while (c.moveToNext()) {
				InfoFactory$FolderInfo folder = new InfoFactory$FolderInfo(f);
				// String.valueOf turns a null title into the text null, so the name is never null
				// when write URL-encodes it.
				folder.name = String.valueOf(c.getString(c.getColumnIndex("title")));
				columns(c, folder.config.configValues);
				folders.put(c.getLong(c.getColumnIndex("_id")), folder);
				profile.folders.add(folder);
			}
		} finally {
			c.close();
		}
		c = cr.query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, "_id");
		try {
			while (c.moveToNext()) {
				int type = c.getInt(c.getColumnIndex("itemType"));
				long container = c.getLong(c.getColumnIndex("container"));
				if (type == 0 || type == 1 || type == 6) {
					InfoFactory$QuickEntryInfo entry = quickEntry(c, type, iconDir, icons);
					// Containers -100 and -101 hold the top-level entries; an entry in any other
					// container that is not a known folder is dropped.
					if (container == -100 || container == -101)
						profile.quickentries.add(entry);
					else if (folders.containsKey(container))
						folders.get(container).appList.folderApps.add(entry);
				} else if (type != 2) {
					List attrs;
					if (type == 4) {
						InfoFactory$WidgetInfo w = new InfoFactory$WidgetInfo(f);
						w.name = "widget";
						profile.widgets.add(w);
						attrs = w.attributes;
					} else {
						InfoFactory$GidgetInfo g = new InfoFactory$GidgetInfo(f);
						g.name = "gidget";
						profile.gidgets.add(g);
						attrs = g.attributes;
					}
					columns(c, attrs);
				}
			}
		} finally {
			c.close();
		}
		c = cr.query(LauncherSettings.Applications.CONTENT_URI, null, null, null, "_id");
		try {
			// A null cursor from the applications query leaves the profile with no priorities
			// instead of failing.
			while (c != null && c.moveToNext()) {
				InfoFactory$PriorityInfo p = new InfoFactory$PriorityInfo(f);
				p.name = String.valueOf(c.getString(c.getColumnIndex("componentName")));
				columns(c, p.config.configValues);
				profile.priorities.add(p);
			}
		} finally {
			if (c != null)
				c.close();
		}
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
			Object v = e.getValue();
			// Only single values are kept, since a setting stores one type and one value string: a
			// Boolean true gives type=Boolean and value=true. String sets and nulls are skipped.
			if (v == null || v instanceof Set)
				continue;
			InfoFactory$SettingInfo s = new InfoFactory$SettingInfo(f);
			s.name = e.getKey();
			s.attrList.add(new InfoFactory$Attribute(f, "type", v.getClass().getSimpleName()));
			s.attrList.add(new InfoFactory$Attribute(f, "value", String.valueOf(v)));
			profile.settings.add(s);
		}
		try {
			Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
			if (wallpaper instanceof BitmapDrawable && ((BitmapDrawable) wallpaper).getBitmap() != null) {
				new File(dir, "diy").mkdirs();
				// The copy keeps the saved bitmap apart from the wallpaper drawable; it is stored
				// as dir/diy/wallpaper.png.
				icons.put(dir + "/diy/wallpaper.png", ((BitmapDrawable) wallpaper).getBitmap().copy(Bitmap.Config.ARGB_8888, false));
			}
		} catch (Throwable e) {
			// a host without a wallpaper service: the profile goes without one
			e.printStackTrace();
		}
		Thread save = new BitmapSaveThread(this, "SaveSnapshots", icons, 0);
		save.start();
		// Joining makes snapshot wait until that thread has ended, so BackupManager zips the
		// folder only after that.
		save.join();
		return profile;
	}

	/** Each non-null column becomes an attribute; _id is kept as "id", a blob as "<column>@base64". */
	private static void columns(Cursor c, List attrs) {
		for (int i = 0; i < c.getColumnCount(); i++) {
			// Null columns are left out, so on restore they are absent rather than set to null.
			if (c.isNull(i))
				continue;
			String col = c.getColumnName(i);
			// A blob column such as icon becomes icon@base64, which ReloaderHelper.values decodes
			// back after stripping the seven-character suffix; _id becomes id, which values drops.
			if (c.getType(i) == Cursor.FIELD_TYPE_BLOB)
				attrs.add(new InfoFactory$Attribute(InfoFactory.INSTANCE, col + "@base64", Base64.encodeToString(c.getBlob(i), Base64.NO_WRAP)));
			else
				attrs.add(new InfoFactory$Attribute(InfoFactory.INSTANCE, "_id".equals(col) ? "id" : col, c.getString(i)));
		}
	}

	private static InfoFactory$QuickEntryInfo quickEntry(Cursor c, int type, String iconDir, Map<String, Bitmap> icons) {
		InfoFactory f = InfoFactory.INSTANCE;
		InfoFactory$QuickEntryInfo q = new InfoFactory$QuickEntryInfo(f);
		q.name = String.valueOf(c.getString(c.getColumnIndex("title")));
		List a = q.attrList;
		long container = c.getLong(c.getColumnIndex("container"));
		// Any container other than -101 is recorded as desktop, including a folder id for apps
		// inside folders.
		a.add(new InfoFactory$Attribute(f, "container", container == -101 ? "hotseat" : "desktop"));
		a.add(new InfoFactory$Attribute(f, "screen", c.getString(c.getColumnIndex("screen"))));
		a.add(new InfoFactory$Attribute(f, "cellX", c.getString(c.getColumnIndex("cellX"))));
		a.add(new InfoFactory$Attribute(f, "cellY", c.getString(c.getColumnIndex("cellY"))));
		a.add(new InfoFactory$Attribute(f, "title", q.name));
		a.add(new InfoFactory$Attribute(f, "type", String.valueOf(type)));
		String replace = c.getString(c.getColumnIndex("titleReplace"));
		if (replace != null)
			a.add(new InfoFactory$Attribute(f, "replace_title", replace));
		String uri = c.getString(c.getColumnIndex("intent"));
		// A URI that cannot be parsed is logged, and the entry goes without intent attributes.
		try {
			Intent intent = uri == null ? null : Intent.parseUri(uri, 0);
			// A type 0 row with a component is saved as its package and class names; any other
			// parseable intent, including type 0 without a component, is kept as its raw URI under
			// action.
			if (type == 0 && intent != null && intent.getComponent() != null) {
				a.add(new InfoFactory$Attribute(f, "packagename", intent.getComponent().getPackageName()));
				a.add(new InfoFactory$Attribute(f, "classname", intent.getComponent().getClassName()));
			} else if (uri != null) {
				a.add(new InfoFactory$Attribute(f, "action", uri));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (String[] col : new String[][] { { "iconType", "icon_type" }, { "iconPackage", "icon_package" },
				{ "iconResource", "icon_resource" } }) {
			String v = c.getString(c.getColumnIndex(col[0]));
			if (v != null)
				a.add(new InfoFactory$Attribute(f, col[1], v));
		}
		byte[] replaceIcon = c.getBlob(c.getColumnIndex("iconReplace"));
		// A replacement icon takes precedence over the row's own icon, and icon_customed records
		// which of the two was used.
		byte[] blob = replaceIcon != null ? replaceIcon : c.getBlob(c.getColumnIndex("icon"));
		a.add(new InfoFactory$Attribute(f, "icon_customed", String.valueOf(replaceIcon != null)));
		if (blob != null) {
			Bitmap bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
			if (bitmap != null) {
				// The image is named after the row id, so row 42 gives 42.png under iconDir; a
				// blob that does not decode to a bitmap leaves no icon attribute.
				String file = c.getLong(c.getColumnIndex("_id")) + ".png";
				icons.put(iconDir + file, bitmap);
				a.add(new InfoFactory$Attribute(f, "icon", file));
			}
		}
		return q;
	}
}
