package com.ad.yhb.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ad.yhb.entity.AdDataEntity;

/** The SQLite store of processed ads, one row per ad id. */
public class SQLiteSave extends SQLiteOpenHelper {
	private static final String DB_NAME = "yhb_ad.db";
	private static final String TABLE = "ads";
	private static final String[] COLUMNS = { "aid", "title", "pkg", "address",
			"track_url", "record_url", "bid" };

	public SQLiteSave(Context context) {
		super(context, DB_NAME, null, 1);
	}

	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (aid TEXT PRIMARY KEY, title TEXT, pkg TEXT,"
				+ " address TEXT, track_url TEXT, record_url TEXT, bid REAL,"
				+ " created INTEGER)");
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
		onCreate(db);
	}

	/** Stores the ad, replacing an older row with the same id. */
	public synchronized void save(AdDataEntity entity) {
		ContentValues values = new ContentValues();
		values.put("aid", entity.getAid());
		values.put("title", entity.getTitle());
		values.put("pkg", entity.getPkgPath());
		values.put("address", entity.getAddress());
		values.put("track_url", entity.getTrackUrl());
		values.put("record_url", entity.getClick_record_url());
		values.put("bid", entity.getBid());
		values.put("created", System.currentTimeMillis());
		getWritableDatabase().insertWithOnConflict(TABLE, null, values,
				SQLiteDatabase.CONFLICT_REPLACE);
	}

	public synchronized boolean isExists(String aid) {
		Cursor c = getReadableDatabase().query(TABLE, new String[] { "aid" }, "aid = ?",
				new String[] { aid }, null, null, null);
		try {
			return c.moveToFirst();
		} finally {
			c.close();
		}
	}

	public synchronized AdDataEntity getDataById(Context context, String aid) {
		return first(getReadableDatabase().query(TABLE, COLUMNS, "aid = ?",
				new String[] { aid }, null, null, null));
	}

	/** The best stored ad: the highest bid, then the newest. */
	public synchronized AdDataEntity getTop1Ad(Context context) {
		return first(getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null,
				"bid DESC, created DESC", "1"));
	}

	private AdDataEntity first(Cursor c) {
		try {
			if (!c.moveToFirst())
				return null;
			AdDataEntity entity = new AdDataEntity();
			entity.setAid(c.getString(0));
			entity.setTitle(c.getString(1));
			entity.setPkgPath(c.getString(2));
			entity.setAddress(c.getString(3));
			entity.setTrackUrl(c.getString(4));
			entity.setClick_record_url(c.getString(5));
			entity.setBid(c.getDouble(6));
			return entity;
		} finally {
			c.close();
		}
	}
}
