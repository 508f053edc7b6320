/*
 * Robolectric tests that register launcher activities with the shadow package manager and check
 * how ApplicationInfo and the application's shared IconCache together produce titles and icon
 * bitmaps. The install helper gives each activity a MAIN/LAUNCHER filter, a label and a
 * solid-colour icon, and each test builds ApplicationInfo objects from the ResolveInfo it returns.
 * The first test covers per-app titles and icons, the cache handing back the stored bitmap, and
 * the default icon for a component that was never installed. The second records theme icons with
 * updateCacheLocked before any ApplicationInfo exists and checks that the app's own label
 * survives.
 */
package com.weldator.apps.launcher2.commoninterface;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconCacheTest {

    /**
     * The component's class is pkg + ".Main", for example "com.example.mail.Main". The icon is a
     * single-colour ColorDrawable, so any pixel of the resulting bitmap should equal the given
     * colour. The returned ResolveInfo carries only activityInfo.
     */
    private ResolveInfo install(PackageManager pm, String pkg, String label, int color) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo activity = shadowOf(pm).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
        activity.nonLocalizedLabel = label;
        shadowOf(pm).setUnbadgedApplicationIcon(pkg, new ColorDrawable(color));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = activity;
        return info;
    }

    @Test
    public void eachAppGetsItsLabelAndIconAndAMissingAppTheFallback() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        IconCache cache = app.getIconCache();
        PackageManager pm = app.getPackageManager();
        // The raw label " Mail\n App " has outer spaces and an inner line break. The expected
        // title "Mail App" shows that the title is trimmed and the break becomes a single space.
        ApplicationInfo mail = new ApplicationInfo(pm, install(pm, "com.example.mail", " Mail\n App ", Color.RED), cache, null);
        ApplicationInfo maps = new ApplicationInfo(pm, install(pm, "com.example.maps", "Maps", Color.BLUE), cache, null);

        assertEquals("Mail App", mail.title);
        // Pixel (5, 5) lies inside the bitmap drawn from the solid drawable, so it must equal the
        // colour passed to install.
        assertEquals(Color.RED, mail.iconBitmap.getPixel(5, 5));
        assertEquals("Maps", maps.title);
        assertEquals(Color.BLUE, maps.iconBitmap.getPixel(5, 5));
        // assertSame requires the cache to return the very bitmap object that ApplicationInfo
        // stored, not a freshly drawn one.
        assertSame(mail.iconBitmap, cache.getIcon(mail.intent));
        assertFalse(cache.isDefaultIcon(mail.iconBitmap));

        // "com.example.gone" was never installed, so lookup by intent and lookup by component must
        // both fall back to the default icon.
        Intent missing = new Intent().setComponent(new ComponentName("com.example.gone", "com.example.gone.Main"));
        assertTrue(cache.isDefaultIcon(cache.getIcon(missing)));
        assertTrue(cache.isDefaultIcon(cache.getIconFromCache(missing.getComponent())));
    }

    @Test
    public void aThemeIconRecordedBeforeTheAppLoadsKeepsTheAppsLabel() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        IconCache cache = app.getIconCache();
        PackageManager pm = app.getPackageManager();
        ResolveInfo mailInfo = install(pm, "com.example.mail", "Mail", Color.RED);
        ResolveInfo mapsInfo = install(pm, "com.example.maps", "Maps", Color.BLUE);
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Main");
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Main");
        // Both components get a theme icon under the same key before any ApplicationInfo is built.
        // The bitmap returned for mail is kept for the pixel comparisons below.
        android.graphics.Bitmap theme = cache.updateCacheLocked(mail, "ic_back");
        cache.updateCacheLocked(maps, "ic_back");
        assertNotNull(theme);

        ApplicationInfo loaded = new ApplicationInfo(pm, mailInfo, cache, null);
        assertEquals("Mail", loaded.title);
        // sameAs compares pixels, so this proves the loaded entry uses the theme image rather than
        // the red app icon.
        assertTrue(theme.sameAs(loaded.iconBitmap));
        ApplicationInfo themed = new ApplicationInfo(pm, mailInfo, cache, null);
        // The entry starts as Mail's and is switched to the maps component before applyThemeIcon
        // is called with mapsInfo. The title must then read "Maps" while the icon is the theme
        // image.
        themed.componentName = maps;
        cache.applyThemeIcon(themed, mapsInfo);
        assertEquals("Maps", themed.title);
        assertTrue(theme.sameAs(themed.iconBitmap));
    }
}
