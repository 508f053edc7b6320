/*
 * Drives the launcher through package broadcasts and checks both what is shown (workspace, dock
 * and app drawer) and the stored favorites rows. install registers a launchable activity with a
 * label and icon in the shadow package manager, and broadcast sends the matching package intent
 * and then lets queued work run. Tests cover installs, label updates, removal and reinstall to the
 * same cell, folder or dock slot, external storage going away and coming back, recommended
 * widgets, sorting apps into category folders and hiding apps. Apps installed by
 * Start.installApps, such as Candy Crush, Notes, Weather, WhatsApp and Phone, are relied on by
 * later assertions.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageChangeTest {
    private static final String PKG = "com.example.maps";
    private LauncherApplication app;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // Installs the start set of apps before each test. The Games folder, dock and drawer
        // checks below depend on it.
        Start.installApps(app);
    }

    private void install(String label) {
        install(PKG, label);
    }

    /**
     * Static so other tests can install apps too. The MAIN/LAUNCHER filter makes the activity
     * count as a launchable app. Called after removePackage, it registers the component afresh,
     * for example with a new label.
     */
    static void install(String pkg, String label) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        // The label is set on the activity info that addActivityIfNotPresent returns.
        shadowOf(pm).addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
        shadowOf(pm).setUnbadgedApplicationIcon(pkg, new ColorDrawable(0xff3366cc));
    }

    private void broadcast(String action, boolean replacing) throws Exception {
        broadcast(action, PKG, replacing);
    }

    private void broadcast(String action, String pkg, boolean replacing) throws Exception {
        // The package travels as a package: URI, for example package:com.example.maps.
        // EXTRA_REPLACING tells receivers whether this is part of an update.
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + pkg))
                .putExtra(Intent.EXTRA_REPLACING, replacing));
        // Settled repeatedly, so work queued by one round, such as model results posted back to
        // the UI, also finishes before the asserts.
        for (int i = 0; i < 20; i++) {
            Start.settle();
        }
    }

    /**
     * Only shortcuts count, so folders and widgets are skipped. A null title becomes "null".
     */
    private static List<String> desktopTitles(XLauncher launcher) {
        List<String> titles = new ArrayList<String>();
        for (XPagedViewItem item : launcher.getWorkspace().getPagedView().getPageItems()) {
            if (item.getInfo() instanceof ShortcutInfo) {
                titles.add(String.valueOf(((ShortcutInfo) item.getInfo()).title));
            }
        }
        return titles;
    }

    /**
     * Gives {screen, cellX, cellY} of the first desktop shortcut with this title, or null when
     * none is shown.
     */
    private int[] placeOf(XLauncher launcher, String title) {
        for (XPagedViewItem item : launcher.getWorkspace().getPagedView().getPageItems()) {
            if (item.getInfo() instanceof ShortcutInfo && title.equals(String.valueOf(((ShortcutInfo) item.getInfo()).title))) {
                return new int[] {item.getInfo().screen, item.getInfo().cellX, item.getInfo().cellY};
            }
        }
        return null;
    }

    @Test
    public void anInstalledAppShowsOnTheDesktopWithItsRowAndInTheOpenDrawer() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        // The drawer is opened before the install, so the drawer check sees its list updated while
        // it is open.
        launcher.showAppList(false);
        Start.settle();
        install("Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, false);
        assertTrue(desktopTitles(launcher).contains("Maps"));
        assertTrue(drawerTitles(launcher).contains("Maps"));
        // Exactly one desktop favorites row must match, and it is named Maps.
        assertEquals(List.of("Maps"), XLauncherTest.rows("container=-100 AND title='Maps'"));
    }

    @Test
    public void anUpdatedAppShowsItsNewLabel() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        install("Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, false);
        // The old package is removed first, so install registers the component again with its new
        // label.
        shadowOf(app.getPackageManager()).removePackage(PKG);
        install("City Maps");
        broadcast(Intent.ACTION_PACKAGE_CHANGED, false);
        assertTrue(desktopTitles(launcher).contains("City Maps"));
        assertFalse(desktopTitles(launcher).contains("Maps"));
    }

    @Test
    public void aRemovedAppLeavesWithItsRowAndAReinstallPutsItBackInItsPlace() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        install("Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, false);
        int[] place = placeOf(launcher, "Maps");

        shadowOf(app.getPackageManager()).removePackage(PKG);
        broadcast(Intent.ACTION_PACKAGE_REMOVED, false);
        assertNull(placeOf(launcher, "Maps"));
        // The row is gone too, found by the package name inside the stored intent.
        assertTrue(XLauncherTest.rows("intent LIKE '%" + PKG + "%'").isEmpty());

        // A page change in between: the app still comes back to its own cell, not the first free one.
        launcher.getWorkspace().setCurrentPage(0);
        install("Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, false);
        assertArrayEquals(place, placeOf(launcher, "Maps"));
    }

    @Test
    public void appsOfAnUnavailableSdCardLeaveTheScreenAndComeBackWithTheirRows() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        install("Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, false);
        int[] place = placeOf(launcher, "Maps");

        // The storage broadcasts name their packages in EXTRA_CHANGED_PACKAGE_LIST instead of a
        // package URI.
        app.sendBroadcast(new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)
                .putExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST, new String[] {PKG}));
        for (int i = 0; i < 20; i++) {
            Start.settle();
        }
        assertNull(placeOf(launcher, "Maps"));
        // While the storage is unavailable the shortcut leaves the screen but keeps its single
        // row, which is what brings it back to the same place.
        assertEquals(1, XLauncherTest.rows("title='Maps'").size());

        app.sendBroadcast(new Intent(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE)
                .putExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST, new String[] {PKG}));
        for (int i = 0; i < 20; i++) {
            Start.settle();
        }
        assertArrayEquals(place, placeOf(launcher, "Maps"));
        assertEquals(1, XLauncherTest.rows("title='Maps'").size());
    }

    @Test
    public void aRecommendedWidgetGoesWhenItsAppIsInstalled() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo info =
                new com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo(-1);
        // The widget is stored with itemType 5 and an intent into PKG. Both its container and its
        // row are expected to go once PKG is installed.
        info.itemType = 5;
        info.intent = new Intent().setComponent(new ComponentName(PKG, PKG + ".Widget"));
        info.uri = "market://details?id=" + PKG;
        info.iconBitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        XWidgetTest.storeWidget(launcher, info);
        assertEquals(1, launcher.getWorkspace().getWidgetContainers().size());

        install("Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, false);
        assertTrue(launcher.getWorkspace().getWidgetContainers().isEmpty());
        assertTrue(XLauncherTest.rows("itemType=5").isEmpty());
    }

    @Test
    public void classifyingPutsTheDesktopAppsIntoTheFoldersOfTheirCategory() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        install("com.rovio.angrybirds", "Angry Birds");
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.rovio.angrybirds", false);
        install("com.google.android.apps.maps", "Google Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.google.android.apps.maps", false);
        install("Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, false);
        // The Games folder exists from the first start, and no life-category folder exists yet.
        XFolderIcon games = launcher.getWorkspace().getFolderIconByTitle("Games");
        assertNull(launcher.getWorkspace().getFolderIconByTitle(app.getString(com.weldator.apps.plus.launcher.R.string.category_life)));

        XLauncherTest.chooseMenuItem(launcher, "Sort into folders");

        // Angry Birds joins Candy Crush, which is already in Games. Google Maps goes into a newly
        // made folder titled with the life category string, and that folder's own row carries the
        // same title.
        assertEquals(List.of("Candy Crush", "Angry Birds"), XLauncherTest.rows("container=" + games.mInfo.id));
        XFolderIcon life = launcher.getWorkspace().getFolderIconByTitle(app.getString(com.weldator.apps.plus.launcher.R.string.category_life));
        assertNotNull(life);
        assertEquals(List.of("Google Maps"), XLauncherTest.rows("container=" + life.mInfo.id));
        assertEquals(List.of(app.getString(com.weldator.apps.plus.launcher.R.string.category_life)),
                XLauncherTest.rows("_id=" + life.mInfo.id));
        List<String> desktop = desktopTitles(launcher);
        assertFalse(desktop.contains("Angry Birds"));
        assertFalse(desktop.contains("Google Maps"));
        // An app of no known category stays where it is.
        assertTrue(desktop.contains("Maps"));
        // The folder_new_apps preference, keyed by folder id, counts one new app for Games.
        assertEquals(1, app.getSharedPreferences("folder_new_apps", 0).getInt(String.valueOf(games.mInfo.id), 0));
    }

    @Test
    public void classifyingSkipsADesktopAppThatIsNoLongerInstalled() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        install("com.google.android.apps.maps", "Google Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.google.android.apps.maps", false);
        // uninstalled, but its removal has not reached the launcher yet
        shadowOf(app.getPackageManager()).removePackage("com.google.android.apps.maps");

        XLauncherTest.chooseMenuItem(launcher, "Sort into folders");

        XFolderIcon life = launcher.getWorkspace().getFolderIconByTitle(app.getString(com.weldator.apps.plus.launcher.R.string.category_life));
        // The uninstalled app must not leave a null entry in the folder, and its shortcut stays on
        // the desktop.
        assertFalse(life.mInfo.contents.contains(null));
        assertTrue(desktopTitles(launcher).contains("Google Maps"));
    }

    @Test
    public void hiddenAppsLeaveTheAppList() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        launcher.showAppList(false);
        Start.settle();
        assertTrue(drawerTitles(launcher).contains("WhatsApp"));

        // An update of kind 5 for com.whatsapp is expected to drop it from the drawer, while other
        // apps such as Phone stay.
        launcher.getModel().enqueuePackageUpdated(5, new String[] {"com.whatsapp"});
        for (int i = 0; i < 20; i++) {
            Start.settle();
        }
        assertFalse(drawerTitles(launcher).contains("WhatsApp"));
        assertTrue(drawerTitles(launcher).contains("Phone"));
    }

    @Test
    public void anAppOfAFirstStartFolderComesBackToItAfterAReinstall() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        XFolderIcon games = launcher.getWorkspace().getFolderIconByTitle("Games");
        String candy = "com.king.candycrushsaga";
        shadowOf(app.getPackageManager()).removePackage(candy);
        // Removing Candy Crush empties the first-start Games folder.
        broadcast(Intent.ACTION_PACKAGE_REMOVED, candy, false);
        assertTrue(games.mInfo.contents.isEmpty());

        // Re-running installApps puts the package back in the package manager before the added
        // broadcast.
        Start.installApps(app);
        broadcast(Intent.ACTION_PACKAGE_ADDED, candy, false);
        assertEquals(List.of("Candy Crush"), XLauncherTest.rows("container=" + games.mInfo.id));
        assertFalse(desktopTitles(launcher).contains("Candy Crush"));
    }

    @Test
    public void aDockAppComesBackToItsDockSlotAfterAReinstall() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        String notes = "com.example.notes";
        shadowOf(app.getPackageManager()).removePackage(notes);
        broadcast(Intent.ACTION_PACKAGE_REMOVED, notes, false);
        // With Notes removed, Weather is the only dock label left.
        assertEquals(List.of("Weather"), XLauncherTest.dockLabels(launcher));

        Start.installApps(app);
        broadcast(Intent.ACTION_PACKAGE_ADDED, notes, false);
        assertEquals(List.of("Notes", "Weather"), XLauncherTest.dockLabels(launcher));
        assertEquals(List.of("Notes", "Weather"), XLauncherTest.rows("container=-101"));
        // Notes returns to dock cell 0 of screen 0, ahead of Weather, instead of landing on the
        // desktop.
        assertEquals(List.of("Notes"), XLauncherTest.rows("container=-101 AND cellX=0 AND screen=0"));
        assertFalse(desktopTitles(launcher).contains("Notes"));
    }

    private static List<String> drawerTitles(XLauncher launcher) {
        List<String> titles = new ArrayList<String>();
        // Reads the drawer's app list, turning a null title into "null".
        for (com.weldator.apps.launcher2.commoninterface.ApplicationInfo app : launcher.appListView.appContentView.apps) {
            titles.add(String.valueOf(app.title));
        }
        return titles;
    }
}
