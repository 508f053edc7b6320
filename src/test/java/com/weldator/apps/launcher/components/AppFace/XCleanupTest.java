/*
 * Tests the automatic clean-up of desktop apps left unused for long, and the launch that records
 * an app's last use. addToDesktop stores a desktop row and shows its icon. cleanUpADayLater turns
 * the clean-up on before the launcher starts, adds WhatsApp and Camera, writes their lastUseTime
 * through the content resolver, and advances the main looper by a day so the scheduled check runs.
 * The two clean-up tests differ only in the method flag: true gathers into an Unused apps folder,
 * false deletes. The last test taps an icon and reads the stored time.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.Start;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The auto clean-up of desktop apps unused for long, and the launches that keep them. */
@RunWith(RobolectricTestRunner.class)
public class XCleanupTest {
    private LauncherApplication app;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
    }

    /** Puts the app on a free cell of the current desktop page, with its row. */
    private static ShortcutInfo addToDesktop(XLauncher launcher, String pkg, String title) throws Exception {
        ShortcutInfo info = new ShortcutInfo();
        info.title = title;
        info.setActivity(new ComponentName(pkg, pkg + ".Main"), 0);
        int page = launcher.getWorkspace().getCurrentPage();
        int[] cell = launcher.getWorkspace().findVacantCell(page, info);
        // The row goes in desktop container -100 at the vacant cell. Later lookups of the row and
        // view use info.id.
        XLauncherModel.addItemToDatabase(launcher, info, -100, page, cell[0], cell[1], false);
        launcher.getWorkspace().addInScreen(info);
        Start.settle();
        return info;
    }

    private long lastUseTime(ShortcutInfo info) {
        Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.getContentUri(info.id, false),
                new String[] {"lastUseTime"}, null, null, null);
        // The row must exist. A null lastUseTime is reported as -1.
        assertTrue(c.moveToFirst());
        long time = c.isNull(0) ? -1 : c.getLong(0);
        c.close();
        return time;
    }

    /**
     * With the clean-up on (set before the first load, which schedules it), WhatsApp was last used
     * 40 days ago and Camera now; a day later the check runs. Returns the two apps.
     */
    private ShortcutInfo[] cleanUpADayLater(XLauncher[] launcher, boolean gather) throws Exception {
        // commit writes at once, so both settings are in place before startLauncher loads the
        // desktop and schedules the check.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_auto_workspace_cleanup", true)
                .putBoolean("pref_workspace_cleanup_method", gather).commit();
        launcher[0] = XLauncherTest.startLauncher();
        ShortcutInfo old = addToDesktop(launcher[0], "com.whatsapp", "WhatsApp");
        ShortcutInfo recent = addToDesktop(launcher[0], "com.android.camera", "Camera");
        ContentValues values = new ContentValues();
        // WhatsApp is dated 40 days back and Camera to now, so only WhatsApp should count as
        // unused.
        values.put("lastUseTime", System.currentTimeMillis() - Duration.ofDays(40).toMillis());
        app.getContentResolver().update(LauncherSettings.Favorites.getContentUri(old.id, false), values, null, null);
        values.put("lastUseTime", System.currentTimeMillis());
        app.getContentResolver().update(LauncherSettings.Favorites.getContentUri(recent.id, false), values, null, null);

        // Idling the main looper for a day runs the delayed tasks due in that time, the clean-up
        // among them; settle then lets its work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        Start.settle();
        return new ShortcutInfo[] {old, recent};
    }

    @Test
    public void anAppUnusedForLongIsGatheredIntoTheUnusedAppsFolder() throws Exception {
        // The one-element array lets the helper hand back the launcher it starts, alongside the
        // returned apps.
        XLauncher[] launcher = new XLauncher[1];
        ShortcutInfo[] apps = cleanUpADayLater(launcher, true);

        XFolderIcon folder = launcher[0].getWorkspace().getFolderIconByTitle("Unused apps");
        // Only WhatsApp goes into the folder. The folder is stored as a desktop row of itemType 2,
        // WhatsApp's row now points at the folder, its desktop view is gone, and Camera's row
        // stays on the desktop.
        assertEquals(List.of(apps[0]), folder.mInfo.contents);
        assertEquals(List.of("Unused apps"), XLauncherTest.rows("container=-100 AND itemType=2 AND _id=" + folder.mInfo.id));
        assertEquals(List.of("WhatsApp"), XLauncherTest.rows("container=" + folder.mInfo.id));
        assertNull(launcher[0].getWorkspace().getPagedView().mItemIDMap.get(apps[0].id));
        assertEquals(List.of("Camera"), XLauncherTest.rows("container=-100 AND _id=" + apps[1].id));
        assertEquals("Unused apps gathered into a folder on the desktop", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAppUnusedForLongIsRemovedWhenTheMethodIsRemove() throws Exception {
        XLauncher[] launcher = new XLauncher[1];
        ShortcutInfo[] apps = cleanUpADayLater(launcher, false);

        // With the remove method, WhatsApp's view and row are both gone, while Camera keeps both.
        assertNull(launcher[0].getWorkspace().getPagedView().mItemIDMap.get(apps[0].id));
        assertEquals(List.of(), XLauncherTest.rows("_id=" + apps[0].id));
        assertNotNull(launcher[0].getWorkspace().getPagedView().mItemIDMap.get(apps[1].id));
        assertEquals(List.of("Camera"), XLauncherTest.rows("_id=" + apps[1].id));
        assertEquals("Unused apps removed from the desktop", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchingADesktopAppStoresItsLastUseTime() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        ShortcutInfo camera = addToDesktop(launcher, "com.android.camera", "Camera");
        // -1 means the column is still null, because the app has not been launched from the
        // desktop.
        assertEquals(-1, lastUseTime(camera));
        long before = System.currentTimeMillis();

        float[] at = XLauncherTest.centerOf(launcher.getWorkspace().getPagedView().mItemIDMap.get(camera.id).getDrawingTarget());
        // A tap at the icon's center launches it, and the stored time must be no earlier than the
        // time read before the tap.
        XLauncherTest.touch(launcher, at[0], at[1], at[0], at[1]);
        assertEquals("com.android.camera", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(lastUseTime(camera) >= before);
    }
}
