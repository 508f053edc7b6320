package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The model's list of launchable apps. Each change is also collected in added, removed, modified
 * or hidden until the model hands it to the launcher. Apps installed while the launcher runs are
 * remembered as new ("pkg/class" keys) until the user has seen them.
 */
class AllAppsList {
    private static final String PREFS = "new_apps";
    private static final String KEY = "components";

    ArrayList<ApplicationInfo> data = new ArrayList<ApplicationInfo>();
    ArrayList<ApplicationInfo> added = new ArrayList<ApplicationInfo>();
    ArrayList<ApplicationInfo> removed = new ArrayList<ApplicationInfo>();
    ArrayList<ApplicationInfo> modified = new ArrayList<ApplicationInfo>();
    ArrayList<ApplicationInfo> hidden = new ArrayList<ApplicationInfo>();
    /** Desktop items of a package that is installed again; they give way to the new app. */
    ArrayList<ShortcutInfo> mUselessShortcut = new ArrayList<ShortcutInfo>();
    private final IconCache mIconCache;

    AllAppsList(IconCache iconCache) {
        mIconCache = iconCache;
    }

    void add(ApplicationInfo info) {
        for (ApplicationInfo app : data) {
            if (app.componentName.equals(info.componentName)) {
                return;
            }
        }
        data.add(info);
        added.add(info);
    }

    void clear() {
        data.clear();
        added.clear();
        removed.clear();
        modified.clear();
    }

    private static List<ResolveInfo> findActivities(Context context, String packageName) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setPackage(packageName);
        return context.getPackageManager().queryIntentActivities(mainIntent, 0);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** An installed package: its apps are added and marked new. */
    void addPackage(Context context, String packageName) {
        Set<String> newApps = new HashSet<String>(prefs(context).getStringSet(KEY, new HashSet<String>()));
        for (ResolveInfo info : findActivities(context, packageName)) {
            ApplicationInfo app = new ApplicationInfo(context.getPackageManager(), info, mIconCache, null);
            add(app);
            newApps.add(app.componentName.flattenToString());
        }
        prefs(context).edit().putStringSet(KEY, newApps).apply();
        synchronized (XLauncherModel.sItemsIdMap) {
            for (ItemInfo item : XLauncherModel.sItemsIdMap.values()) {
                if (item instanceof ShortcutInfo && ((ShortcutInfo) item).intent != null
                        && ((ShortcutInfo) item).intent.getComponent() != null
                        && packageName.equals(((ShortcutInfo) item).intent.getComponent().getPackageName())) {
                    mUselessShortcut.add((ShortcutInfo) item);
                }
            }
        }
    }

    /** Adds the package's apps without marking them new. */
    void addPackageNoNew(Context context, String packageName) {
        for (ResolveInfo info : findActivities(context, packageName)) {
            add(new ApplicationInfo(context.getPackageManager(), info, mIconCache, null));
        }
    }

    /** An updated package: its apps are reloaded, dropped or added as the package now says. */
    void updatePackage(Context context, String packageName) {
        List<ResolveInfo> matches = findActivities(context, packageName);
        PackageManager pm = context.getPackageManager();
        for (Iterator<ApplicationInfo> it = data.iterator(); it.hasNext();) {
            ApplicationInfo app = it.next();
            if (!packageName.equals(app.componentName.getPackageName())) {
                continue;
            }
            ResolveInfo match = null;
            for (ResolveInfo info : matches) {
                if (app.componentName.getClassName().equals(info.activityInfo.name)) {
                    match = info;
                }
            }
            mIconCache.remove(app.componentName);
            if (match == null) {
                it.remove();
                removed.add(app);
            } else {
                mIconCache.getTitleAndIcon(app, match, null);
                modified.add(app);
            }
        }
        for (ResolveInfo info : matches) {
            add(new ApplicationInfo(pm, info, mIconCache, null));
        }
    }

    /** A removed or unavailable package; only a removal forgets that its apps were new. */
    void removePackage(Context context, String packageName, boolean permanent) {
        for (Iterator<ApplicationInfo> it = data.iterator(); it.hasNext();) {
            ApplicationInfo app = it.next();
            if (packageName.equals(app.componentName.getPackageName())) {
                it.remove();
                removed.add(app);
                mIconCache.remove(app.componentName);
            }
        }
        if (permanent) {
            Set<String> newApps = new HashSet<String>(prefs(context).getStringSet(KEY, new HashSet<String>()));
            for (Iterator<String> it = newApps.iterator(); it.hasNext();) {
                if (it.next().startsWith(packageName + "/")) {
                    it.remove();
                }
            }
            prefs(context).edit().putStringSet(KEY, newApps).apply();
        }
    }

    void hideApps(String[] packageNames) {
        for (ApplicationInfo app : data) {
            for (String packageName : packageNames) {
                if (packageName.equals(app.componentName.getPackageName())) {
                    app.hidden = Boolean.TRUE;
                    hidden.add(app);
                }
            }
        }
    }

    /** Whether the app ("pkg/class"), or any app of the package, is marked new. */
    boolean isNewAddApk(Context context, String key) {
        for (String component : prefs(context).getStringSet(KEY, new HashSet<String>())) {
            if (component.equals(key) || component.startsWith(key + "/")) {
                return true;
            }
        }
        return false;
    }

    /** The app ("pkg/class") is no longer marked new. */
    void clearNewAddApk(Context context, String key) {
        Set<String> newApps = new HashSet<String>(prefs(context).getStringSet(KEY, new HashSet<String>()));
        if (newApps.remove(key)) {
            prefs(context).edit().putStringSet(KEY, newApps).apply();
        }
    }
}
