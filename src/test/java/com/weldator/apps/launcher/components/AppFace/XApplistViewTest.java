/*
 * Robolectric tests of the app drawer. They cover opening it from the desktop's all-apps entry,
 * launching and counting an app, jumping to an app named in a broadcast, the sort button and a
 * drag-made order, edit mode on the running and apps tabs, and dragging an app over a page
 * thumbnail onto the desktop. Helpers read the paged view's items to get labels and icons, and
 * they drive taps, long presses and drags through XLauncherTest. setUp installs the same test apps
 * before each test, so label lookups find them.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XApplistViewTest {
    LauncherApplication app;

    @Before
    public void setUp() {
        // installApps runs before every test so the package manager holds the apps that the tests
        // look up by label.
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
    }

    static List<String> labels(AppContentView content) {
        List<String> labels = new ArrayList<String>();
        // Every item on every page is read, in the paged view's own item order rather than the
        // on-screen order that shownOrder rebuilds.
        for (XPagedViewItem item : content.pagedView.getPageItems()) {
            labels.add(((XIconView) item.getDrawingTarget()).getLabel().toString());
        }
        return labels;
    }

    /**
     * The first icon whose label matches exactly is returned; null when none does.
     */
    static XIconView iconOf(AppContentView content, String label) {
        for (XPagedViewItem item : content.pagedView.getPageItems()) {
            if (((XIconView) item.getDrawingTarget()).getLabel().toString().equals(label)) {
                return (XIconView) item.getDrawingTarget();
            }
        }
        return null;
    }

    @Test
    public void allAppsEntryOpensTheDrawerATapStartsAndCountsTheAppAndBackCloses() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        XWorkspace workspace = launcher.getWorkspace();
        DrawableItem entry = null;
        // Walks all desktop items for the shortcut the filter takes for the all-apps entry. Its
        // page is made current so the touch lands on a visible item; if several match, the last
        // one wins.
        for (XPagedViewItem item : workspace.getPagedView().getPageItems()) {
            if (item.getInfo() instanceof ShortcutInfo && ApplicationFilter.isAllApps(launcher,
                    ((ShortcutInfo) item.getInfo()).intent.getComponent())) {
                workspace.setCurrentPage(item.getInfo().screen);
                entry = item.getDrawingTarget();
            }
        }
        float[] at = XLauncherTest.centerOf(entry);
        // Down and up at the same point make a tap, not a drag.
        XLauncherTest.touch(launcher, at[0], at[1], at[0], at[1]);

        assertEquals(LauncherState.APPS_CUSTOMIZE, launcher.state);
        AppContentView content = launcher.appListView.appContentView;
        assertNotNull(launcher.appListView.getParent());
        List<String> labels = labels(content);
        // The drawer shows one item for each app in the model's all-apps list.
        assertEquals(launcher.getModel().getAllAppsList().data.size(), labels.size());
        for (String installed : new String[] {"Phone", "Messages", "Camera", "Settings", "WhatsApp",
                "Candy Crush", "Notes", "Weather"}) {
            assertTrue(labels + " " + installed, labels.contains(installed));
        }
        int perPage = content.cellXCount * content.cellYCount;
        // Page count is the ceiling of labels over cells per page, e.g. with a 4×4 grid, 10 labels
        // give (10+15)/16 = 1 page and 17 give (17+15)/16 = 2.
        assertEquals((labels.size() + perPage - 1) / perPage, content.pagedView.getPageCount());
        // Opening the drawer starts no activity, so the next started activity read below is the
        // Notes launch.
        assertNull(shadowOf(app).getNextStartedActivity());

        XIconView notes = iconOf(content, "Notes");
        // The icon's page is made current first, so a tap at its center hits it.
        content.pagedView.setCurrentPage(((ShortcutInfo) notes.getTag()).screen);
        at = XLauncherTest.centerOf(notes);
        XLauncherTest.touch(launcher, at[0], at[1], at[0], at[1]);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Main"), started.getComponent());
        // The launch count is stored under the flattened short component name followed by .count.
        assertEquals(1, app.getSharedPreferences(UsageStatsMonitor.PREFS, 0)
                .getInt("com.example.notes/.Main.count", 0));

        // Back returns to the desktop and detaches the drawer view.
        launcher.onBackPressed();
        assertEquals(LauncherState.WORKSPACE, launcher.state);
        assertNull(launcher.appListView.getParent());
    }

    @Test
    public void appToPositionShowsTheDrawerAtThatApp() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Main");
        // The component travels in the component extra; settle lets the receiver run before the
        // checks.
        app.sendBroadcast(new Intent("com.weldator.apps.action.ACTION_APP_TO_POSITION")
                .putExtra("component", camera));
        Start.settle();

        AppContentView content = launcher.appListView.appContentView;
        assertEquals(LauncherState.APPS_CUSTOMIZE, launcher.state);
        XIconView located = iconOf(content, "Camera");
        // The drawer marks the found icon as located and pages to the screen that icon is on.
        assertEquals(located, content.locatedView);
        assertEquals(((ShortcutInfo) located.getTag()).screen, content.pagedView.getCurrentPage());
    }

    /**
     * Settling after showAppList lets the drawer finish opening before callers read its items.
     */
    static XLauncher openDrawer() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        launcher.showAppList(true);
        Start.settle();
        return launcher;
    }

    /** The labels in the order the drawer shows them: page by page, row by row. */
    static List<String> shownOrder(AppContentView content) {
        List<XPagedViewItem> items = new ArrayList<XPagedViewItem>(content.pagedView.getPageItems());
        // The sort key packs screen, row and column in base 100, e.g. screen 1, cellY 2, cellX 3
        // gives (1*100+2)*100+3 = 10203, so page beats row and row beats column while rows and
        // columns stay below 100.
        Collections.sort(items, (a, b) -> {
            int ka = (a.getInfo().screen * 100 + a.getInfo().cellY) * 100 + a.getInfo().cellX;
            int kb = (b.getInfo().screen * 100 + b.getInfo().cellY) * 100 + b.getInfo().cellX;
            return ka - kb;
        });
        List<String> labels = new ArrayList<String>();
        for (XPagedViewItem item : items) {
            String label = ((XIconView) item.getDrawingTarget()).getLabel().toString();
            // Only the four apps whose install times the sort test sets are kept, so other
            // installed apps cannot shift the checked order.
            if (Arrays.asList("Camera", "Notes", "Phone", "WhatsApp").contains(label)) {
                labels.add(label);
            }
        }
        return labels;
    }

    static void tap(XLauncher launcher, com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem item)
            throws Exception {
        float[] at = XLauncherTest.centerOf(item);
        XLauncherTest.touch(launcher, at[0], at[1], at[0], at[1]);
    }

    @Test
    public void theSortButtonOrdersByNameByInstallTimeBothWaysAndADropMakesTheUsersOwnOrder() throws Exception {
        // Install times are given in seconds and multiplied to milliseconds: Notes 1, WhatsApp 2,
        // Camera 3, Phone (dialer) 4. Oldest first therefore reads Notes, WhatsApp, Camera, Phone.
        String[][] installed = {{"com.android.camera", "3"}, {"com.example.notes", "1"},
                {"com.android.dialer", "4"}, {"com.whatsapp", "2"}};
        for (String[] app : installed) {
            shadowOf(this.app.getPackageManager()).getInternalMutablePackageInfo(app[0]).firstInstallTime =
                    Long.parseLong(app[1]) * 1000;
        }
        // The times are set before the launcher starts and the drawer opens.
        XLauncher launcher = openDrawer();
        AppContentView content = launcher.appListView.appContentView;
        AppContentTabHost tabs = launcher.appListView.tabHost;
        assertEquals(Arrays.asList("Camera", "Notes", "Phone", "WhatsApp"), shownOrder(content));
        assertEquals("By name", tabs.sortButton.getText().toString());
        // Each tap moves to the next sort mode. Four taps bring the label back to By name, so
        // there are four modes; the third tap's mode is not checked here.
        tap(launcher, tabs.sortButton);
        assertEquals("Oldest first", tabs.sortButton.getText().toString());
        assertEquals(Arrays.asList("Notes", "WhatsApp", "Camera", "Phone"), shownOrder(content));
        tap(launcher, tabs.sortButton);
        // The second mode reverses install order, from Phone (4) down to Notes (1).
        assertEquals(Arrays.asList("Phone", "Camera", "WhatsApp", "Notes"), shownOrder(content));
        tap(launcher, tabs.sortButton);
        tap(launcher, tabs.sortButton);
        assertEquals("By name", tabs.sortButton.getText().toString());

        // Phone let go on Camera takes its place; the order stays the user's own, also next time
        XLauncherTest.drag(launcher, null, XLauncherTest.centerOf(iconOf(content, "Phone")), XLauncherTest.centerOf(iconOf(content, "Camera")));
        // A drop switches the button to the user's own order.
        assertEquals("My order", tabs.sortButton.getText().toString());
        assertEquals(Arrays.asList("Phone", "Camera", "Notes", "WhatsApp"), shownOrder(content));
        // Once dropped, the dragged icon is drawn fully opaque again.
        assertFalse(iconOf(content, "Phone").getIconDrawable().getAlpha() < 1f);
        launcher.onBackPressed();
        // Reopening after back keeps the dropped order.
        launcher.showAppList(true);
        assertEquals(Arrays.asList("Phone", "Camera", "Notes", "WhatsApp"), shownOrder(content));
    }

    @Test
    public void inEditModeATapOnARunningAppKillsItAndATapOnADownloadedAppAsksToUninstallIt() throws Exception {
        // Two fake processes, camera and notes, are all the running tab should list.
        ActivityManager.RunningAppProcessInfo camera = new ActivityManager.RunningAppProcessInfo(
                "com.android.camera", 101, new String[] {"com.android.camera"});
        ActivityManager.RunningAppProcessInfo notes = new ActivityManager.RunningAppProcessInfo(
                "com.example.notes", 102, new String[] {"com.example.notes"});
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(camera, notes));
        XLauncher launcher = openDrawer();
        AppContentView content = launcher.appListView.appContentView;

        tap(launcher, launcher.appListView.tabHost.runningTab);
        // The running tab lists exactly the packages that have processes.
        assertEquals(AppContentView.STATE_RUNNING, content.state);
        assertEquals(Arrays.asList("Camera", "Notes"), labels(content));

        // a long press starts edit mode; a tap then stops the app's background processes
        float[] at = XLauncherTest.centerOf(iconOf(content, "Camera"));
        // A drag that starts and ends at one point holds the icon in place.
        XLauncherTest.drag(launcher, null, at, at);
        assertTrue(content.editMode);
        tap(launcher, iconOf(content, "Camera"));
        // In edit mode the tap stops that package's background processes instead of launching it.
        // The app then leaves the running list, and no activity starts.
        assertEquals("com.android.camera", shadowOf(am).getBackgroundPackage());
        assertEquals(Arrays.asList("Notes"), labels(content));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Edit mode is entered again on the apps tab. There a tap on a downloaded app starts the
        // uninstall request for its package.
        tap(launcher, launcher.appListView.tabHost.appsTab);
        at = XLauncherTest.centerOf(iconOf(content, "Notes"));
        XLauncherTest.drag(launcher, null, at, at);
        tap(launcher, iconOf(content, "Notes"));
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        // ACTION_DELETE with a package: data URI is the platform's uninstall request.
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
    }

    @Test
    public void anAppHeldOverAPageThumbnailGoesToThatPageOfTheDesktopAndStays() throws Exception {
        XLauncher launcher = openDrawer();
        XApplistView drawer = launcher.appListView;
        XIconView whatsapp = iconOf(drawer.appContentView, "WhatsApp");
        // WhatsApp's drawer page is made current, so the drag starts on a visible icon.
        drawer.appContentView.pagedView.setCurrentPage(((ShortcutInfo) whatsapp.getTag()).screen);
        // The target is the last desktop page. It is checked below not to be the current page, so
        // ending on it shows the drop moved the desktop.
        int page = launcher.getWorkspace().getPageCount() - 1;
        XWorkspaceThumb thumbs = drawer.workspaceThumb;
        // The strip has PER_PAGE slots across its width, and page % PER_PAGE picks the slot. For
        // example, width 600, PER_PAGE 3 and page 4 give slot 200 and x = 200*1+100 = 300.
        float slot = thumbs.getWidth() / XWorkspaceThumb.PER_PAGE;
        float[] over = {slot * (page % XWorkspaceThumb.PER_PAGE) + slot / 2, thumbs.localRect.centerY(), 2000};
        // The drop point is centered across the desktop, 80% of the way down.
        float[] onDesktop = {launcher.getWorkspace().getWidth() / 2, launcher.getWorkspace().getHeight() * 0.8f};

        assertTrue(launcher.getWorkspace().getCurrentPage() != page);
        XLauncherTest.drag(launcher, null, XLauncherTest.centerOf(whatsapp), over, onDesktop);

        assertEquals(LauncherState.WORKSPACE, launcher.state);
        assertNull(drawer.getParent());
        assertEquals(page, launcher.getWorkspace().getCurrentPage());
        boolean shown = false;
        for (com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem item :
                launcher.getWorkspace().getPagedView().getChildrenAt(page)) {
            // The page's children must include an icon labelled WhatsApp.
            shown |= item instanceof XIconView && "WhatsApp".equals(((XIconView) item).getLabel().toString());
        }
        assertTrue(shown);
        // Container -100 is the desktop. A WhatsApp row on that screen shows the drop was stored,
        // not only drawn.
        assertTrue(XLauncherTest.rows("container = -100 AND screen = " + page).contains("WhatsApp"));
    }
}
