/*
 * Robolectric tests of long-press drag and drop across workspace pages, the dock, folders and the
 * remove bar, each checked against the rows stored through the favorites content provider. `setUp`
 * installs the sample apps and starts the launcher; the tests rely on the icons and folders that
 * layout provides, such as "All apps", "Games" and "Tools". `drag` passes the optional `whileHeld`
 * hook to XLauncherTest.drag, `cell` converts cell coordinates to a screen point, and `viewOf`,
 * `row`, `idOf` and `labelAt` read the result back from the views and the provider. `historyOf`
 * and `packageBroadcast` cover the folder-history table and package events.
 */
package com.weldator.apps.launcher.components.AppFace;

import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.centerOf;
import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.dockLabels;
import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.rows;
import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.startLauncher;
import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.touch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XDragDropTest {
    private LauncherApplication app;
    private XLauncher launcher;
    private XWorkspace workspace;

    @Before
    public void setUp() throws Exception {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        launcher = startLauncher();
        workspace = launcher.getWorkspace();
    }

    /** Run every 20 ms while a drag waits at a point. */
    private Runnable whileHeld;

    /** Long-presses at from, drags through the points (waiting where a point says so) and lets go. */
    private void drag(float[] from, float[]... path) throws Exception {
        XLauncherTest.drag(launcher, whileHeld, from, path);
    }

    /** The middle of a cell of the current page, on the screen. */
    private float[] cell(int x, int y) {
        XScreenPagedView paged = workspace.getPagedView();
        return new float[] {paged.localRect.left + (x + 0.5f) * paged.getWidth() / paged.getCellCountX(),
                paged.localRect.top + (y + 0.5f) * paged.getHeight() / paged.getCellCountY()};
    }

    /**
     * Searches workspace pages first, matching labels exactly, and then the dock; it returns null
     * when neither holds the label, which the remove-bar test relies on.
     */
    private DrawableItem viewOf(String label) {
        for (XPagedViewItem item : workspace.getPagedView().getPageItems()) {
            if (item.getDrawingTarget() instanceof XIconView
                    && label.equals(((XIconView) item.getDrawingTarget()).getLabel().toString())) {
                return item.getDrawingTarget();
            }
        }
        // Dock items are cast to XIconView without a type check, unlike the workspace loop above.
        for (DrawableItem item : launcher.getHotseat().getItems()) {
            if (label.equals(((XIconView) item).getLabel().toString())) {
                return item;
            }
        }
        return null;
    }

    /** container, screen, cellX, cellY and itemType of the row titled so. */
    private List<Long> row(String title) {
        Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, null,
                "title=?", new String[] {title}, null);
        try {
            assertTrue(title, c.moveToFirst());
            List<Long> row = new ArrayList<Long>();
            for (String column : new String[] {"container", "screen", "cellX", "cellY", "itemType"}) {
                row.add(c.getLong(c.getColumnIndexOrThrow(column)));
            }
            return row;
        } finally {
            c.close();
        }
    }

    private long idOf(String title) {
        Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, null,
                "title=?", new String[] {title}, null);
        assertTrue(c.moveToFirst());
        long id = c.getLong(c.getColumnIndexOrThrow("_id"));
        c.close();
        return id;
    }

    /**
     * Returns null for a free cell; an occupied cell must hold an XIconView.
     */
    private String labelAt(int page, int x, int y) {
        XPagedViewItem item = workspace.getPagedView().findPageItemAt(page, x, y);
        return item == null ? null : ((XIconView) item.getDrawingTarget()).getLabel().toString();
    }

    @Test
    public void aTappedFolderOpensWithItsAppsWhichStartAndBackClosesIt() throws Exception {
        float[] games = centerOf(viewOf("Games"));
        // Down and up at the same point make a tap; the folder opens, its only app starts when
        // tapped, and Back closes the reopened folder.
        touch(launcher, games[0], games[1], games[0], games[1]);
        XFolder folder = launcher.getOpenFolder();
        assertEquals(1, folder.getIcons().size());
        assertEquals("Candy Crush", folder.getIcons().get(0).getLabel().toString());

        float[] candy = centerOf(folder.getIcons().get(0));
        touch(launcher, candy[0], candy[1], candy[0], candy[1]);
        assertEquals(new ComponentName("com.king.candycrushsaga", "com.king.candycrushsaga.Main"),
                shadowOf(app).getNextStartedActivity().getComponent());

        touch(launcher, games[0], games[1], games[0], games[1]);
        assertNotNull(launcher.getOpenFolder());
        launcher.onBackPressed();
        assertNull(launcher.getOpenFolder());
    }

    @Test
    public void aDimmingBoardHiddenWithAnimationFadesOutAndLeaves() throws Exception {
        // A dimming layer at alpha 0.5, placed in the workspace's parent, is shown and then hidden
        // with animation; after settling it must be fully transparent and detached.
        XBlackboard board = new XBlackboard(launcher.getXLauncherView(), workspace.getParent(), 0.5f);
        board.show(true, false);
        board.hide(true);
        Start.settle();
        assertEquals(0f, board.getAlpha(), 1e-3f);
        assertNull(board.getParent());
    }

    @Test
    public void anIconDroppedOnAFreeCellStaysThereAlsoOnTheNextPageAndAfterAReload() throws Exception {
        // The row reads container -100, screen 1, cell (3, 3), type 0, so page 1 is the current
        // page when the test starts.
        drag(centerOf(viewOf("All apps")), cell(3, 3));
        assertEquals(List.of(-100L, 1L, 3L, 3L, 0L), row("All apps"));
        assertEquals("All apps", labelAt(1, 3, 3));

        float right = workspace.getWidth() - 2;
        // The third value holds the finger at the right edge for 900 ms; the page turns once, from
        // 1 to 2, and the icon lands on (1, 2) there.
        drag(cell(3, 3), new float[] {right, cell(3, 3)[1], 900}, cell(1, 2));
        assertEquals(2, workspace.getCurrentPage());
        assertEquals(List.of(-100L, 2L, 1L, 2L, 0L), row("All apps"));

        // A forced reload rebuilds the pages from the stored rows, so the icon must come back at
        // its new cell and leave its old one free.
        new ModelReloadRunnable(launcher.getModel()).run();
        XLauncherTest.awaitLoaded(launcher);
        assertEquals("All apps", labelAt(2, 1, 2));
        assertNull(labelAt(1, 3, 3));
    }

    @Test
    public void aDragHeldAtTheEdgeOfTheFirstPageSwingsThePagesThereAndBack() throws Exception {
        // Frames come only as the clock goes, so the swing can be watched.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        XScreenPagedView pages = workspace.getPagedView();
        float[] widest = new float[1];
        boolean[] frozen = new boolean[1];
        // Runs every 20 ms while the finger waits, recording the largest page offset and whether
        // the workspace ever stopped taking touches.
        whileHeld = () -> {
            widest[0] = Math.max(widest[0], pages.mOffsetX);
            frozen[0] |= !workspace.isTouchable();
        };
        // Holding at x = 2 on page 0 for 1500 ms asks for a page to the left, which does not
        // exist: the pages swing out by more than 0.03 and back, and the page stays 0.
        drag(centerOf(viewOf("All apps")), new float[] {2, cell(0, 3)[1], 1500}, cell(1, 1));
        assertEquals(0, workspace.getCurrentPage());
        assertTrue(widest[0] > 0.03f);
        assertTrue(frozen[0]);
        assertEquals(0f, pages.mOffsetX, 1e-3f);
        assertTrue(workspace.isTouchable());
        assertEquals(List.of(-100L, 0L, 1L, 1L, 0L), row("All apps"));
    }

    @Test
    public void theDockTakesAnIconAtTheSlotUnderTheFingerAndGivesOneBack() throws Exception {
        XSmartDock dock = launcher.getHotseat();
        float dockY = dock.localRect.centerY();
        // A drop at x = 5 takes the leftmost dock slot; the row's screen and cellX equal the slot
        // index, and Notes and Weather each shift one slot right.
        drag(centerOf(viewOf("All apps")), new float[] {5, dockY});
        assertEquals(List.of("All apps", "Notes", "Weather"), dockLabels(launcher));
        assertEquals(List.of(-101L, 0L, 0L, 0L, 0L), row("All apps"));
        assertEquals(List.of(-101L, 1L, 1L, 0L, 0L), row("Notes"));
        assertEquals(List.of(-101L, 2L, 2L, 0L, 0L), row("Weather"));

        // Taking Notes out of the dock closes the gap: Weather moves from slot 2 to slot 1.
        drag(centerOf(viewOf("Notes")), cell(2, 4));
        assertEquals(List.of("All apps", "Weather"), dockLabels(launcher));
        assertEquals(List.of(-100L, 1L, 2L, 4L, 0L), row("Notes"));
        assertEquals(List.of(-101L, 1L, 1L, 0L, 0L), row("Weather"));
    }

    @Test
    public void anIconOnAnIconMakesAFolderAndAThirdJoinsIt() throws Exception {
        List<Long> allApps = row("All apps");
        // Dropping Notes onto All apps makes a folder row (itemType 2) at All apps' old cell, and
        // both app rows take the folder's id as their container.
        drag(centerOf(viewOf("Notes")), centerOf(viewOf("All apps")));

        long folderId = idOf("Folder");
        assertEquals(List.of(-100L, 1L, allApps.get(2), allApps.get(3), 2L), row("Folder"));
        assertEquals(folderId, (long) row("Notes").get(0));
        assertEquals(folderId, (long) row("All apps").get(0));
        XFolderIcon folder = (XFolderIcon) viewOf("Folder");
        assertEquals(2, folder.mInfo.getItemCount());

        // Weather, the last dock item, joins the existing folder, leaving the dock empty.
        drag(centerOf(viewOf("Weather")), centerOf(folder));
        assertEquals(folderId, (long) row("Weather").get(0));
        assertEquals(3, folder.mInfo.getItemCount());
        assertEquals(List.of(), dockLabels(launcher));
    }

    @Test
    public void anAppDraggedOutOfAnOpenFolderLeavesIt() throws Exception {
        float[] games = centerOf(viewOf("Games"));
        touch(launcher, games[0], games[1], games[0], games[1]);
        XShortcutIconView candy = launcher.getOpenFolder().getIcons().get(0);

        // Holding 400 ms over the desktop cell closes the open folder, so the app drops onto the
        // page; the emptied Games folder is kept with 0 items.
        drag(centerOf(candy), new float[] {cell(3, 4)[0], cell(3, 4)[1], 400}, cell(3, 4));
        assertNull(launcher.getOpenFolder());
        assertEquals(List.of(-100L, 1L, 3L, 4L, 0L), row("Candy Crush"));
        assertEquals("Candy Crush", labelAt(1, 3, 4));
        assertEquals(0, ((XFolderIcon) viewOf("Games")).mInfo.getItemCount());
    }

    /** The folders that the history table gives for the app of the row titled so. */
    private List<Long> historyOf(String title) throws Exception {
        Start.settle();
        Cursor c = app.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI, null,
                "title=?", new String[] {title}, null);
        assertTrue(c.moveToFirst());
        int key = Intent.parseUri(c.getString(c.getColumnIndexOrThrow("intent")), 0).filterHashCode();
        c.close();
        List<Long> containers = new ArrayList<Long>();
        c = app.getContentResolver().query(LauncherSettings.FolderHistory.CONTENT_URI, null,
                "iconKey=?", new String[] {String.valueOf(key)}, null);
        while (c.moveToNext()) {
            containers.add(c.getLong(c.getColumnIndexOrThrow("container")));
        }
        c.close();
        return containers;
    }

    /**
     * Twenty settle passes give the receiver and the model updates it queues time to finish.
     */
    private void packageBroadcast(String action, String pkg) throws InterruptedException {
        app.sendBroadcast(new Intent(action, android.net.Uri.parse("package:" + pkg)));
        for (int i = 0; i < 20; i++) {
            Start.settle();
        }
    }

    @Test
    public void anAppPutInAFolderComesBackThereAfterAReinstallUntilItIsDraggedOut() throws Exception {
        String weather = "com.example.weatherapp";
        // Tools is on the second row, below the remove bar.
        XFolderIcon tools = (XFolderIcon) viewOf("Tools");
        // The drop into Tools records a history row for Weather that points at the folder.
        drag(centerOf(viewOf("Weather")), centerOf(tools));
        assertTrue(historyOf("Weather").contains(tools.mInfo.id));
        int inFolder = tools.mInfo.getItemCount();

        // Removing the package takes Weather out of the folder; reinstalling puts it back into
        // Tools, going by the history row.
        shadowOf(app.getPackageManager()).removePackage(weather);
        packageBroadcast(Intent.ACTION_PACKAGE_REMOVED, weather);
        assertEquals(inFolder - 1, tools.mInfo.getItemCount());
        Start.installApps(app);
        packageBroadcast(Intent.ACTION_PACKAGE_ADDED, weather);
        assertEquals(inFolder, tools.mInfo.getItemCount());
        assertEquals(tools.mInfo.id, (long) row("Weather").get(0));

        float[] at = centerOf(tools);
        touch(launcher, at[0], at[1], at[0], at[1]);
        XShortcutIconView moved = null;
        // Keeps the last icon labelled "Weather"; it stays null if none is found.
        for (XShortcutIconView icon : launcher.getOpenFolder().getIcons()) {
            moved = "Weather".equals(icon.getLabel().toString()) ? icon : moved;
        }
        // Dragging the app out of the folder onto the desktop deletes its history entry for Tools,
        // so a later reinstall would no longer return it there.
        drag(centerOf(moved), new float[] {cell(3, 4)[0], cell(3, 4)[1], 400}, cell(3, 4));
        assertEquals(-100L, (long) row("Weather").get(0));
        assertFalse(historyOf("Weather").contains(tools.mInfo.id));
    }

    @Test
    public void theRemoveBarTakesAnIconAndAFolderWithItsApps() throws Exception {
        long media = idOf("Media");
        // During a drag the remove bar sits at the top centre, at y = 10; a dock icon dropped
        // there loses its row, and Weather is left alone in the dock.
        drag(centerOf(viewOf("Notes")), new float[] {workspace.getWidth() / 2, 10});
        assertEquals(List.of("Weather"), dockLabels(launcher));
        assertEquals(List.of(), rows("title='Notes'"));

        drag(centerOf(viewOf("Media")), new float[] {workspace.getWidth() / 2, 10});
        assertNull(viewOf("Media"));
        // Removing a folder deletes its own row and every row whose container is the folder, and
        // the bar hides again afterwards.
        assertEquals(List.of(), rows("_id=" + media + " OR container=" + media));
        assertFalse(launcher.getDeleteDropTarget().isVisible());
    }

    @Test
    public void aDropWhereNothingFitsPutsNothingOnTopAndSaysSo() throws Exception {
        Intent notes = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.example.notes", "com.example.notes.Main"));
        // Every cell of page 0 gets a stored Notes shortcut, which leaves the page no room.
        for (int x = 0; x < XLauncherModel.sCellCountX; x++) {
            for (int y = 0; y < XLauncherModel.sCellCountY; y++) {
                ShortcutInfo info = launcher.getModel().getShortcutInfo(app.getPackageManager(), notes, app);
                XLauncherModel.addItemToDatabase(app, info, -100, 0, x, y, false);
                workspace.addInScreen(info);
            }
        }
        Start.settle();
        List<Long> games = row("Games");

        // Holding 900 ms at the left edge turns the page back to 0, where the drop finds no room:
        // a toast explains, the Games row is unchanged, Notes stays under the finger and Games
        // shows again at its old place.
        drag(centerOf(viewOf("Games")), new float[] {2, cell(1, 1)[1], 900}, cell(1, 1));
        assertEquals(0, workspace.getCurrentPage());
        assertEquals("No more room on this page.", ShadowToast.getTextOfLatestToast());
        assertEquals(games, row("Games"));
        assertEquals("Notes", labelAt(0, 1, 1));
        assertTrue(viewOf("Games").isVisible());
        ItemInfo under = workspace.getPagedView().findPageItemAt(0, 1, 1).getInfo();
        assertEquals(0, under.screen);
    }
}
