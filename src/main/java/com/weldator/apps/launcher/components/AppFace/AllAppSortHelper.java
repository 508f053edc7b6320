package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The drawer's order: by name, by install time either way, or the user's own order (the stored
 * index of each app, then the others newest first). The mode and the order are kept in
 * preferences.
 */
class AllAppSortHelper {
    static final int SORT_BY_NAME = 0;
    static final int SORT_BY_INSTALL_ASC = 1;
    static final int SORT_BY_INSTALL_DESC = 2;
    static final int SORT_CUSTOM = 3;
    static final int SORT_MODE_COUNT = 4;

    static final Comparator<String> titleComparator = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            return XLauncherModel.sCollator.compare(a, b);
        }
    };

    /** the user's own order: flattenToShortString of the component to its index */
    final Map<String, Integer> sortIndexMap = new HashMap<String, Integer>();
    private final SharedPreferences prefs;

    AllAppSortHelper(Context context) {
        prefs = context.getSharedPreferences("allapp_sort", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() instanceof Integer && !entry.getKey().equals("mode")) {
                sortIndexMap.put(entry.getKey(), (Integer) entry.getValue());
            }
        }
    }

    int getSortMode() {
        return prefs.getInt("mode", SORT_BY_NAME);
    }

    void setSortMode(int mode) {
        prefs.edit().putInt("mode", mode).apply();
    }

    @SuppressWarnings("unchecked")
    void sort(List<ApplicationInfo> apps) {
        switch (getSortMode()) {
        case SORT_BY_INSTALL_ASC:
            Collections.sort(apps, new InstallTimeAscComparator());
            break;
        case SORT_BY_INSTALL_DESC:
            Collections.sort(apps, new InstallTimeDescFallbackComparator());
            break;
        case SORT_CUSTOM:
            Collections.sort(apps, new AppInfoComparator(this));
            break;
        default:
            Collections.sort(apps, new AppNameComparator());
            break;
        }
    }

    /** The apps' present order becomes the user's own order. */
    void saveCustomOrder(List<ApplicationInfo> apps) {
        SharedPreferences.Editor editor = prefs.edit();
        sortIndexMap.clear();
        for (int i = 0; i < apps.size(); i++) {
            String key = apps.get(i).componentName.flattenToShortString();
            sortIndexMap.put(key, i);
            editor.putInt(key, i);
        }
        editor.apply();
    }
}
