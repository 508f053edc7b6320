/*
 * Applies a theme the way the theme store asks for it, first before and then after the theme
 * package is installed, then removes the package. applyFromStore opens the forwarding Launcher
 * activity with the theme in an extra. It hands the intent that activity forwards to the running
 * XLauncher and confirms the dialog that follows. Outcomes are awaited as toasts through
 * XSettingsTest.waitFor, then checked in SettingsValue, the launcher's detail state and the
 * theme_store preferences.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.weldator.apps.launcher2.Launcher;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A theme applied from the theme store (none while not installed), and the fall back when it is uninstalled. */
@RunWith(RobolectricTestRunner.class)
public class XThemeTest {
    private static final String THEME = "com.op.allo.launchertheme.blue";
    private LauncherApplication app;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
    }

    /** The theme store's apply of THEME through the forwarder, and OK in the launcher's dialog. */
    private static void applyFromStore(XLauncher launcher) {
        Launcher forwarder = Robolectric.buildActivity(Launcher.class,
                new Intent("action.show_theme_dlg").putExtra("theme_value", THEME)).setup().get();
        // Launcher only forwards: the next activity it starts must be XLauncher, and that intent
        // is delivered to the running launcher by hand.
        Intent forwarded = shadowOf(forwarder).getNextStartedActivity();
        assertEquals(XLauncher.class.getName(), forwarded.getComponent().getClassName());
        launcher.onNewIntent(forwarded);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the apply dialog with its positive button.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void themeFromTheForwarderIsAppliedOnceInstalledAndARemovedThemeFallsBack() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        // Kept so the refused apply can be shown to leave the theme unchanged.
        String current = SettingsValue.getThemeValue(app);
        applyFromStore(launcher);
        // Without the package installed, the apply ends in the not-exist toast, the dialog closes
        // and the theme stays as it was.
        XSettingsTest.waitFor(() -> app.getString(R.string.theme_pkg_not_exist).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(XLauncher$DetailState.NORMAL, launcher.detailState);
        assertEquals(current, SettingsValue.getThemeValue(app));

        PackageInfo theme = new PackageInfo();
        theme.packageName = THEME;
        theme.applicationInfo = new android.content.pm.ApplicationInfo();
        theme.applicationInfo.packageName = THEME;
        // Registering the package with the shadow package manager is enough for the second apply
        // to succeed.
        shadowOf(app.getPackageManager()).installPackage(theme);
        applyFromStore(launcher);
        XSettingsTest.waitFor(() -> app.getString(R.string.theme_appling_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(THEME, SettingsValue.getThemeValue(app));
        assertEquals(XLauncher$DetailState.NORMAL, launcher.detailState);
        // The applied theme is also recorded under applying_now in the theme_store preferences.
        assertEquals(THEME, app.getSharedPreferences("theme_store", 0).getString("applying_now", null));

        // Clearing the toasts means the next wait needs a new success toast, not the one left over
        // from the apply.
        ShadowToast.reset();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + THEME)));
        XSettingsTest.waitFor(() -> app.getString(R.string.theme_appling_success).equals(ShadowToast.getTextOfLatestToast()));
        // Removing the applied package makes the launcher's own package the theme value again.
        assertEquals(app.getPackageName(), SettingsValue.getThemeValue(app));
        Bitmap wallpaper = ((BitmapDrawable) WallpaperManager.getInstance(app).getDrawable()).getBitmap();
        // The wallpaper set by the fall back is checked by the colour of its middle pixel.
        assertEquals(Color.rgb(0x3a, 0x8a, 0x3a), wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
    }
}
