/*
 * Runs the launcher's Add dialog under Robolectric: each test opens it from the menu, taps one
 * grid entry, feeds the result of the activity it started back into the launcher, and then checks
 * the favorites rows or the intents that were started. setUp installs the sample apps, starts the
 * launcher, and only then registers a Recipes app, so that app sits on no page and the pickers can
 * offer it. rows() turns each favorites row into a "title|itemType|container" string, so an
 * expected row is compared as a single string. Pickers are built with Robolectric, and their
 * result intent is delivered to the launcher with receiveResult.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutActivityPicker;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddItemDialogTest {
    /**
     * The test application is a LauncherApplication, so the cast in setUp holds.
     */
    private LauncherApplication app;
    private XLauncher launcher;

    /** An app's shortcut maker, as the system shortcut picker starts it. */
    public static class MakeShortcut extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A shortcut result carries three extras, the intent to launch, the name and an icon
            // bitmap; the test later expects the name "Inbox" in the stored row.
            Intent result = new Intent();
            result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW,
                    android.net.Uri.parse("http://example.com/inbox")));
            result.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Inbox");
            result.putExtra(Intent.EXTRA_SHORTCUT_ICON, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            setResult(RESULT_OK, result);
            // Finishes at once from onCreate, so building the activity is enough to produce its
            // result.
            finish();
        }
    }

    @Before
    public void setUp() throws Exception {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // Installed before the launcher starts, so that its first start places these apps.
        Start.installApps(app);
        launcher = XLauncherTest.startLauncher();
        // Installed after the first start sorted the apps away: on no page yet.
        ComponentName recipes = new ComponentName("com.example.recipes", "com.example.recipes.Main");
        // The label set here is the text the picker rows show, which position() searches for.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(recipes).nonLocalizedLabel = "Recipes";
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN and LAUNCHER filter, so the app is found as launchable.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(recipes, filter);
        shadowOf(app.getPackageManager()).setUnbadgedApplicationIcon("com.example.recipes", new ColorDrawable(0xff4caf50));
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Dialog openAddDialog() throws InterruptedException {
        XLauncherTest.chooseMenuItem(launcher, "Add");
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the Add dialog and taps its entry; what the launcher started for a result. */
    private ShadowActivity.IntentForResult tapEntry(int position) throws InterruptedException {
        GridView grid = (GridView) openAddDialog().findViewById(R.id.grid_item);
        // The cell view is built fresh for the tap, and the position doubles as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
        // The intent the tap started for a result, or null if it started none.
        return shadowOf(launcher).getNextStartedActivityForResult();
    }

    private static List<String> rows(String where) {
        List<String> found = new ArrayList<String>();
        // Ordered by _id, so a list of rows compares in insertion order; a null where clause reads
        // every row.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, where, null, "_id");
        while (c.moveToNext()) {
            found.add(c.getString(c.getColumnIndexOrThrow("title")) + "|" + c.getInt(c.getColumnIndexOrThrow("itemType"))
                    + "|" + c.getLong(c.getColumnIndexOrThrow("container")));
        }
        c.close();
        return found;
    }

    @Test
    public void menuAddShowsSixEntriesWaitsForResultAndTheBackgroundClosesIt() throws Exception {
        Dialog dialog = openAddDialog();
        assertTrue(dialog.isShowing());
        // The launcher waits for a result while the dialog is open.
        assertTrue(launcher.mWaitingForResult);
        GridView grid = (GridView) dialog.findViewById(R.id.grid_item);
        String[] titles = new String[grid.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            // Each grid cell's view is a TextView holding the entry's title.
            titles[i] = ((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString();
        }
        // This order fixes the positions the other tests tap: 0 Applications, 1 Widgets, 3
        // Shortcuts, 4 Add folder, 5 Wallpapers.
        assertArrayEquals(new String[] {"Applications", "Widgets", "Launcher widgets", "Shortcuts",
                "Add folder", "Wallpapers"}, titles);
        // A tap on the background must both close the dialog and clear the waiting flag.
        dialog.findViewById(R.id.add_dialog_bg).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(launcher.mWaitingForResult);
    }

    /** The picker the Applications entry started: it shows and answers like the user's tap. */
    private ShortcutActivityPicker picker(ShadowActivity.IntentForResult started) {
        assertEquals(ShortcutActivityPicker.class.getName(), started.intent.getComponent().getClassName());
        // setup() takes the picker through create, start and resume, so its list is filled.
        return Robolectric.buildActivity(ShortcutActivityPicker.class, started.intent).setup().get();
    }

    /**
     * Finds a row by building each row's view and comparing its title; returns -1 when no row has
     * that title.
     */
    private int position(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.app_textview)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void applicationsPicksAnAppNotOnTheDesktopAndStoresIt() throws Exception {
        ShadowActivity.IntentForResult started = tapEntry(0);
        ShortcutActivityPicker picker = picker(started);
        ListView list = picker.getListView();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.app_textview))
                    .getText().toString());
        }
        List<String> sorted = new ArrayList<String>(titles);
        java.util.Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        // The picker's rows must already be sorted by title, ignoring case.
        assertEquals(sorted, titles);
        // An app already on the desktop is ticked, and a tap on it is refused.
        int added = position(list, "Weather");
        // A visible add_icon marks an app that is already on the desktop.
        assertEquals(android.view.View.VISIBLE,
                list.getAdapter().getView(added, null, list).findViewById(R.id.add_icon).getVisibility());
        // The tap is refused, so the picker keeps running and returns nothing.
        list.performItemClick(null, added, added);
        assertFalse(picker.isFinishing());
        int recipes = position(list, "Recipes");
        assertEquals(android.view.View.GONE,
                list.getAdapter().getView(recipes, null, list).findViewById(R.id.add_icon).getVisibility());
        list.performItemClick(null, recipes, recipes);
        // Recipes carries no mark, so the tap finishes the picker with RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Hands the picker's answer to the launcher as if the system had delivered it.
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Start.settle();
        assertEquals(1, rows("title = 'Recipes'").size());
        // Exactly one stored row: item type 0 in container -100.
        assertEquals("Recipes|0|-100", rows("title = 'Recipes'").get(0));
        // The launcher's own items, not only the database, now hold the app.
        assertNotNull(launcher.findItemInfoByComponent(new ComponentName("com.example.recipes", "com.example.recipes.Main")));
    }

    @Test
    public void addFolderPutsThePickedAppIntoANewFolder() throws Exception {
        // Add folder opens the same picker as Applications.
        ShadowActivity.IntentForResult started = tapEntry(4);
        ShortcutActivityPicker picker = picker(started);
        int recipes = position(picker.getListView(), "Recipes");
        picker.getListView().performItemClick(null, recipes, recipes);
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Start.settle();
        List<String> folder = rows("itemType = 2 AND title = '" + app.getString(R.string.folder_name) + "'");
        assertEquals(1, folder.size());
        // The folder is looked up by type, container and title to get its _id.
        Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, new String[] {"_id"},
                "itemType = 2 AND container = -100 AND title = ?", new String[] {app.getString(R.string.folder_name)}, null);
        assertTrue(c.moveToFirst());
        long folderId = c.getLong(0);
        c.close();
        // The picked app's container is the new folder's _id, so it sits inside the folder and not
        // on the desktop.
        assertEquals("[Recipes|0|" + folderId + "]", rows("title = 'Recipes'").toString());
    }

    @Test
    public void thePickersBackArrowCancelsAndNothingIsStored() throws Exception {
        // Counts every row, so any row stored by the cancelled pick would show up.
        int before = rows(null).size();
        ShadowActivity.IntentForResult started = tapEntry(0);
        ShortcutActivityPicker picker = picker(started);
        // The dialog icon works as the picker's back arrow.
        picker.findViewById(R.id.dialog_icon).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        // A cancelled result carries no intent.
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        Start.settle();
        // Nothing was stored, and the launcher no longer waits for a result.
        assertEquals(before, rows(null).size());
        assertFalse(launcher.mWaitingForResult);
    }

    @Test
    public void shortcutsPutsTheShortcutAnAppMadeOnTheDesktop() throws Exception {
        ShadowActivity.IntentForResult pick = tapEntry(3);
        // The Shortcuts entry asks the system to pick an activity that answers
        // ACTION_CREATE_SHORTCUT.
        assertEquals(Intent.ACTION_PICK_ACTIVITY, pick.intent.getAction());
        assertEquals(Intent.ACTION_CREATE_SHORTCUT,
                ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The system picker answers with the chosen maker's intent.
        Intent chosen = new Intent(Intent.ACTION_CREATE_SHORTCUT).setClass(app, MakeShortcut.class);
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        // On the pick result, the launcher starts the chosen maker for a result of its own.
        ShadowActivity.IntentForResult create = shadowOf(launcher).getNextStartedActivityForResult();
        Activity maker = Robolectric.buildActivity(MakeShortcut.class, create.intent).setup().get();
        // The maker's result code and intent are passed through unchanged.
        shadowOf(launcher).receiveResult(create.intent, shadowOf(maker).getResultCode(), shadowOf(maker).getResultIntent());
        Start.settle();
        // Item type 1, on the desktop container -100.
        assertEquals("[Inbox|1|-100]", rows("title = 'Inbox'").toString());

        // Stored as a shortcut, it comes back on a reload.
        XLauncher again = XLauncherTest.startLauncher();
        boolean shown = false;
        // A second launcher loads its pages from the stored rows, so finding the item here shows
        // that the row was read back.
        for (XPagedViewItem item : again.getWorkspace().getPagedView().getPageItems()) {
            // Accumulated with |=, so any one matching item on any page is enough.
            shown |= "Inbox".equals(String.valueOf(item.getInfo().title)) && item.getInfo().itemType == 1;
        }
        assertTrue(shown);
    }

    @Test
    public void widgetsPicksASystemWidgetAndWallpapersOpensTheThemeSettings() throws Exception {
        ShadowActivity.IntentForResult pick = tapEntry(1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.intent.getAction());
        // The request code tells the launcher which result to expect back.
        assertEquals(XLauncher.REQUEST_PICK_APPWIDGET, pick.requestCode);

        // Wallpapers starts its activity without a result, so it is read from the application's
        // started activities.
        tapEntry(5);
        Intent theme = shadowOf(app).getNextStartedActivity();
        assertEquals("com.weldator.apps.plus.launcher.action.THEME_SETTING", theme.getAction());
        // The theme settings screen receives 2 in the "EXTRA" extra; -1 would mean the extra is
        // missing.
        assertEquals(2, theme.getIntExtra("EXTRA", -1));
    }
}
