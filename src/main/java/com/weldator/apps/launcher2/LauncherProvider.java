/*
 * Maps each URI to a table through UriQuery and runs queries, inserts, updates and deletes on the
 * DatabaseHelper database, notifying observers when rows change unless the URI sets notify to
 * something other than true. onCreate must run before any other call, since it creates the helper
 * and registers the provider with the application object. Code holding that reference calls the
 * public helpers directly to get new ids, to replace the applications table in bulk and to
 * renumber desktop screens with SQL run in transactions.
 */
package com.weldator.apps.launcher2;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

/**
 * 
 * 描述：Launcher产生的所有数据都会通过这里与Database产生交互
 */
public class LauncherProvider extends ContentProvider {

	public static final String TABLE_CATEGORY = "categories";
	public static final String TABLE_CATEGORY_MAP = "apps_categories_map";

	public static final Uri appWidgetResetUri = Uri
			.parse("content://com.weldator.apps.launcher2.settings/appWidgetReset");

	private DatabaseHelper databaseHelper;

	@Override
	public boolean onCreate() {
		databaseHelper = new DatabaseHelper(getContext());
		((LauncherApplication) getContext())
				.setLauncherProvider(LauncherProvider.this);
		return true;
	}

	@Override
	public String getType(Uri uri) {
		UriQuery query = new UriQuery(uri, null, null);
		// An empty where clause means the URI names the whole table, giving a directory MIME type;
		// otherwise an item type. Both end with the table name.
		return TextUtils.isEmpty(query.where) ? (ContentResolver.CURSOR_DIR_BASE_TYPE
				+ '/' + query.table)
				: (ContentResolver.CURSOR_ITEM_BASE_TYPE + '/' + query.table);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		UriQuery query = new UriQuery(uri, selection, selectionArgs);
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables(query.table);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		Cursor c = builder.query(db, projection, query.where, query.args, null, null,
				sortOrder);
		// Ties the cursor to the request URI, so a later notifyUriChanged on the same URI tells
		// the cursor's observers that the data changed.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	static long insertWithId(DatabaseHelper dbHelper, SQLiteDatabase db,
			String table, String nullColumnHack, ContentValues cv) {
		// Rows must carry an explicit _id, so callers must obtain one first, for example from
		// generateNewId; insert returns -1 when the row cannot be added.
		if (cv.containsKey(BaseColumns._ID) == false) {
			throw new RuntimeException(
					"Error: attempting to add item without specifying an id");
		}
		return db.insert(table, nullColumnHack, cv);
	}

	static void deleteFavorite(SQLiteDatabase db, long id) {
		Uri uri = LauncherSettings.Favorites.getContentUri(id, false);
		UriQuery query = new UriQuery(uri, null, null);
		db.delete(query.table, query.where, query.args);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Uri result = null;
		UriQuery query = new UriQuery(uri);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();

		long id = insertWithId(databaseHelper, db, query.table, null, values);
		// A failed insert (-1) returns null and sends no change notification.
		if (id > 0) {
			result = ContentUris.withAppendedId(uri, id);
			notifyUriChanged(result);
		}
		return result;
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		UriQuery query = new UriQuery(uri);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		// If any row fails, the method returns 0 before setTransactionSuccessful, so
		// endTransaction in finally rolls back every earlier row in the batch. A row without _id
		// throws, which rolls back the same way.
		db.beginTransaction();
		try {
			int numValues = values.length;
			long id = -1;
			for (int i = 0; i < numValues; i++) {
				id = insertWithId(databaseHelper, db, query.table, null, values[i]);
				if (id < 0) {
					return 0;
				}
			}
			db.setTransactionSuccessful();
		} catch (SQLiteDiskIOException e) {
			Log.v(SQLiteDiskIOException.class.getSimpleName(),
					"  insert database error ");
			return 0;
		} finally {
			db.endTransaction();
		}
		notifyUriChanged(uri);
		return values.length;
	}

