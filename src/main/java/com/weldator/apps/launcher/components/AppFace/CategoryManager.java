package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Sorts apps into categories from a table shipped in the assets: one "package,CATEGORY" line per
 * app, CATEGORY being an AppCategory name.
 */
public class CategoryManager {

    private static final String TAG = "CategoryManager";
    private static final String CATEGORY_FILE = "app_category.txt";

    // package name -> category, filled on the first lookup that keeps the table
    private static HashMap<String, AppCategory> sCategories;

    /** Folder order of the first-install sorting; UNKNOW is any package the table does not list. */
    public enum AppCategory {
        COMMON, GAME, SOCIALITY, MEDIA, LIFE, TOOL, UNKNOW
    }

    private CategoryManager() {
    }

    /**
     * Category of the package, UNKNOW when the table does not list it. With keepTable the table
     * read from the assets stays in memory for later calls (the loader asks once per app);
     * without it a table not yet kept is read for this call only.
     */
    public static synchronized AppCategory classifyFromAssets(String packageName, Context context,
            boolean keepTable) {
        HashMap<String, AppCategory> table = sCategories;
        if (table == null) {
            table = readTable(context);
            if (keepTable) {
                sCategories = table;
            }
        }
        AppCategory category = packageName == null ? null : table.get(packageName);
        return category == null ? AppCategory.UNKNOW : category;
    }

    private static HashMap<String, AppCategory> readTable(Context context) {
        HashMap<String, AppCategory> table = new HashMap<String, AppCategory>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CATEGORY_FILE), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                int comma = line.indexOf(',');
                if (comma <= 0) {
                    continue;
                }
                try {
                    table.put(line.substring(0, comma).trim(),
                            AppCategory.valueOf(line.substring(comma + 1).trim()));
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "unknown category in line: " + line);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + CATEGORY_FILE, e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return table;
    }
}
