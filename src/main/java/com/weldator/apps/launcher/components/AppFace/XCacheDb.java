/*
 * Caches widget and shortcut preview bitmaps in a SQLite table, one PNG blob per row keyed by
 * text. getObjectName builds the key, a type prefix followed by a flattened component name, and
 * the write, read and single-item delete methods all use it. removePackageFromDb relies on that
 * key format to drop every entry of one package with LIKE patterns. A version change empties the
 * table rather than migrating it.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.weldator.apps.launcher2.kukoolgidget.WidgetsProviderInfo;

import java.io.ByteArrayOutputStream;

public class XCacheDb extends SQLiteOpenHelper {
    private static final String DbName = "widgetpreviews.db";
    private static final int DB_VERSION = 2;
    private static final String CacheTableName = "shortcut_and_widget_previews";
    private static final String COLUMN_NAME = "bitmap_name";
    private static final String COLUMN_IMAGE = "preview_bitmap";
    private static final String LIKE_PACKAGE_NAMES =
            "bitmap_name LIKE ? OR bitmap_name LIKE ? OR bitmap_name LIKE ?";

    private String selection;
    Context context;

    public XCacheDb(Context context) {
        super(context, DbName, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps this from failing on a file that already has the table, and the name
        // as primary key allows at most one row per key.
        String create = "CREATE TABLE IF NOT EXISTS " + CacheTableName + " ("
                + COLUMN_NAME + " TEXT NOT NULL PRIMARY KEY, "
                + COLUMN_IMAGE + " BLOB NOT NULL" + ");";
        db.execSQL(create);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Rows are deleted but the table is kept, so a version change only clears cached previews.
        if (oldVersion != newVersion) {
            String delete = "DELETE FROM " + CacheTableName;
            sqLiteDatabase.execSQL(delete);
        }
    }

    /**
     * ComponentName.flattenToString gives package, slash, class, so a provider
     * com.example.clock/com.example.clock.Provider becomes
     * "Widget:com.example.clock/com.example.clock.Provider". Any object that is neither provider
     * type is cast to ResolveInfo, so other types throw ClassCastException.
     */
    public String getObjectName(Object o){
        StringBuilder sb = new StringBuilder();
        String value;
        if (o instanceof AppWidgetProviderInfo){
            sb.append("Widget:");
            sb.append(((AppWidgetProviderInfo)o).provider.flattenToString());
            value = sb.toString();
            sb.setLength(0);
        } else if (o instanceof WidgetsProviderInfo) {
            sb.append("LenovoWidget:");
            WidgetsProviderInfo wi = ((WidgetsProviderInfo)o);
            sb.append(new ComponentName(wi.appPackageName, wi.appName).flattenToString());
            value = sb.toString();
            sb.setLength(0);
        } else {
            sb.append("Shortcut:");
            ResolveInfo ri = (ResolveInfo) o;
            sb.append(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name).flattenToString());
            value = sb.toString();
            sb.setLength(0);
        }
        return value;
    }

    // 获取程序包名
    public String getObjectPackage(Object o){
        if (o instanceof AppWidgetProviderInfo){
            return ((AppWidgetProviderInfo)o).provider.getPackageName();
        } else {
            ResolveInfo ri = (ResolveInfo) o;
            return ri.activityInfo.packageName;
        }
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Any row with the same key is
     * deleted first, because a plain insert on an existing primary key would not replace it.
     */
    public void writeToDb(Object o, Bitmap b){
        String object_name = getObjectName(o);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, object_name);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG,100,os);
        byte[] imageIn = os.toByteArray();
        values.put(COLUMN_IMAGE, imageIn);
        db.delete(CacheTableName, "bitmap_name = ? ", new String[]{object_name});
        db.insert(CacheTableName, null, values);
    }

    public void removePackageFromDb(String packageName){
        SQLiteDatabase db = getWritableDatabase();
        // Each pattern ends in "/%", so only keys whose package is exactly packageName match:
        // "com.a" matches "Widget:com.a/..." but not "Widget:com.ab/...".
        db.delete(CacheTableName, LIKE_PACKAGE_NAMES,
                new String[]{"Widget:" + packageName +"/%","Shortcut:" + packageName +"/%","LenovoWidget:" +packageName + "/%"});
    }

    public void removeItemFromDb(String bitmap_name){
        SQLiteDatabase db = getWritableDatabase();
        db.delete(CacheTableName, "bitmap_name = ? ", new String[]{bitmap_name});
    }

    public Bitmap readFromDb(String object_name){
        if (selection == null) {
            selection = "bitmap_name = ? ";
        }
        Bitmap b = null;
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.query(CacheTableName,
                new String[]{COLUMN_IMAGE},
                selection,
                new String[]{object_name},
                null,
                null,
                null,
                null);
        // The cursor is closed in both branches before decoding, so none stays open afterward.
        if (c.getCount() > 0){
            c.moveToFirst();
            byte[] dataTemp = c.getBlob(0);
            c.close();
            try {
                b = BitmapFactory.decodeByteArray(dataTemp, 0, dataTemp.length);
            } catch (IllegalArgumentException e) {
                removeItemFromDb(object_name);
            }
        } else {
            c.close();
        }
        return b;
    }
}