	public int bulkInsertApplication(ContentValues[] values) {
		UriQuery query = new UriQuery(LauncherSettings.Applications.CONTENT_URI);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		// Polls every 10 ms until no other thread holds the database lock before opening the
		// transaction.
		while (db.isDbLockedByOtherThreads()) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		db.beginTransaction();
		// The wipe and the inserts share one transaction, so other connections see either the old
		// list or the complete new one. The table is emptied even if the URI resolves to another
		// table, and the returned count is values.length whatever each insert returned.
		db.execSQL("DELETE FROM applications");
		try {
			int numValues = values.length;
			if (query.table.equals("applications")) {
				for (int i = 0; i < numValues; i++) {
					db.insert(query.table, null, values[i]);
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		notifyUriChanged(LauncherSettings.Applications.CONTENT_URI);
		return values.length;
	}

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		UriQuery query = new UriQuery(uri, where, whereArgs);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();

		int count = db.delete(query.table, query.where, query.args);
		if (count > 0) {
			notifyUriChanged(uri);
		}

		return count;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		UriQuery query = new UriQuery(uri, selection, selectionArgs);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();

		int count = db.update(query.table, values, query.where, query.args);
		if (count > 0) {
			notifyUriChanged(uri);
		}

		return count;
	}

	private void notifyUriChanged(Uri uri) {
		String notify = uri.getQueryParameter("notify");
		// A missing notify parameter counts as true; for example ?notify=false suppresses the
		// notification.
		if (notify == null || "true".equals(notify)) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
	}

	public long generateNewId() {
		return databaseHelper.generateNewFavoritesId();
	}

	public long generateNewAppsId() {
		return databaseHelper.generateNewAppsId();
	}

	/**
	 * Builds the clause from the last id to the first: base "_id" with ids {3, 7} gives "_id=7 OR
	 * _id=3", and an empty array gives an empty string.
	 */
	static String buildIdOrClause(String base, int[] ids) {
		StringBuilder where = new StringBuilder();
		int length = ids.length;

		for (int i = length - 1; i >= 0; i--) {
			where.append(base).append("=").append(ids[i]);
			if (i > 0) {
				where.append(" OR ");
			}
		}

		return where.toString();
	}

	/**
	 * If execSQL throws, the transaction is never marked successful and endTransaction rolls it
	 * back.
	 */
	public void executeSql(String sql) {
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		db.beginTransaction();
		try {
			db.execSQL(sql);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Closes the gap left by a removed screen: only desktop items (container -100) move. With
	 * fromIndex 2, items on screens 3 and 4 move to 2 and 3, and items still on screen 2 stay
	 * there.
	 */
	public void transferScreens(String table, int fromIndex) {
		final StringBuffer sql = new StringBuffer("update " + table
				+ " set screen = (screen - 1) where screen > ");
		sql.append(fromIndex).append(" and container = -100;");
		executeSql(sql.toString());
	}

	/**
	 * 改变屏幕顺序
	 * 
	 * @param fromIndex
	 * @param toIndex
	 */
	public void changeScreenOrder(String table, int fromIndex, int toIndex) {
		// Moves one screen and shifts the ones between, limited to container -100. From 4 to 1:
		// screen 4 becomes 1 and screens 1 to 3 become 2 to 4. From 1 to 3: screen 1 becomes 3 and
		// screens 2 and 3 become 1 and 2. Equal indexes change nothing.
		if (fromIndex == toIndex) {

		} else if (fromIndex > toIndex) {
			// 在小左移,其他screen加1
			final StringBuffer sql = new StringBuffer("update " + table
					+ " set screen = case when screen = ");
			sql.append(Integer.toString(fromIndex)).append(" then ")
					.append(Integer.toString(toIndex)).append(" else ");
			sql.append(" (screen + 1)  end where screen >= ");
			sql.append(Integer.toString(toIndex)).append(
					" and screen <= "
							+ Integer.toString(fromIndex)
							+ " and container = -100;");
			executeSql(sql.toString());
		} else if (fromIndex < toIndex) {
			// 在大右移,其他screen减1
			final StringBuffer sql = new StringBuffer("update " + table
					+ " set screen = case when screen = ");
			sql.append(Integer.toString(fromIndex)).append(" then ")
					.append(Integer.toString(toIndex)).append(" else ");
			sql.append(" (screen - 1)  end where screen >= ");
			sql.append(Integer.toString(fromIndex)).append(
					" and screen <= " + Integer.toString(toIndex)
							+ " and container = -100;");
			executeSql(sql.toString());
		}
	}

	/**
	 * Runs caller-supplied SQL on the readable database; the caller owns and must close the
	 * returned cursor.
	 */
	public Cursor rawQuery(String sql, String[] selectionKeyValues) {
		SQLiteDatabase db = databaseHelper.getReadableDatabase();
		return db.rawQuery(sql, selectionKeyValues);
	}

	/**
	 * Applies the screen shift to the favorites table.
	 */
	public void transferScreens(int fromIndex) {
		transferScreens("favorites", fromIndex);

	}

	/**
	 * Applies the screen reorder to the favorites table.
	 */
	public void changeScreenOrder(int fromIndex, int toIndex) {
		changeScreenOrder("favorites", fromIndex, toIndex);

	}

	public long generateNewCacheId() {
		return databaseHelper.generateNewCacheId();

	}

	public long generateNewHistoryId() {
		return databaseHelper.generateNewHistoryId();
	}
}
