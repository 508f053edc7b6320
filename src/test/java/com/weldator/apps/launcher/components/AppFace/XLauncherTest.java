/*
 * Robolectric tests of the launcher's first start, reload, paging and tapping, plus the static
 * helpers that XGadgetTest and XLocateTest share. The helpers start the activity and wait for the
 * model's loader to finish, read the favorites table back as title lists, and turn screen
 * positions into synthetic touch and key events. Every gesture helper ends with Start.settle, so
 * the next assertion sees the result of the gesture. Most checks compare the database rows with
 * what the workspace, the folders and the dock show.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManagerGlobal;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.Start;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XLauncherTest {
    private LauncherApplication app;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
    }

    /** Starts XLauncher and waits until the loader has bound everything. */
    static XLauncher startLauncher() throws InterruptedException {
        // setup runs the activity through create, start and resume, which starts the loader; the
        // launcher is only returned once the loader is done.
        ActivityController<XLauncher> controller = Robolectric.buildActivity(XLauncher.class).setup();
        awaitLoaded(controller.get());
        return controller.get();
    }

    static void awaitLoaded(XLauncher launcher) throws InterruptedException {
        // The loader counts as done once the model's mLoaderTask is null; this polls for up to
        // 1000 rounds of 20 ms, about twenty seconds, and does not fail on a timeout.
        for (int i = 0; i < 1000 && launcher.getModel().mLoaderTask != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Start.settle();
    }

    static List<String> rows(String where) {
        List<String> titles = new ArrayList<String>();
        // A null where returns every row; the order screen, cellY, cellX gives lists that read
        // like the page, row by row, so tests can compare them with List.of.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, where, null, "screen, cellY, cellX");
        while (c.moveToNext()) {
            titles.add(c.getString(c.getColumnIndexOrThrow("title")));
        }
        c.close();
        return titles;
    }

    static List<String> dockLabels(XLauncher launcher) {
        List<String> labels = new ArrayList<String>();
        for (DrawableItem item : launcher.getHotseat().getItems()) {
            // Assumes that every dock item is an XIconView; any other kind of item would throw a
            // ClassCastException here.
            labels.add(((XIconView) item).getLabel().toString());
        }
        return labels;
    }

    /** Where the item is on the screen: its bounds moved by all its parents' positions. */
    static float[] centerOf(DrawableItem item) {
        // localRect is relative to the parent, so each ancestor's left and top are added: a centre
        // of (40, 30) inside a parent at (100, 200) ends up at (140, 230).
        float x = item.localRect.centerX();
        float y = item.localRect.centerY();
        for (DrawableItem p = item.getParent(); p != null; p = p.getParent()) {
            x += p.localRect.left;
            y += p.localRect.top;
        }
        return new float[] {x, y};
    }

    /** Holds a finger at the point for millis and lifts it. */
    static void press(XLauncher launcher, float[] at, long millis) throws InterruptedException {
        XLauncherView view = launcher.getXLauncherView();
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // Idles the looper for the hold time between down and up, so that long-press callbacks due
        // within it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0], at[1], 0));
        Start.settle();
    }

    /**
     * Presses the menu key, so that the window builds and shows the options menu in a window of
     * its own, and taps the shown entry titled title.
     */
    static void chooseMenuItem(XLauncher launcher, String title) throws InterruptedException {
        View decor = launcher.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        shadowOf(Looper.getMainLooper()).idle();
        // The options menu appears in a window of its own, so every window root except the
        // activity's decor view is searched; the first view that carries the title text is
        // clicked.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            ArrayList<View> found = new ArrayList<View>();
            root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            if (root != decor && !found.isEmpty()) {
                assertTrue(found.get(0).performClick());
                Start.settle();
                return;
            }
        }
        // Reached only when no window other than the decor contains the title.
        fail("no menu entry " + title);
    }

    /**
     * Long-presses at from, moves through the points (waiting the milliseconds a third value
     * gives, with whileHeld run every 20 ms, if any) and lets go.
     */
    static void drag(XLauncher launcher, Runnable whileHeld, float[] from, float[]... path) throws Exception {
        XLauncherView view = launcher.getXLauncherView();
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // Holds past the long-press timeout by 100 ms before the first move, so the item is picked
        // up as a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        float[] last = from;
        for (float[] to : path) {
            // Each leg is split into four equal steps 20 ms apart: from (0, 0) to (100, 40) the
            // moves go to (25, 10), (50, 20), (75, 30) and (100, 40).
            for (int i = 1; i <= 4; i++) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                        last[0] + (to[0] - last[0]) * i / 4, last[1] + (to[1] - last[1]) * i / 4, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // A point with a third value holds there for that many milliseconds in 20 ms rounds,
            // for example 100 gives five rounds, each with a short real sleep and one run of
            // whileHeld.
            for (int held = 0; to.length > 2 && held < to[2]; held += 20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(2);
                if (whileHeld != null) {
                    whileHeld.run();
                }
            }
            last = to;
        }
        // The up event is sent at the last point of the path, or at from when the path is empty.
        view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, last[0], last[1], 0));
        Start.settle();
    }

    /** A finger from (x0, y0) to (x1, y1), given to the window's content: the widget layer first. */
    static void touch(XLauncher launcher, float x0, float y0, float x1, float y1) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        // Dispatching to the launcher view's parent lets the sibling widget layer see the touch
        // too, not only the launcher view.
        android.view.View view = (android.view.View) launcher.getXLauncherView().getParent();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Five moves with event times 10 ms apart and an up at 60 ms; the looper is not idled in
        // between, so for equal points this is a quick tap.
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x1, y1, 0));
        Start.settle();
    }

    @Test
    public void firstStartSortsTheAppsIntoFoldersAndTheDockAndShowsThem() throws Exception {
        XLauncher launcher = startLauncher();

        // On first start, page 1 is expected to hold five folders and the all-apps entry, in cell
        // order.
        assertEquals(List.of("Common", "Games", "Social", "Media", "Tools", "All apps"),
                rows("container=-100 AND screen=1"));
        Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, null,
                "title='Games'", null, null);
        assertTrue(c.moveToFirst());
        long games = c.getLong(c.getColumnIndexOrThrow("_id"));
        // The folder row's itemType is 2; its _id is the container value of the shortcuts inside
        // it, which gives the one-entry list below.
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("itemType")));
        c.close();
        assertEquals(List.of("Candy Crush"), rows("container=" + games));
        // The rows with container -101 have the same titles, in the same order, as the dock shows.
        assertEquals(List.of("Notes", "Weather"), rows("container=-101"));

        XWorkspace workspace = launcher.getWorkspace();
        assertEquals(1, workspace.getCurrentPage());
        assertEquals(1, workspace.getPageIndicator().getCurrentPage());
        // The page indicator must agree with the workspace on both the current page and the page
        // count.
        assertEquals(workspace.getPageCount(), workspace.getPageIndicator().getPageCount());
        XFolderIcon folder = workspace.getFolderIconByTitle("Common");
        assertEquals("Common", folder.getLabel().toString());
        assertEquals(List.of("Messages", "Phone"), titles(folder.mInfo.contents));
        assertEquals(List.of("Notes", "Weather"), dockLabels(launcher));
    }

    @Test
    public void firstStartGivesEachUnknownAppOnTheDefaultPageACellOfItsOwn() throws Exception {
        // Nine extra apps that none of the folders take; the check below is that rows on screen 0
        // never share a cell, and that there are seven of them.
        for (int i = 1; i <= 9; i++) {
            PackageChangeTest.install("com.example.app" + i, "App " + i);
        }
        startLauncher();

        List<String> cells = new ArrayList<String>();
        Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, null,
                "container=-100 AND screen=0", null, null);
        while (c.moveToNext()) {
            String cell = c.getInt(c.getColumnIndexOrThrow("cellX")) + "," + c.getInt(c.getColumnIndexOrThrow("cellY"));
            assertFalse(cell + " taken twice", cells.contains(cell));
            cells.add(cell);
        }
        c.close();
        assertEquals(7, cells.size());
    }

    private static List<String> titles(List<ShortcutInfo> items) {
        List<String> titles = new ArrayList<String>();
        for (ShortcutInfo info : items) {
            titles.add(info.title.toString());
        }
        // Sorted, so the comparison does not depend on the order of the folder's contents.
        titles.sort(null);
        return titles;
    }

    @Test
    public void aReloadReadsTheSameLayoutBackWithNoNewRows() throws Exception {
        XLauncher first = startLauncher();
        List<String> before = rows(null);
        first.finish();

        XLauncher second = startLauncher();
        // A forced reload on the second start must read the stored layout back without inserting
        // rows, so the full row list stays equal to the first start's.
        new ModelReloadRunnable(second.getModel()).run();
        awaitLoaded(second);

        assertEquals(before, rows(null));
        XWorkspace workspace = second.getWorkspace();
        // Six children on page 1 match the six rows that the first start put there.
        assertEquals(6, workspace.getPagedView().getChildrenAt(1).size());
        assertNotNull(workspace.getFolderIconByTitle("Games"));
        assertEquals(List.of("Notes", "Weather"), dockLabels(second));
    }

    @Test
    public void aLoaderThatHasRunToItsEndCanStillBeStopped() throws Exception {
        XLauncher launcher = startLauncher();
        LoaderTask task = new LoaderTask(launcher.getModel(), app, false);
        task.run();

        // stop after run has returned must still take effect, so the task hands out no callbacks.
        task.stop();
        assertNull(task.getValidCallbacks(launcher));
    }

    @Test
    public void swipesChangeThePageWithinThePageCount() throws Exception {
        XLauncher launcher = startLauncher();
        XWorkspace workspace = launcher.getWorkspace();
        float w = workspace.getWidth();
        float y = workspace.getHeight() / 2;

        // A swipe from 90% to 10% of the width moves from page 1 to page 2; two swipes the other
        // way go down to page 0, and a third one stays there.
        touch(launcher, w * 0.9f, y, w * 0.1f, y);
        assertEquals(2, workspace.getCurrentPage());
        assertEquals(2, workspace.getPageIndicator().getCurrentPage());
        touch(launcher, w * 0.1f, y, w * 0.9f, y);
        touch(launcher, w * 0.1f, y, w * 0.9f, y);
        assertEquals(0, workspace.getCurrentPage());
        touch(launcher, w * 0.1f, y, w * 0.9f, y);
        assertEquals(0, workspace.getCurrentPage());

        workspace.setCurrentPage(workspace.getPageCount() - 1);
        // On the last page, a further right-to-left swipe keeps the page, so paging stays within 0
        // to the page count minus one.
        touch(launcher, w * 0.9f, y, w * 0.1f, y);
        assertEquals(workspace.getPageCount() - 1, workspace.getCurrentPage());
    }

    @Test
    public void tapStartsTheAppAndCountsTheLaunchOrSaysItIsMissing() throws Exception {
        XLauncher launcher = startLauncher();
        DrawableItem notes = launcher.getHotseat().getItems().get(0);
        float[] at = centerOf(notes);
        touch(launcher, at[0], at[1], at[0], at[1]);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Main"), started.getComponent());
        // The launch count is kept under the key "<package>/.<class>.count" in the usage
        // preferences; one tap gives 1.
        assertEquals(1, app.getSharedPreferences(UsageStatsMonitor.PREFS, 0)
                .getInt("com.example.notes/.Main.count", 0));

        // With activity checking on, Robolectric refuses starts that no installed activity
        // resolves, so removing the package makes the second dock tap fail to start anything.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).removePackage("com.example.weatherapp");
        at = centerOf(launcher.getHotseat().getItems().get(1));
        touch(launcher, at[0], at[1], at[0], at[1]);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("App isn't installed.", ShadowToast.getTextOfLatestToast());

        XSmartDock dock = launcher.getHotseat();
        // A tap 2 px inside the dock's right edge, at its vertical centre, opens the all-apps
        // activity.
        touch(launcher, dock.getWidth() - 2, dock.localRect.centerY(), dock.getWidth() - 2, dock.localRect.centerY());
        assertEquals("com.weldator.apps.launcher2.allapps.AllAppsActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
