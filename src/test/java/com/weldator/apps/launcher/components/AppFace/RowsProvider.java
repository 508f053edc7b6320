/*
 * Backs content URIs with an in-memory SQLite database for the tests. onCreate makes the calls and
 * inbox tables. query and insert pick the table from the URI's last path segment, and insert then
 * notifies observers of that URI, so code watching the call log or the inbox hears of each new
 * row.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The phone's call log and messages for the tests: rows in a table named by the last segment of
 * the URI ("calls", "inbox"), queried as a provider would.
 */
public class RowsProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so rows live only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, type INTEGER, new INTEGER)");
        db.execSQL("CREATE TABLE inbox (_id INTEGER PRIMARY KEY, read INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The last segment is passed straight through as the table name, so only URIs ending in
        // calls or inbox reach an existing table.
        return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(uri.getLastPathSegment(), null, values);
        // Observers registered on this URI are told of the new row; the badge test waits on
        // exactly that.
        getContext().getContentResolver().notifyChange(uri, null);
        // The new row id is appended to the given URI, e.g. id 1 on a calls URI ends in calls/1.
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
