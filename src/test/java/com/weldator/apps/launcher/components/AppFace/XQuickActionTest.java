/*
 * Drives the long-press quick-action popup on desktop icons: renaming a shortcut, deleting a
 * shortcut, asking to uninstall an app, and dropping an app icon on the remove bar. Each test
 * first writes a favorites row through store and reloads the model, so the launcher builds the
 * icon from that row. It then long-presses the icon with real touch events on the launcher view
 * and clicks a popup button. Results are checked on screen through view and in the database
 * through titleReplace, whose "<no row>" answer marks a deleted item.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class XQuickActionTest {
    private LauncherApplication app;
    private XLauncher launcher;

    /**
     * Every test starts with the apps installed and a launcher running.
     */
    @Before
    public void setUp() throws Exception {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        launcher = XLauncherTest.startLauncher();
    }

    /** Stores a desktop row in the top row of page 2, under the remove bar, and has the launcher read it. */
    private long store(ShortcutInfo info, int cellX) throws Exception {
        // The page is made current first so the stored icon is on the page being shown.
        launcher.getWorkspace().setCurrentPage(2);
        // A fresh id from the provider, also written as the row's _id, so the returned id keys
        // both the database row and mItemIDMap.
        info.id = app.getLauncherProvider().generateNewId();
        info.container = -100;
        info.screen = 2;
        info.cellX = cellX;
        info.cellY = 0;
        ContentValues values = new ContentValues();
        values.put("_id", info.id);
        info.onAddToDatabase(values);
        app.getContentResolver().insert(LauncherSettings.Favorites.CONTENT_URI, values);
        // Reloading and waiting makes the launcher build the icon from the stored row, not from
        // info itself.
        new ModelReloadRunnable(launcher.getModel()).run();
        XLauncherTest.awaitLoaded(launcher);
        return info.id;
    }

    private long storeShortcut() throws Exception {
        ShortcutInfo info = new ShortcutInfo();
        info.title = "Inbox";
        info.intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://example.com/inbox"));
        info.setIcon(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        return store(info, 0);
    }

    private DrawableItem view(long id) {
        XPagedViewItem item = launcher.getWorkspace().getPagedView().mItemIDMap.get(id);
        // Returns null once the item has left the page's id map, which the delete checks rely on.
        return item == null ? null : item.getDrawingTarget();
    }

    /** Presses the item past the long-press timeout and lets go where it was. */
    private Dialog longPress(long id) throws InterruptedException {
        float[] at = XLauncherTest.centerOf(view(id));
        XLauncherView screen = launcher.getXLauncherView();
        long time = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // Advancing the main looper's clock past the timeout, with a 100 ms margin, lets the
        // posted long-press check fire while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The lift keeps the first event's down time and position, so it ends the same gesture
        // without a move and no drag starts.
        screen.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        Start.settle();
        assertNotNull(view(id));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    private static String titleReplace(long id) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.getContentUri(id, false), new String[] {"titleReplace"}, null, null, null);
        // An empty cursor gives "<no row>", so a deleted item never matches a stored title.
        String value = c.moveToFirst() ? c.getString(0) : "<no row>";
        c.close();
        return value;
    }

    @Test
    public void renameShowsTheNewLabelStoresItAndRefusesAnEmptyName() throws Exception {
        long id = storeShortcut();
        longPress(id).findViewById(R.id.rename_icon).performClick();
        Start.settle();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText edit = (EditText) rename.findViewById(R.id.rename_edit);
        // The rename field opens filled with the current title.
        assertEquals("Inbox", edit.getText().toString());
        edit.setText("  ");
        // Text made only of spaces disables the OK button, so a blank name cannot be saved.
        assertFalse(rename.findViewById(R.id.buttonLeft).isEnabled());
        edit.setText("Mail");
        assertTrue(rename.findViewById(R.id.buttonLeft).isEnabled());
        rename.findViewById(R.id.buttonLeft).performClick();
        Start.settle();
        assertFalse(rename.isShowing());
        // After OK the dialog closes, and the label shows the new name at once.
        assertEquals("Mail", ((XIconView) view(id)).getLabel().toString());
        assertEquals("Mail", titleReplace(id));

        // Reloading proves the new label is read back from the stored titleReplace and not only
        // kept on the view.
        new ModelReloadRunnable(launcher.getModel()).run();
        XLauncherTest.awaitLoaded(launcher);
        assertEquals("Mail", ((XIconView) view(id)).getLabel().toString());
    }

    @Test
    public void deleteRemovesAShortcutAndUninstallsAnAppAndTheRemoveBarTakesOnlyADraggedIcon() throws Exception {
        long id = storeShortcut();
        longPress(id).findViewById(R.id.uninstall_icon).performClick();
        Start.settle();
        // A plain shortcut is deleted outright: both its view and its row go.
        assertNull(view(id));
        assertEquals("<no row>", titleReplace(id));

        ShortcutInfo app = new ShortcutInfo();
        app.setActivity(new ComponentName("com.example.notes", "com.example.notes.Main"), 0x10200000);
        app.title = "Notes";
        long appId = store(app, 1);
        // Clears earlier activity starts so that the next started activity is the uninstall
        // request; the local app hides the field, hence this.app.
        shadowOf(this.app).clearNextStartedActivities();
        longPress(appId).findViewById(R.id.uninstall_icon).performClick();
        Start.settle();
        Intent uninstall = shadowOf(this.app).getNextStartedActivity();
        // For an app, the same button asks the system to uninstall its package, and the icon stays
        // in place.
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
        assertNotNull(view(appId));

        // Dragging to the top middle of the workspace, at y 10, drops the icon on the remove bar,
        // which deletes both view and row.
        XLauncherTest.drag(launcher, null, XLauncherTest.centerOf(view(appId)),
                new float[] {launcher.getWorkspace().getWidth() / 2, 10});
        assertNull(view(appId));
        assertEquals("<no row>", titleReplace(appId));
    }
}
