package com.weldator.apps.launcher2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The launcher's database. Rows carry ids handed out here: each table's next id starts above the
 * largest id it holds when the database is opened.
 */
class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "launcher.db";
	private static final int DATABASE_VERSION = 1;

	private long maxFavoritesId = -1;
	private long maxAppsId = -1;
	private long maxCacheId = -1;
	private long maxHistoryId = -1;

	DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		SQLiteDatabase db = getWritableDatabase();
		maxFavoritesId = maxId(db, "favorites");
		maxAppsId = maxId(db, "applications");
		maxCacheId = maxId(db, "cache");
		maxHistoryId = maxId(db, "folderhistory");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
				+ " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER,"
				+ " spanX INTEGER, spanY INTEGER, itemType INTEGER,"
				+ " appWidgetId INTEGER NOT NULL DEFAULT -1, isShortcut INTEGER, iconType INTEGER,"
				+ " iconPackage TEXT, iconResource TEXT, icon BLOB, iconReplace BLOB, uri TEXT,"
				+ " displayMode INTEGER, needConfig INTEGER NOT NULL DEFAULT 0, titleReplace TEXT,"
				+ " lastUseTime INTEGER)");
		db.execSQL("CREATE TABLE applications (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
				+ " componentName TEXT, firstInstallTime INTEGER)");
		db.execSQL("CREATE TABLE cache (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
				+ " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER)");
		db.execSQL("CREATE TABLE folderhistory (_id INTEGER PRIMARY KEY, container INTEGER,"
				+ " iconKey INTEGER, iconIndex INTEGER)");
		db.execSQL("CREATE TABLE " + LauncherProvider.TABLE_CATEGORY
				+ " (_id INTEGER PRIMARY KEY, name TEXT)");
		db.execSQL("CREATE TABLE " + LauncherProvider.TABLE_CATEGORY_MAP
				+ " (_id INTEGER PRIMARY KEY, packageName TEXT, categoryId INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private static long maxId(SQLiteDatabase db, String table) {
		Cursor c = db.rawQuery("SELECT MAX(_id) FROM " + table, null);
		try {
			return c.moveToNext() && !c.isNull(0) ? c.getLong(0) : 0;
		} finally {
			c.close();
		}
	}

	synchronized long generateNewFavoritesId() {
		return ++maxFavoritesId;
	}

	synchronized long generateNewAppsId() {
		return ++maxAppsId;
	}

	synchronized long generateNewCacheId() {
		return ++maxCacheId;
	}

	synchronized long generateNewHistoryId() {
		return ++maxHistoryId;
	}
}
