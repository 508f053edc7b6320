/*
 * Robolectric tests of ProfileSettings' local profile backup, apply, partial restore and delete,
 * plus static helpers that ProfileCloudTest reuses. The helpers write favorites rows straight
 * through the content resolver and drive the activity by calling preference click listeners and
 * dialog buttons. They wait for worker threads by idling the main looper between short sleeps
 * until a toast or dock label appears. rows() turns the favorites table into sorted strings with
 * folder ids replaced by titles, so a desktop before a backup and after a restore compare with
 * equals.
 */
package com.weldator.apps.launcher2.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher.components.AppFace.XIconView;
import com.weldator.apps.launcher.components.AppFace.XLauncher;
import com.weldator.apps.launcher.components.AppFace.XLauncherModel;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.customizer.Utilities;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    /**
     * The application cast to LauncherApplication; tests use it for the content resolver and the
     * default preferences.
     */
    private LauncherApplication app;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        // Removing backups from earlier tests keeps the local folder holding only this test's
        // files.
        for (File f : listOrEmpty(new File(ProfileSettings.LOCAL_BACKUP_DIR))) {
            f.delete();
        }
    }

    /** A restored profile's name stays in the process; the next test's launcher starts fresh. */
    @After
    public void tearDown() {
        XLauncherModel.isDefaultProfile = true;
    }

    /**
     * File.listFiles returns null when the folder is missing or not a directory; an empty array
     * lets callers loop without a check.
     */
    public static File[] listOrEmpty(File dir) {
        File[] files = dir.listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * The id comes from the launcher provider before the insert, and the result is read back from
     * the second path segment of the returned URI, so a URI ending in favorites/42 gives 42; a
     * folder's id serves as the container of its contents.
     */
    public static long insert(String title, long container, int screen, int x, int y, int type, String intent) {
        ContentValues v = new ContentValues();
        v.put("_id", ((LauncherApplication) RuntimeEnvironment.getApplication()).getLauncherProvider().generateNewId());
        v.put("title", title);
        v.put("container", container);
        v.put("screen", screen);
        v.put("cellX", x);
        v.put("cellY", y);
        v.put("spanX", 1);
        v.put("spanY", 1);
        v.put("itemType", type);
        v.put("intent", intent);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(LauncherSettings.Favorites.CONTENT_URI, v);
        return Long.parseLong(uri.getPathSegments().get(1));
    }

    /**
     * app("com.whatsapp") names com.whatsapp/com.whatsapp.Main, the component Start.installApps
     * registers for each package, so rows() shows it as
     * ComponentInfo{com.whatsapp/com.whatsapp.Main}.
     */
    public static String app(String pkg) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(pkg, pkg + ".Main").toUri(0);
    }

    /**
     * Each row as "title container-kind screen x y type component", sorted; the All apps shortcut
     * that the launcher's loader adds by itself when the restore reloads it is left out.
     */
    public static List<String> rows() throws Exception {
        List<String> rows = new ArrayList<String>();
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, null, null, null);
        while (c.moveToNext()) {
            long container = c.getLong(c.getColumnIndex("container"));
            // String.valueOf turns a null intent into "null", so rows without an intent are kept
            // instead of throwing.
            if (String.valueOf(c.getString(c.getColumnIndex("intent"))).contains("AllAppsActivity")) {
                continue;
            }
            // Negative containers stay numbers such as -100 or -101; a folder's child shows its
            // folder's title, e.g. "Candy Crush folder:Games 0 0 0 0 ...", since a restore can
            // give the folder a new id.
            String where = container < 0 ? String.valueOf(container) : "folder:" + folderTitle(container);
            String intent = c.getString(c.getColumnIndex("intent"));
            // Rows with no intent, such as folders, end in a trailing space, as in "Games -100 0 1
            // 1 2 ".
            String component = intent == null ? "" : String.valueOf(Intent.parseUri(intent, 0).getComponent());
            rows.add(c.getString(c.getColumnIndex("title")) + " " + where + " " + c.getInt(c.getColumnIndex("screen"))
                    + " " + c.getInt(c.getColumnIndex("cellX")) + " " + c.getInt(c.getColumnIndex("cellY"))
                    + " " + c.getInt(c.getColumnIndex("itemType")) + " " + component);
        }
        c.close();
        // Sorting makes the comparison independent of insertion order and ids.
        Collections.sort(rows);
        return rows;
    }

    static String folderTitle(long id) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, new String[] {"title"}, "_id=" + id, null, null);
        try {
            // Returns "?" when no row has that id, so a child of a missing folder still yields a
            // row.
            return c.moveToNext() ? c.getString(0) : "?";
        } finally {
            c.close();
        }
    }

    /**
     * Empties the favorites and writes a fixed desktop: Phone in container -101; Notes, a Games
     * folder (type 2) and a clock row (type 5) in -100; Candy Crush inside the folder.
     */
    public static void desktop() {
        RuntimeEnvironment.getApplication().getContentResolver().delete(LauncherSettings.Favorites.CONTENT_URI, null, null);
        insert("Phone", -101, 0, 0, 0, 0, app("com.android.dialer"));
        insert("Notes", -100, 1, 2, 3, 0, app("com.example.notes"));
        long folder = insert("Games", -100, 0, 1, 1, 2, null);
        insert("Candy Crush", folder, 0, 0, 0, 0, app("com.king.candycrushsaga"));
        long clock = insert("clock", -100, 0, 0, 2, 5, new Intent().setClassName("com.example.clock", "com.example.clock.Gidget").toUri(0));
        ContentValues icon = new ContentValues();
        // The clock row gets an 8 by 8 bitmap as its stored icon, so a backup has an icon blob to
        // carry.
        icon.put("icon", Utilities.newInstance().bitmap2ByteArray(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        RuntimeEnvironment.getApplication().getContentResolver().update(LauncherSettings.Favorites.CONTENT_URI, icon, "_id=" + clock, null);
    }

    public static ProfileSettings start() {
        // setup() takes the activity through create, start and resume, so its preferences exist
        // before click() looks them up.
        return Robolectric.buildActivity(ProfileSettings.class).setup().get();
    }

    public static void click(ProfileSettings s, String key) {
        // The listener is called directly rather than through a view; a missing key or listener
        // fails with a NullPointerException.
        Preference p = s.findPreference(key);
        p.getOnPreferenceClickListener().onPreferenceClick(p);
    }

    /** Runs the main looper until a toast shows, giving the worker threads real time. */
    public static String awaitToast() throws InterruptedException {
        // At most 600 rounds of a 20 ms sleep, about 12 seconds; a toast already shown ends the
        // wait at once, which is why callers reset ShadowToast first.
        for (int i = 0; i < 600 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> broadcasts() {
        List<String> actions = new ArrayList<String>();
        // The actions of every broadcast the application has sent so far, in order.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(i.getAction());
        }
        return actions;
    }

    static ProfileSettings backedUp() throws Exception {
        // Saves a known desktop with pref_network_enabler on and theme blue as a local backup, so
        // later changes can be checked against it.
        desktop();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_network_enabler", true).putString("pref_theme", "blue").commit();
        ProfileSettings s = start();
        click(s, "pref_local_backup");
        assertEquals(s.getString(R.string.profile_save_profile_ok), awaitToast());
        // Reset so the caller's next awaitToast does not return this backup's toast.
        ShadowToast.reset();
        return s;
    }

    /** Moves things about: removes the folder, moves an icon, adds one, changes a setting. */
    public static void changeDesktop() {
        // Deletes the Games folder (type 2), everything inside a folder (container 0 or more) and
        // the clock (type 5).
        RuntimeEnvironment.getApplication().getContentResolver().delete(LauncherSettings.Favorites.CONTENT_URI, "itemType=2 OR container>=0 OR itemType=5", null);
        ContentValues v = new ContentValues();
        v.put("cellX", 3);
        // Notes moves from cellX 2 to 3.
        RuntimeEnvironment.getApplication().getContentResolver().update(LauncherSettings.Favorites.CONTENT_URI, v, "title='Notes'", null);
        insert("WhatsApp", -100, 2, 0, 0, 0, app("com.whatsapp"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("pref_theme", "red").commit();
    }

    @Test
    public void backupWritesProfileShowsItAndTellsIt() throws Exception {
        // The backup must show in four places: the name getFileName returns, a nonempty NAME.lbk
        // file, the preference summary and the finished broadcast.
        ProfileSettings s = backedUp();
        String name = ProfileSettings.getFileName(ProfileSettings.LOCAL_BACKUP_DIR);
        assertNotNull(name);
        assertTrue(new File(ProfileSettings.LOCAL_BACKUP_DIR, name + ".lbk").length() > 0);
        assertTrue(String.valueOf(s.mLocalBackupPref.getSummary()).contains(name));
        assertTrue(broadcasts().contains("com.weldator.apps.plus.launcher.Intent.ACTION_SCENE_BACKUP_FINISHED"));
    }

    /** The dock's labels, once they hold the given one or after ten seconds. */
    static List<String> dock(XLauncher launcher, String awaited) throws InterruptedException {
        List<String> labels = new ArrayList<String>();
        // An awaited label that never shows runs all 500 rounds, about ten seconds, and returns
        // the last labels read; a missing hotseat counts as empty.
        for (int i = 0; i < 500 && !labels.contains(awaited); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            labels.clear();
            for (DrawableItem item : launcher.getHotseat() == null ? new ArrayList<DrawableItem>() : launcher.getHotseat().getItems()) {
                labels.add(String.valueOf(((XIconView) item).getLabel()));
            }
        }
        return labels;
    }

    @Test
    public void applyLocalBackupBringsTheDesktopBack() throws Exception {
        ProfileSettings s = backedUp();
        List<String> before = rows();
        changeDesktop();
        // Phone is also removed, so the dock check below can see it come back.
        app.getContentResolver().delete(LauncherSettings.Favorites.CONTENT_URI, "title='Phone'", null);
        assertNotEquals(before, rows());
        XLauncher launcher = Robolectric.buildActivity(XLauncher.class).setup().get();
        // settle() lets the launcher load before its dock is read.
        Start.settle();
        // With "" as the awaited label the wait runs its full length unless a label is empty, so a
        // late Phone would still be caught.
        assertFalse(dock(launcher, "").contains("Phone"));
        click(s, "pref_apply_local");
        assertEquals(s.getString(R.string.profile_apply_profile_ok), awaitToast());
        assertEquals(before, rows());
        assertTrue(dock(launcher, "Phone").contains("Phone"));
        assertEquals("blue", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_theme", null));
        // Applying restores the rows, the dock and the backed-up theme, then starts XLauncher and
        // sends the apply broadcast.
        assertEquals(XLauncher.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(broadcasts().contains("com.weldator.apps.plus.launcher.Intent.ACTION_SCENE_APPLY"));
    }

    public static Button button(android.app.Dialog d, int textRes) {
        // Looks for the button whose text is the dialog context's string for textRes; with none
        // found it returns null and performClick then throws.
        return find(d.getWindow().getDecorView(), d.getContext().getString(textRes));
    }

    /**
     * Depth-first in child order; the first Button whose text equals the given string wins, else
     * null.
     */
    static Button find(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = find(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void restoreDialogRestoresOnlyTheChosenParts() throws Exception {
        ProfileSettings s = backedUp();
        List<String> before = rows();
        changeDesktop();
        List<String> changed = rows();
        click(s, "pref_reset_profile");
        // Idling lets the restore dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        button(d, android.R.string.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        // Cancel closes the dialog and leaves the changed rows untouched.
        assertEquals(changed, rows());

        click(s, "pref_reset_profile");
        shadowOf(Looper.getMainLooper()).idle();
        d = ShadowDialog.getLatestDialog();
        String[] keep = {s.getString(R.string.profile_selection_folders)};
        List<CheckBox> boxes = new ArrayList<CheckBox>();
        collect(d.getWindow().getDecorView(), boxes);
        // The dialog must offer six parts; the loop leaves only the folders box checked.
        assertEquals(6, boxes.size());
        for (CheckBox b : boxes) {
            b.setChecked(keep[0].contentEquals(b.getText()));
        }
        button(d, R.string.profile_selection_confirmed).performClick();
        assertEquals(s.getString(R.string.profile_apply_profile_ok), awaitToast());
        List<String> now = rows();
        // Only folders come back: Games returns, WhatsApp added after the backup stays, the clock
        // stays gone though the backup held it, Notes keeps cellX 3 and the theme stays red.
        assertTrue(now.toString(), now.contains("Games -100 0 1 1 2 "));
        assertTrue(now.contains("WhatsApp -100 2 0 0 0 ComponentInfo{com.whatsapp/com.whatsapp.Main}"));
        assertFalse(now.toString().contains("clock"));
        assertTrue(before.toString().contains("clock -100 0 0 2 5"));
        assertTrue(now.contains("Notes -100 1 3 3 0 ComponentInfo{com.example.notes/com.example.notes.Main}"));
        assertEquals("red", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_theme", null));

        ShadowToast.reset();
        click(s, "pref_reset_profile");
        shadowOf(Looper.getMainLooper()).idle();
        // restore_all applies every part, so the rows match the backup again.
        button(ShadowDialog.getLatestDialog(), R.string.restore_all).performClick();
        assertEquals(s.getString(R.string.profile_apply_profile_ok), awaitToast());
        assertEquals(before, rows());
    }

    @Test
    public void deleteRemovesTheChosenOfTwoBackups() throws Exception {
        ProfileSettings s = backedUp();
        String kept = ProfileSettings.getFileName(ProfileSettings.LOCAL_BACKUP_DIR);
        // A second backup named "old" is written directly, and its result must be 0.
        assertEquals(0, s.getBackupManager().backup("old", ProfileSettings.LOCAL_BACKUP_DIR));
        click(s, "pref_delete_profile");
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser lists backups as buttons by name; clicking "old" and then OK deletes only
        // that one.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "old").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        button(ShadowDialog.getLatestDialog(), android.R.string.ok).performClick();
        assertEquals(s.getString(R.string.profile_delete_profile_ok), awaitToast());
        assertFalse(new File(ProfileSettings.LOCAL_BACKUP_DIR, "old.lbk").exists());
        assertTrue(new File(ProfileSettings.LOCAL_BACKUP_DIR, kept + ".lbk").exists());
        click(s, "pref_delete_profile");
        shadowOf(Looper.getMainLooper()).idle();
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Reopened, the chooser offers only the kept backup.
        assertNull(find(chooser, "old"));
        assertNotNull(find(chooser, kept));
    }

    /**
     * Adds each CheckBox found depth-first under v; a CheckBox's own children are not searched.
     */
    static void collect(View v, List<CheckBox> out) {
        if (v instanceof CheckBox) {
            out.add((CheckBox) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void restoreRefusesWithStorageUnmounted() throws Exception {
        ProfileSettings s = backedUp();
        changeDesktop();
        List<String> changed = rows();
        // The unmount broadcast goes out before the click, and idling delivers it.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///sdcard")));
        shadowOf(Looper.getMainLooper()).idle();
        click(s, "pref_apply_local");
        assertEquals(s.getString(R.string.profile_apply_sdcard_unmount), awaitToast());
        // The apply is refused with the unmount toast, and the rows stay as changed.
        assertEquals(changed, rows());
    }
}
