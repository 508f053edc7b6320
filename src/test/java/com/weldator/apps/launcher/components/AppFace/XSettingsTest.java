/*
 * Exercises the settings broadcasts the launcher listens for, sending each through send and then
 * checking preferences, SettingsValue and the launcher's views. The settings covered are icon text
 * size, icon style and size, text background, the app wallpaper reset and start, the network
 * switch, desktop looping and auto reorder. send settles the launcher after every broadcast. When
 * an effect such as a relayout arrives later, waitFor polls the main looper until it holds. Both
 * helpers are package-visible and XThemeTest reuses them.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings broadcasts that XLauncher's settings receiver handles. */
@RunWith(RobolectricTestRunner.class)
public class XSettingsTest {
    private LauncherApplication app;

    /**
     * Installs the apps; each test starts its own launcher.
     */
    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
    }

    static void send(Intent intent) throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Settling lets the receiver, and any work it posts, finish before the caller checks
        // anything.
        Start.settle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 200 times, idling the main looper and sleeping 20 ms each round, so it
        // gives up after about four seconds of sleep.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The final check turns a timeout into an assertion failure instead of a quiet return.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void textSizeIconStyleAndIconSizeRestyleTheIcons() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        XIconView icon = launcher.getWorkspace().getFolderIconByTitle("Common");
        float sd = app.getResources().getDisplayMetrics().scaledDensity;
        float density = app.getResources().getDisplayMetrics().density;

        // commit writes the value synchronously, so it is stored before the broadcast goes out.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_icon_text_size", "20").commit();
        send(new Intent("com.weldator.apps.action.TEXT_SIZE_CHANGED"));
        // The label height is expected at 1.6 times the text size in pixels: size 20 at
        // scaledDensity 1.5 gives 48, within half a pixel.
        waitFor(() -> Math.abs(icon.mLabel.getHeight() - 20 * sd * 1.6f) < 0.5f);

        send(new Intent("com.weldator.apps.action.ICON_STYLE_INDEX_CHANGED").putExtra("pref_icon_bg_style", 3));
        // The style index arrives as an extra and must reach preferences, SettingsValue and the
        // launcher field alike.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_icon_bg_style", -1));
        assertEquals(3, SettingsValue.getIconStyleIndex());
        assertEquals(3, launcher.iconStyle);

        // The size is sent in pixels; 44 dp is stored under the name "SMALL".
        send(new Intent("com.weldator.apps.action.ICON_SIZE_CHANGED").putExtra("iconSize", Math.round(44 * density)));
        assertEquals("SMALL", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_icon_size_new", null));
        // Both a desktop folder icon and the first docked icon must end up 44 dp wide; at density
        // 2 that is 88 pixels.
        waitFor(() -> Math.abs(icon.getIconDrawable().getWidth() - 44 * density) < 0.5f);
        XIconView docked = (XIconView) launcher.getHotseat().getItems().get(0);
        assertEquals(44 * density, docked.getIconDrawable().getWidth(), 0.5f);
    }

    @Test
    public void theDesktopTextBackgroundFollowsItsSetting() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        XIconView icon = launcher.getWorkspace().getFolderIconByTitle("Common");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_desktop_text_background", true).commit();
        send(new Intent("com.weldator.apps.plus.launcher.action.REFRESH_TEXTBACKGROUND"));
        // With the setting on, the label gets a background drawable, which is read by reflection
        // because the field is not public.
        assertNotNull(org.robolectric.util.ReflectionHelpers.getField(icon.mLabel, "mBackground"));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_desktop_text_background", false).commit();
        send(new Intent("com.weldator.apps.plus.launcher.action.REFRESH_TEXTBACKGROUND"));
        // Turning the setting off removes that drawable again.
        assertNull(org.robolectric.util.ReflectionHelpers.getField(icon.mLabel, "mBackground"));
    }

    @Test
    public void theAppWallpaperBroadcastsEachShowTheirToast() throws Exception {
        XLauncherTest.startLauncher();
        send(new Intent("com.weldator.apps.action.RESET_APPS_WALLPAPER"));
        // Each toast is checked straight after its own broadcast, so the second toast cannot hide
        // a missing first one.
        assertEquals(app.getString(R.string.app_wallpaper_reset_success), ShadowToast.getTextOfLatestToast());
        send(new Intent("com.weldator.apps.action.START_APPS_WALLPAPER"));
        assertEquals(app.getString(R.string.app_wallpaper_change_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkSwitchIsStoredAndAnsweredAndTheDesktopLoops() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        // The new value is the opposite of the current one, so the test works from either starting
        // state.
        boolean enabled = !SettingsValue.isNetworkEnabled(app);
        send(new Intent("com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED")
                .putExtra("network_enabled", enabled).putExtra("isfrom_weather", true));
        assertEquals(enabled, SettingsValue.isNetworkEnabled(app));
        // The default is the opposite value, so a missing key fails the check.
        assertEquals(enabled, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_network_enabler", !enabled));
        // The value is also written to Settings.System, as 1 or 0.
        assertEquals(enabled ? 1 : 0, Settings.System.getInt(app.getContentResolver(), "pref_network_enabler", -1));
        Intent reply = null;
        // The last matching broadcast without isfrom_weather is taken as the reply.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (sent.getAction().equals("com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED")
                    && !sent.hasExtra("isfrom_weather")) {
                reply = sent;
            }
        }
        assertNotNull(reply);
        assertEquals(enabled, reply.getBooleanExtra("network_enabled", !enabled));

        XScreenPagedView pages = launcher.getWorkspace().getPagedView();
        int last = pages.getPageCount() - 1;
        launcher.getWorkspace().setCurrentPage(last);
        // Scrolling right from the last page and running 200 ms of animation leaves the view on
        // the last page while looping is off.
        pages.scrollToRight(100);
        pages.mAnimController.update(200);
        assertEquals(last, pages.getCurrentPage());

        // Once looping is on, the same scroll wraps around to page 0.
        send(new Intent("com.weldator.apps.action.workspace_loop").putExtra("com.weldator.apps.extra.workspace_is_loop", true));
        pages.scrollToRight(100);
        pages.mAnimController.update(200);
        assertEquals(0, pages.getCurrentPage());
    }

    @Test
    public void autoReorderClosesTheGapsOfTheCurrentPageOnlyWhenItIsOn() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        com.weldator.apps.launcher2.commoninterface.ShortcutInfo notes = new com.weldator.apps.launcher2.commoninterface.ShortcutInfo();
        notes.title = "Browser";
        notes.setActivity(new android.content.ComponentName("com.example.browser", "com.example.browser.Main"), 0);
        notes.container = -100;
        notes.screen = 0;
        // Cell (2, 3) on page 0 leaves free cells before the icon for a reorder to fill.
        notes.cellX = 2;
        notes.cellY = 3;
        launcher.getWorkspace().addInScreen(notes);
        launcher.getWorkspace().setCurrentPage(0);
        boolean[] ran = new boolean[1];
        // The launcher should run this runnable once the reorder is done; it flips ran[0].
        launcher.pendingRunnable = () -> ran[0] = true;

        send(new Intent("com.weldator.apps.plus.launcher.intent.ACTION_DO_AUTO_REORDER"));
        // With auto reorder off, the pending runnable still runs but the icon keeps its cell.
        assertTrue(ran[0]);
        assertEquals(2, notes.cellX);
        assertEquals(3, notes.cellY);

        // On, the icon slides to the first free cell, and what waited runs once it is there.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_auto_reorder", true).commit();
        ran[0] = false;
        launcher.pendingRunnable = () -> ran[0] = true;
        // Pausing the Choreographer holds back animation frames, so the slide can be caught
        // partway.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Sent directly rather than through send, because send would settle and let the animation
        // finish.
        app.sendBroadcast(new Intent("com.weldator.apps.plus.launcher.intent.ACTION_DO_AUTO_REORDER"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The model already holds the new cell (0, 0) while the view is still moving: its matrix
        // is not the identity and the runnable is still waiting.
        assertEquals(0, notes.cellX);
        assertEquals(0, notes.cellY);
        XCell cell = launcher.getWorkspace().getPagedView().mItemIDMap.get(notes.id).mCell;
        assertFalse(ran[0]);
        assertFalse(cell.getHackingMatrix().isIdentity());
        // Settling finishes the slide; only then does the runnable run and the matrix return to
        // the identity.
        Start.settle();
        assertTrue(ran[0]);
        assertTrue(cell.getHackingMatrix().isIdentity());
    }
}
