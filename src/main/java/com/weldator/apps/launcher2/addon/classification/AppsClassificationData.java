package com.weldator.apps.launcher2.addon.classification;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.weldator.apps.launcher2.LauncherProvider;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The apps to classify, filed under the category that the categories and apps_categories_map
 * tables hold for their package.
 */
public class AppsClassificationData {
    private static final Uri CATEGORIES = Uri.parse("content://" + LauncherSettings.AUTHORITY + "/"
            + LauncherProvider.TABLE_CATEGORY);
    private static final Uri CATEGORY_MAP = Uri.parse("content://" + LauncherSettings.AUTHORITY + "/"
            + LauncherProvider.TABLE_CATEGORY_MAP);

    private final ContentResolver mResolver;
    private final LinkedHashMap<String, ArrayList<String>> mApps = new LinkedHashMap<String, ArrayList<String>>();

    public AppsClassificationData(Context context) {
        mResolver = context.getContentResolver();
    }

    private String first(Uri uri, String column, String selection, String arg) {
        Cursor c = mResolver.query(uri, new String[] {column}, selection, new String[] {arg}, null);
        try {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    private long nextId(Uri uri) {
        Cursor c = mResolver.query(uri, new String[] {"max(_id)"}, null, null, null);
        try {
            return c != null && c.moveToFirst() ? c.getLong(0) + 1 : 1;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /** The category stored for the package, or null. */
    public String getCategory(String packageName) {
        String id = first(CATEGORY_MAP, "categoryId", "packageName=?", packageName);
        return id == null ? null : first(CATEGORIES, "name", "_id=?", id);
    }

    /** Stores the package's category, adding the category when it is new. */
    public void setCategory(String packageName, String category) {
        String id = first(CATEGORIES, "_id", "name=?", category);
        if (id == null) {
            ContentValues values = new ContentValues();
            values.put("_id", nextId(CATEGORIES));
            values.put("name", category);
            mResolver.insert(CATEGORIES, values);
            id = String.valueOf(values.getAsLong("_id"));
        }
        mResolver.delete(CATEGORY_MAP, "packageName=?", new String[] {packageName});
        ContentValues values = new ContentValues();
        values.put("_id", nextId(CATEGORY_MAP));
        values.put("packageName", packageName);
        values.put("categoryId", Long.parseLong(id));
        mResolver.insert(CATEGORY_MAP, values);
    }

    /** Files the app under its stored category; an app of no category is left out. */
    public void addApp(String packageName, String className) {
        String category = getCategory(packageName);
        if (category == null) {
            return;
        }
        if (!mApps.containsKey(category)) {
            mApps.put(category, new ArrayList<String>());
        }
        mApps.get(category).add(packageName + "/" + className + "/" + category);
    }

    public Map<String, ArrayList<String>> getAppsCategory() {
        return mApps;
    }
}
