/*
 * Caches a label and an icon bitmap for each ComponentName of a launcher item and loads them on
 * first use through the PackageManager and the launcher context's theme or icon lookups. Every
 * read or write of the cache map happens inside a block synchronized on that map. loadEntry is the
 * shared path that fills an entry that is missing or has no title. Theme changes go through
 * updateCacheLocked, which records a theme resource name on an entry and swaps its bitmap,
 * recycling the replaced one; applyThemeIcon and updateAllPackagesIcon then copy the current title
 * and bitmap into ApplicationInfo objects. The getFullResIcon overloads resolve drawables at the
 * launcher large icon density and fall back to the system default app icon.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher2.customizer.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//桌面图标资源缓存类
public class IconCache {

    /**
     * Maps ComponentName to CacheEntry. It starts with a capacity of 50 and is also the lock
     * object for every synchronized block in this class.
     */
    private final HashMap cache = new HashMap(50/*INITIAL_ICON_CACHE_CAPACITY*/);
    private final LauncherApplication launcher;
    private final PackageManager packageManager;

    /**
     * This is the launcher large icon density from ActivityManager, and every
     * getDrawableForDensity call here uses it.
     */
    private int iconDensity;

    public IconCache(LauncherApplication application) {
        launcher = application;
        packageManager = application.getPackageManager();
        iconDensity = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
                .getLauncherLargeIconDensity();
        // This must run after iconDensity is set, because loadDefaultIcon resolves the system icon
        // at that density.
        defaultIcon = loadDefaultIcon();
    }

    public Drawable getFullResDefaultActivityIcon() {
        return getFullResIcon(Resources.getSystem(),
                android.R.drawable.sym_def_app_icon);
    }

    public Drawable getFullResIcon(Resources resources, int iconId) {
        Drawable d;
        try {
            d = resources.getDrawableForDensity(iconId, iconDensity);
        } catch (Resources.NotFoundException e) {
            d = null;
        }

        // A missing or null drawable falls back to the system default app icon.
        return (d != null) ? d : getFullResDefaultActivityIcon();
    }

    public Drawable getFullResIcon(String packageName, int iconId) {
        Resources resources;
        try {
            resources = packageManager.getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            resources = null;
        }
        if (resources != null) {
            // An icon id of 0 means there is no icon resource, so the default icon is used, as it
            // is for an unknown package.
            if (iconId != 0) {
                return getFullResIcon(resources, iconId);
            }
        }
        return getFullResDefaultActivityIcon();
    }

    public Drawable getFullResIcon(ResolveInfo info) {
        Resources resources;
        try {
            resources = packageManager.getResourcesForApplication(
                    info.activityInfo.applicationInfo.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            resources = null;
        }
        if (resources != null) {
            // Takes the activity's icon resource, so an unknown package or an id of 0 gives the
            // system default icon.
            int iconId = info.activityInfo.getIconResource();
            if (iconId != 0) {
                return getFullResIcon(resources, iconId);
            }
        }
        return getFullResDefaultActivityIcon();
    }

    /**
     * The system default icon as a bitmap; an icon that is not a BitmapDrawable is drawn into one.
     */
    private Bitmap loadDefaultIcon() {
        Drawable d = getFullResIcon(Resources.getSystem(), android.R.drawable.sym_def_app_icon);
        if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        }
        // Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
	 * 作用释放cache中componentName对应的CacheEntry对象 
	 * @param componentName
	 */
    public void remove(ComponentName componentName) {
        synchronized (cache) {
            // The next loadEntry for this component loads the label and icon again.
            cache.remove(componentName);
        }
    }

    public void flush() {
        synchronized (cache) {
            // Drops every entry, so each component reloads its label and icon on next use.
            cache.clear();
        }
    }

    /**
     * Fill in "application" with the icon and label for "info."
     */
    public void getTitleAndIcon(ApplicationInfo application, ResolveInfo info,
            HashMap labelCache) {
        synchronized (cache) {
            final ComponentName componentName = application.componentName;
            CacheEntry entry = loadEntry(componentName, info, labelCache);

            if (entry != null) {
                // Collapses runs of whitespace and trims the result, so a label of " My\n  App "
                // becomes "My App".
                application.title = entry.title.replaceAll("\\s+", " ").trim();
                application.iconBitmap = entry.bitmap;
            }
        }
    }

    /**
     * Change icon and title of application.
     */
    public void applyThemeIcon(ApplicationInfo application, ResolveInfo info) {
        synchronized (cache) {
            final ComponentName componentName = application.componentName;
            CacheEntry entry = loadEntry(componentName, info, null);
            if (entry == null) {
                entry = new CacheEntry();
                cache.put(componentName, entry);
            }

            // A non-empty theme name set by updateCacheLocked picks the theme bitmap; otherwise
            // the icon comes from the app's ResolveInfo.
            if (entry.themeResourceName != null && !entry.themeResourceName.equals("")) {
                final Bitmap oldBitmap = entry.bitmap;
                Bitmap newBitmap = launcher.mLauncherContext.getThemeBitmapByResourceName(entry.themeResourceName);
                // The bitmap is swapped only when an old one exists and differs in content. The
                // old one is then recycled, so anyone still holding it must fetch the new one.
                if (oldBitmap != null && !oldBitmap.sameAs(newBitmap)) {
                    entry.bitmap = newBitmap;
                    oldBitmap.recycle();
                }
            } else {
                final Bitmap oldBitmap = entry.bitmap;
                Bitmap newBitmap = launcher.mLauncherContext.getIconBitmap(info, componentName.getPackageName());
                if (oldBitmap != null && !oldBitmap.sameAs(newBitmap)) {
                    entry.bitmap = newBitmap;
                    oldBitmap.recycle();
                }
            }
            // Whitespace in the title is normalised in the same way as in getTitleAndIcon.
            application.title = entry.title.replaceAll("\\s+", " ").trim();
            application.iconBitmap = entry.bitmap;
        }
    }

    public Bitmap getIcon(Intent intent) {
        synchronized (cache) {
            ComponentName component = intent.getComponent();

            if (component == null) {
                // An intent with no explicit component gets the shared default icon.
                return defaultIcon;
            }

            // Prefer the package's launcher activity whose class matches the component
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.setPackage(component.getPackageName());
            List<ResolveInfo> apps = packageManager.queryIntentActivities(mainIntent, 0);
            ResolveInfo resolveInfo = null;
            if (apps != null && apps.size() > 0) {
                int size = apps.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo app = apps.get(i);
                    // Searches the package's launcher activities for one whose class name matches
                    // the component. If none matches, resolveActivity on the intent is tried next.
                    if (app.activityInfo.name.equals(component.getClassName())) {
                        resolveInfo = app;
                        break;
                    }
                }
            }
            if (resolveInfo == null) {
                resolveInfo = packageManager.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER);
            }

            if (resolveInfo == null) {
                return defaultIcon;
            }

            // Cached under the intent's component and not under the resolved activity's name, with
            // no label cache.
            CacheEntry entry = loadEntry(component, resolveInfo, null);

            return entry.bitmap;
        }
    }

    public Bitmap getIcon(ComponentName component, ResolveInfo resolveInfo, HashMap labelCache) {
        synchronized (cache) {
            if (resolveInfo == null || component == null) {
                // Unlike getIcon(Intent), a null argument gives null and not the default icon.
                return null;
            }

            CacheEntry entry = loadEntry(component, resolveInfo, labelCache);

            return entry.bitmap;
        }
    }

    public boolean isDefaultIcon(Bitmap icon) {
        // Compares against the shared default bitmap that getIcon and getIconFromCache return when
        // they have no icon.
        return defaultIcon.equals(icon);
    }

    /**
     * The caller must hold the cache lock. Only a missing entry, or one that updateCacheLocked
     * made with just a theme name, is filled in. A loaded entry is returned as is, even if its
     * label or icon has changed since.
     */
    private CacheEntry loadEntry(ComponentName component, ResolveInfo resolveInfo, HashMap labelCache) {
        CacheEntry entry = (CacheEntry) cache.get(component);

        // Check if we need to do any work
        if (entry == null || entry.title == null) {
            if (entry == null) {
                entry = new CacheEntry();
                cache.put(component, entry);
            }

            // The label cache is keyed by the name taken from the ResolveInfo, which can differ
            // from the cache key component. Labels found there are reused, and newly loaded labels
            // are added to it.
            ComponentName componentName = Utilities.getComponentNameFromResolveInfo(resolveInfo);
            if (labelCache != null && labelCache.containsKey(componentName)) {
                entry.title = labelCache.get(componentName).toString();
            } else {
                entry.title = resolveInfo.loadLabel(packageManager).toString();
                if (labelCache != null) {
                    labelCache.put(componentName, entry.title);
                }
            }
            if (entry.themeResourceName != null && !entry.themeResourceName.equals("")) {
                entry.bitmap = launcher.mLauncherContext.getThemeBitmapByResourceName(entry.themeResourceName);
            } else {
                entry.bitmap = launcher.mLauncherContext.getIconBitmap(resolveInfo, component.getPackageName());
            }
        }

        return entry;
    }

    /**
     * System default icon bitmap, built once in the constructor and returned as a fallback.
     */
    private final Bitmap defaultIcon;

    /**
     * Stores a theme resource name on the component's entry, creating the entry if needed, and
     * loads that theme bitmap. An entry created here has no title, so a later loadEntry fills it
     * in and loads the bitmap again.
     */
    public Bitmap updateCacheLocked(ComponentName component, String themeResourceName) {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) cache.get(component);

            // Check if we need to do any work
            if (entry == null) {
                entry = new CacheEntry();
                cache.put(component, entry);
            }
            entry.themeResourceName = themeResourceName;
            // Change the bitmap since theme is changed
            final Bitmap oldBitmap = entry.bitmap;
            Bitmap newBitmap = launcher.mLauncherContext.getThemeBitmapByResourceName(entry.themeResourceName);
            // Replaces a differing old bitmap and recycles it, or fills an empty slot. An equal
            // old bitmap is kept.
            if (oldBitmap != null && !oldBitmap.sameAs(newBitmap)) {
                entry.bitmap = newBitmap;
                oldBitmap.recycle();
            } else {
                if (oldBitmap == null) {
                    entry.bitmap = newBitmap;
                }
            }
            return entry.bitmap;
        }
    }

    /**
     * Reloads the theme bitmap only for an existing entry that has a non-empty theme name. Any
     * other entry, or a component with no entry, is left unchanged.
     */
    public void updateCacheLocked(ComponentName component) {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) cache.get(component);

            // Check if we need to do any work
            if (entry != null) {
                String themeResourceName = entry.themeResourceName;
                // Check if we need to do any work
                if (themeResourceName != null && !themeResourceName.equals("")) {
                    // Change the bitmap since its theme is changed
                    final Bitmap oldBitmap = entry.bitmap;
                    Bitmap newBitmap = launcher.mLauncherContext.getThemeBitmapByResourceName(entry.themeResourceName);
                    if (oldBitmap != null && !oldBitmap.sameAs(newBitmap)) {
                        entry.bitmap = newBitmap;
                        oldBitmap.recycle();
                    }
                }
            }
        }
    }

    public Context getLauncherApplication() {
        return this.launcher;
    }

    /**
     * Resolves resources through the given PackageManager and not the cached one. A missing
     * package or an icon id of 0 gives the system default icon.
     */
    public Drawable getFullResIcon(ActivityInfo info, PackageManager pm) {
        Resources resources;
        try {
            resources = pm.getResourcesForApplication(info.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            resources = null;
        }
        if (resources != null) {
            int iconId = info.getIconResource();
            if (iconId != 0) {
                return getFullResIcon(resources, iconId);
            }
        }
        return getFullResDefaultActivityIcon();
    }

    public HashMap getAllIcons() {
        synchronized (cache) {
            // Builds a new map under the lock so the caller can iterate it freely. Its values are
            // the cached bitmaps themselves and may be null.
            HashMap set = new HashMap();
            for (ComponentName cn : ((HashMap<ComponentName, CacheEntry>) cache).keySet()) {
                final CacheEntry e = (CacheEntry) cache.get(cn);
                set.put(cn, e.bitmap);
            }
            return set;
        }
    }

    public Bitmap getIconFromCache(ComponentName component) {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) cache.get(component);
            // Never loads anything. A missing entry, a null bitmap or a recycled bitmap gives the
            // default icon.
            if (entry != null && entry.bitmap != null && !entry.bitmap.isRecycled()) {
                return entry.bitmap;
            }
            return defaultIcon;
        }
    }

    /**
     * Reloads the icon of every launcher activity for the current theme and returns the apps with
     * their new icons.
     */
    public ArrayList<ApplicationInfo> updateAllPackagesIcon(Context context) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = context.getPackageManager();
        ArrayList<ApplicationInfo> updated = new ArrayList<ApplicationInfo>();
        // Only applyThemeIcon takes the cache lock, once per activity, so the loop as a whole is
        // not atomic.
        for (ResolveInfo info : pm.queryIntentActivities(mainIntent, 0)) {
            // Built with this cache and no label map; applyThemeIcon then sets its title and icon
            // from the cache entry.
            ApplicationInfo application = new ApplicationInfo(pm, info, this, null);
            applyThemeIcon(application, info);
            updated.add(application);
        }
        return updated;
    }
}
