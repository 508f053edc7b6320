/*
 * Robolectric tests that drive the edit-mode content panel with simulated touches, then check both
 * the views and the rows stored through the favorites content provider. `setUp` installs the
 * sample apps, registers an app-widget provider with the shadow AppWidgetManager and a
 * shortcut-creating activity with the shadow PackageManager, and only then starts the launcher.
 * Each test first calls `enterEditMode`, which long-presses the top of page 0 and returns the
 * panel the launcher created. `labels` and `item` find panel entries by icon label, `dragTo`
 * carries an item onto a workspace cell, and `rowAt` reads the stored title at a cell of page 0.
 */
package com.weldator.apps.launcher.components.AppFace;

import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.centerOf;
import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.rows;
import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.startLauncher;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XContentPanelTest {
    /**
     * Registered in setUp as an installed provider; the widgets tab lists it as "Clock 1x1", and
     * the widget-drag test expects the id bound on drop to resolve back to this component.
     */
    private static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
    /**
     * Registered as an activity with an ACTION_CREATE_SHORTCUT filter and the label "New note";
     * dropping it must start an intent aimed at this component.
     */
    private static final ComponentName CONTACT = new ComponentName("com.example.notes", "com.example.notes.NoteShortcut");

    private LauncherApplication app;
    private XLauncher launcher;
    private XWorkspace workspace;
    private XScreenPagedView paged;

    @Before
    public void setUp() throws Exception {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        // minWidth and minHeight of 1 match the "1x1" span the panel shows after the label;
        // providerInfo carries the package, class and label that the panel entry reads.
        AppWidgetProviderInfo clock = new AppWidgetProviderInfo();
        clock.provider = CLOCK;
        clock.label = "Clock";
        clock.minWidth = 1;
        clock.minHeight = 1;
        clock.providerInfo = new android.content.pm.ActivityInfo();
        clock.providerInfo.packageName = CLOCK.getPackageName();
        clock.providerInfo.name = CLOCK.getClassName();
        clock.providerInfo.nonLocalizedLabel = "Clock";
        clock.providerInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        clock.providerInfo.applicationInfo.packageName = CLOCK.getPackageName();
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(clock);
        PackageManager pm = app.getPackageManager();
        // addActivityIfNotPresent returns the ActivityInfo, so its label can be set in the same
        // statement; the panel lists the activity under this label.
        shadowOf(pm).addActivityIfNotPresent(CONTACT).nonLocalizedLabel = "New note";
        shadowOf(pm).addIntentFilterForActivity(CONTACT, new IntentFilter(Intent.ACTION_CREATE_SHORTCUT));
        // The provider and the shortcut activity are in place before the launcher starts, so its
        // first load already sees them.
        launcher = startLauncher();
        workspace = launcher.getWorkspace();
        paged = workspace.getPagedView();
    }

    private void press(float[] at, long millis) throws InterruptedException {
        XLauncherTest.press(launcher, at, millis);
    }

    /**
     * Pins page 0 and holds 10 px below the top centre of the page for 100 ms longer than the
     * long-press timeout, so the hold counts as a long press on the desktop.
     */
    private XScreenContentTabHost enterEditMode() throws InterruptedException {
        workspace.setCurrentPage(0);
        press(new float[] {paged.localRect.left + paged.getWidth() / 2, paged.localRect.top + 10},
                ViewConfiguration.getLongPressTimeout() + 100);
        assertTrue(XLauncher.isInEditMode());
        return launcher.getContentTabHost();
    }

    /**
     * Returns the labels of every panel item in page order; the cast assumes that each item draws
     * an XIconView.
     */
    private static List<String> labels(XPagedView pagedView) {
        List<String> labels = new ArrayList<String>();
        for (XPagedViewItem item : pagedView.getPageItems()) {
            labels.add(((XIconView) item.getDrawingTarget()).getLabel().toString());
        }
        return labels;
    }

    /**
     * Matches by prefix because widget labels carry a span suffix, so "Clock" finds "Clock 1x1";
     * returns the first match in page order and fails the test when nothing matches.
     */
    private static XPagedViewItem item(XPagedView pagedView, String label) {
        for (XPagedViewItem item : pagedView.getPageItems()) {
            if (((XIconView) item.getDrawingTarget()).getLabel().toString().startsWith(label)) {
                return item;
            }
        }
        throw new AssertionError(label + " not in " + labels(pagedView));
    }

    @Test
    public void aPackageThatComesBringsItsWidgetIntoThePanel() throws Exception {
        XScreenContentTabHost panel = enterEditMode();
        // The provider is registered only after the launcher is running, so the item can reach the
        // panel only through the package-added broadcast.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.MapWidget");
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = maps;
        info.minWidth = 1;
        info.minHeight = 1;
        info.providerInfo = new android.content.pm.ActivityInfo();
        info.providerInfo.packageName = maps.getPackageName();
        info.providerInfo.name = maps.getClassName();
        info.providerInfo.nonLocalizedLabel = "Map";
        info.providerInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = maps.getPackageName();
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:com.example.maps")));
        // Ten settle passes let the broadcast receiver and any work it queues finish; the `item`
        // lookup below then serves as the assertion, since it throws when "Map" is missing.
        for (int i = 0; i < 10; i++) {
            Start.settle();
        }
        item(panel.widgetsPagedView, "Map");
    }

    @Test
    public void editModeShowsThePanelWithItsWidgetsAndAppsTabsAndBackHidesIt() throws Exception {
        XScreenContentTabHost panel = enterEditMode();
        assertNotNull(panel);
        assertTrue(panel.isVisible());
        assertEquals(1f, panel.getAlpha(), 0.01f);
        // The panel rose to the bottom of the screen.
        float height = launcher.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_widgets_host_height_edit);
        // The panel's top sits one edit-mode host height above the bottom of the launcher view, so
        // its lower edge is flush with the screen.
        assertEquals(launcher.getXLauncherView().getHeight() - height, panel.getRelativeY(), 1f);

        // The expected order is the folder entry first, then items with a span suffix, then the
        // shortcut activity, which has no span.
        assertEquals(List.of("Add folder", "Weather 2x2", "Search 4x1", "Clock 1x1", "New note"),
                labels(panel.widgetsPagedView));
        assertTrue(panel.widgetsPagedView.isVisible());
        // The apps tab stays empty until it is first opened, so the package removals below are
        // already in effect when it fills.
        assertTrue(panel.appsPagedView.getPageItems().isEmpty());

        // The apps tab: the launcher activities but this package's own, six (less than a page of 8)
        // after two are removed, each once and on its own cell.
        for (String pkg : List.of("com.whatsapp", "com.king.candycrushsaga")) {
            // Both the launcher intent filter and the package are removed, so neither app can
            // still answer a launcher-activity query.
            shadowOf(app.getPackageManager()).clearIntentFilterForActivity(new ComponentName(pkg, pkg + ".Main"));
            shadowOf(app.getPackageManager()).removePackage(pkg);
        }
        // Child 1 of the tab widget is the APPS tab and child 0 is WIDGETS, as the tag checks
        // confirm.
        press(centerOf(panel.getTabWidget().getChildAt(1)), 50);
        assertEquals("APPS", panel.getCurrentTabTag());
        assertTrue(panel.appsPagedView.isVisible());
        assertFalse(panel.widgetsPagedView.isVisible());
        List<String> apps = labels(panel.appsPagedView);
        assertTrue(apps.toString(), apps.containsAll(List.of("Phone", "Messages", "Camera", "Settings", "Notes", "Weather")));
        assertEquals(apps.toString(), 6, apps.size());
        // Each item is keyed as "screen:cellX:cellY"; six distinct keys for six items prove that
        // no two apps share a cell.
        java.util.Set<String> cells = new java.util.HashSet<String>();
        for (XPagedViewItem item : panel.appsPagedView.getPageItems()) {
            cells.add(item.getInfo().screen + ":" + item.getInfo().cellX + ":" + item.getInfo().cellY);
        }
        assertEquals(6, cells.size());
        press(centerOf(panel.getTabWidget().getChildAt(0)), 50);
        assertEquals("WIDGETS", panel.getCurrentTabTag());
        assertTrue(panel.widgetsPagedView.isVisible());

        // The dock folded away behind the panel; Back folds it out again and the panel goes.
        assertFalse(launcher.getHotseat().isVisible());
        // Back leaves edit mode, and the settle lets the dock's fold-out run to its end before its
        // visibility is checked.
        launcher.onBackPressed();
        Start.settle();
        assertTrue(launcher.getHotseat().isVisible());
        assertNull(launcher.getContentTabHost());
        assertNull(panel.getParent());
    }

    @Test
    public void tappingAnAppFliesItToTheFirstFreeCellAndAFullPageRefuses() throws Exception {
        XScreenContentTabHost panel = enterEditMode();
        press(centerOf(panel.getTabWidget().getChildAt(1)), 50);
        XPagedViewItem camera = item(panel.appsPagedView, "Camera");
        // The apps tab may span several pages, so the page holding Camera is shown before its icon
        // is pressed.
        panel.appsPagedView.setCurrentPage(camera.getInfo().screen);
        press(centerOf(((XIconView) camera.getDrawingTarget()).getIconDrawable()), 50);

        // Camera is the only desktop row on screen 0, so it went to the first free cell, which is
        // (0, 0).
        assertEquals(List.of("Camera"), rows("container=-100 AND screen=0"));
        XPagedViewItem added = paged.findPageItemAt(0, 0, 0);
        assertEquals("Camera", String.valueOf(added.getInfo().title));
        assertFalse(panel.animating);

        // Page 0 full: the next app finds no cell, says so, and no row is stored.
        for (int y = 0; y < workspace.getPageCellCountY(); y++) {
            for (int x = 0; x < workspace.getPageCellCountX(); x++) {
                if (paged.findPageItemAt(0, x, y) == null) {
                    com.weldator.apps.launcher2.commoninterface.ShortcutInfo filler =
                            new com.weldator.apps.launcher2.commoninterface.ShortcutInfo();
                    filler.title = "Filler";
                    filler.intent = new Intent();
                    XLauncherModel.addItemToDatabase(launcher, filler, -100, 0, x, y, false);
                    workspace.addInScreen(filler);
                }
            }
        }
        Start.settle();
        int before = rows("container=-100 AND screen=0").size();
        assertEquals(workspace.getCellCountPerScreen(), before);
        // The second Camera tap finds no cell: the row count stays the same, the out-of-space
        // toast appears and no flight animation is left running.
        press(centerOf(((XIconView) item(panel.appsPagedView, "Camera").getDrawingTarget()).getIconDrawable()), 50);
        assertEquals(before, rows("container=-100 AND screen=0").size());
        assertEquals(launcher.getString(R.string.out_of_space), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(panel.animating);
    }

    @Test
    public void tappingAddFolderMakesAnEmptyStoredFolderOnAFreeCell() throws Exception {
        XScreenContentTabHost panel = enterEditMode();
        // "Add folder" sits in the widgets tab, which is the tab shown on entering edit mode.
        press(centerOf(item(panel.widgetsPagedView, "Add folder").getDrawingTarget()), 50);

        // Only rows of itemType 2 are queried; the new folder takes the default folder name, sits
        // at (0, 0) on the empty page and has no contents.
        assertEquals(List.of(launcher.getString(R.string.folder_name)), rows("container=-100 AND screen=0 AND itemType=2"));
        XPagedViewItem added = paged.findPageItemAt(0, 0, 0);
        assertTrue(added.getDrawingTarget() instanceof XFolderIcon);
        assertTrue(((XFolderIcon) added.getDrawingTarget()).mInfo.contents.isEmpty());
    }

    /** Long-presses the item, drags it to the centre of the cell of the current page and lets go; nothing settles. */
    private void dragTo(DrawableItem item, int cellX, int cellY) throws InterruptedException {
        // The target is the page's origin in the drag layer plus (cell + 0.5) cell sizes; for
        // example, cellX 1 with 80 px cells lands 120 px right of the page's left edge.
        float[] from = centerOf(item);
        int[] loc = new int[2];
        launcher.getDragLayer().getLocationInDragLayer(paged, loc);
        float x = loc[0] + paged.getCellWidth() * (cellX + 0.5f);
        float y = loc[1] + paged.getCellHeight() * (cellY + 0.5f);
        XLauncherView view = launcher.getXLauncherView();
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        // Main-looper time is advanced past the long-press timeout while the finger is down, so
        // the drag starts before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Five moves at fractions 0.2 to 1.0 of the way walk the finger along a straight line,
        // ending exactly on the target.
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    from[0] + (x - from[0]) * i / 5, from[1] + (y - from[1]) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first stored title at the cell of desktop page 0, or null if the cell is free.
     */
    private static String rowAt(int cellX, int cellY) {
        List<String> titles = rows("container=-100 AND screen=0 AND cellX=" + cellX + " AND cellY=" + cellY);
        return titles.isEmpty() ? null : titles.get(0);
    }

    @Test
    public void anAppAShortcutActivityAndAnAppWidgetDraggedFromThePanelLandOnTheirCellsAndAreStored() throws Exception {
        XScreenContentTabHost panel = enterEditMode();
        // Binding is allowed up front, so dropping the clock widget can bind an id without
        // starting a permission request.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);

        // An app from the apps tab.
        press(centerOf(panel.getTabWidget().getChildAt(1)), 50);
        XPagedViewItem notes = item(panel.appsPagedView, "Notes");
        panel.appsPagedView.setCurrentPage(notes.getInfo().screen);
        // With frames paused, the drop animation stays in mid-flight until Start.settle, so its
        // start can be checked.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        dragTo(((XIconView) notes.getDrawingTarget()).getIconDrawable(), 1, 1);
        // The dropped picture flies into the new icon's place, which shows when it is there.
        XDragLayer layer = launcher.getDragLayer();
        DrawableItem placed = paged.findPageItemAt(0, 1, 1).getDrawingTarget();
        int[] place = new int[2];
        layer.getLocationInDragLayer(placed, place);
        // Just after the drop, the flying picture exists, is set to end where the new icon sits,
        // and the icon stays hidden until the flight ends.
        assertNotNull(layer.dropView);
        assertArrayEquals(place, layer.dropViewPos);
        assertFalse(placed.isVisible());
        Start.settle();
        assertNull(layer.dropView);
        assertTrue(placed.isVisible());
        assertEquals("Notes", rowAt(1, 1));
        assertEquals("Notes", String.valueOf(paged.findPageItemAt(0, 1, 1).getInfo().title));
        assertFalse(launcher.isDragging());

        // A shortcut activity: it is asked for its shortcut, which goes to the cell.
        press(centerOf(panel.getTabWidget().getChildAt(0)), 50);
        XPagedViewItem newNote = item(panel.widgetsPagedView, "New note");
        panel.widgetsPagedView.setCurrentPage(newNote.getInfo().screen);
        // Dropping a shortcut activity places nothing by itself: it starts that activity for a
        // result, and the cell is only filled from the returned name and intent.
        dragTo(newNote.getDrawingTarget(), 2, 1);
        Start.settle();
        Intent asked = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_SHORTCUT, asked.getAction());
        assertEquals(CONTACT, asked.getComponent());
        Intent result = new Intent();
        result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("note://1")));
        result.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Note 1");
        // The reply gives RESULT_OK with a name and a target intent; the row stored at (2, 1)
        // takes the name "Note 1".
        shadowOf(launcher).receiveResult(asked, android.app.Activity.RESULT_OK, result);
        Start.settle();
        assertEquals("Note 1", rowAt(2, 1));

        // An app widget goes the widget add path: an id bound to its provider, placed at the cell.
        XPagedViewItem clock = item(panel.widgetsPagedView, "Clock");
        panel.widgetsPagedView.setCurrentPage(clock.getInfo().screen);
        dragTo(clock.getDrawingTarget(), 0, 2);
        Start.settle();
        // itemType 4 selects the app-widget row at (0, 2); its appWidgetId must be bound to the
        // CLOCK provider.
        android.database.Cursor c = app.getContentResolver().query(
                com.weldator.apps.launcher2.commoninterface.LauncherSettings.Favorites.CONTENT_URI, null,
                "itemType=4 AND screen=0 AND cellX=0 AND cellY=2", null, null);
        assertTrue(c.moveToFirst());
        int appWidgetId = c.getInt(c.getColumnIndexOrThrow("appWidgetId"));
        c.close();
        assertEquals(CLOCK, AppWidgetManager.getInstance(app).getAppWidgetInfo(appWidgetId).provider);
        assertNotNull(paged.findPageItemAt(0, 0, 2));

        // A gidget: its row, with its span, at the cell.
        XPagedViewItem weather = item(panel.widgetsPagedView, "Weather");
        panel.widgetsPagedView.setCurrentPage(weather.getInfo().screen);
        dragTo(weather.getDrawingTarget(), 1, 3);
        Start.settle();
        // itemType 7 selects the gidget row: its title holds the view class, and spanX is 2,
        // matching the "2x2" label.
        c = app.getContentResolver().query(
                com.weldator.apps.launcher2.commoninterface.LauncherSettings.Favorites.CONTENT_URI, null,
                "itemType=7 AND screen=0 AND cellX=1 AND cellY=3", null, null);
        assertTrue(c.moveToFirst());
        assertEquals("com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView",
                c.getString(c.getColumnIndexOrThrow("title")));
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("spanX")));
        c.close();
    }
}
