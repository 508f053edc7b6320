/*
 * Robolectric tests of edit mode's page management: entering it appends an add page, tapping that
 * page's add drawable inserts an empty screen, and the delete drawable removes the current page.
 * The number of real pages is saved in shared preferences, which `savedCount` reads to check that
 * each change is stored and survives a restart of the launcher. `enterEditMode` requires page 0 to
 * be empty, because only a long press on free desktop opens edit mode.
 */
package com.weldator.apps.launcher.components.AppFace;

import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.centerOf;
import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.rows;
import static com.weldator.apps.launcher.components.AppFace.XLauncherTest.startLauncher;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewConfiguration;

import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class XEditModeTest {
    /**
     * Serves both as the preferences file name and as the key inside it; `savedCount` returns -1
     * when nothing has been saved yet.
     */
    private static final String COUNT = "com.weldator.apps.launcher2.celllayoutCount";

    private LauncherApplication app;
    private XLauncher launcher;
    private XWorkspace workspace;
    private XScreenPagedView paged;

    @Before
    public void setUp() throws Exception {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        launcher = startLauncher();
        workspace = launcher.getWorkspace();
        paged = workspace.getPagedView();
    }

    private void press(float[] at, long millis) throws InterruptedException {
        XLauncherTest.press(launcher, at, millis);
    }

    /** A long press on an empty cell of the current page. */
    private void enterEditMode() throws InterruptedException {
        workspace.setCurrentPage(0);
        assertTrue(paged.isPageEmpty(0));
        press(new float[] {paged.localRect.left + paged.getWidth() / 2, paged.localRect.top + 10},
                ViewConfiguration.getLongPressTimeout() + 100);
    }

    private int savedCount() {
        return app.getSharedPreferences(COUNT, Context.MODE_PRIVATE).getInt(COUNT, -1);
    }

    @Test
    public void aLongPressOnTheEmptyDesktopAddsTheAddPageAndBackLeavesIt() throws Exception {
        int pages = workspace.getPageCount();
        enterEditMode();

        assertTrue(XLauncher.isInEditMode());
        assertTrue(paged.isEditMode());
        // The add page is counted both by the paged view and by the page indicator; Back removes
        // it and moves the current page to the last real page, `pages - 1`.
        assertEquals(pages + 1, paged.getPageCount());
        assertEquals(pages + 1, workspace.getPageIndicator().getPageCount());
        workspace.setCurrentPage(pages);
        assertTrue(paged.isAddPage());

        launcher.onBackPressed();
        assertFalse(XLauncher.isInEditMode());
        assertEquals(pages, paged.getPageCount());
        assertEquals(pages - 1, workspace.getCurrentPage());
    }

    @Test
    public void tappingTheAddPageInsertsAScreenThatStaysAndAtTheMaximumTheAddPageBecomesReal() throws Exception {
        int pages = workspace.getPageCount();
        enterEditMode();
        workspace.setCurrentPage(pages);
        // The tap inserts an empty real page at the add page's index and keeps the add page after
        // it, so the count grows by two over the starting number of real pages, and the saved
        // count by one.
        press(centerOf(paged.mAddDrawable), 50);

        assertEquals(pages + 2, paged.getPageCount());
        assertEquals(pages, paged.getCurrentPage());
        assertTrue(paged.isPageEmpty(pages));
        assertEquals(pages + 1, savedCount());

        launcher.onBackPressed();
        assertEquals(pages + 1, paged.getPageCount());
        // A fresh launcher reads the saved count, so the inserted page is still there.
        launcher = startLauncher();
        workspace = launcher.getWorkspace();
        paged = workspace.getPagedView();
        assertEquals(pages + 1, paged.getPageCount());

        // Up to the maximum of 9: the add page is the 9th page and its tap makes it a real one.
        enterEditMode();
        // Each tap adds a page until there are 9; at 9 the add page itself becomes real. Starting
        // from 7, taps at i = 7, 8 and 9 take the count to 8, then 9, then leave 9 pages, all
        // real.
        for (int i = paged.getPageCount(); i <= 9; i++) {
            assertFalse(paged.isScreenMax());
            workspace.setCurrentPage(paged.getPageCount() - 1);
            press(centerOf(paged.mAddDrawable), 50);
        }
        assertEquals(9, paged.getPageCount());
        assertTrue(paged.isScreenMax());
        assertFalse(paged.isAddPage());
        assertEquals(9, savedCount());
        launcher.onBackPressed();
        assertEquals(9, paged.getPageCount());

        // Deleting a page below the maximum brings the add page back.
        enterEditMode();
        assertEquals(9, paged.getPageCount());
        workspace.setCurrentPage(8);
        // Deleting the last page drops the real pages to 8; the add page comes back in index 8, so
        // the paged view still shows 9 pages.
        press(centerOf(paged.mDelDrawable), 50);
        Start.settle();
        assertFalse(paged.isScreenMax());
        assertEquals(9, paged.getPageCount());
        assertEquals(8, savedCount());
        workspace.setCurrentPage(8);
        assertTrue(paged.isAddPage());
    }

    @Test
    public void deletingAnEmptyPageMovesTheLaterRowsDownAndTheDefaultPageRefuses() throws Exception {
        // An app on page 3, behind the empty page 2.
        ShortcutInfo app3 = new ShortcutInfo();
        app3.title = "Later";
        app3.intent = new android.content.Intent();
        // Stored on screen 3 behind the empty page 2, so deleting page 2 must move this row to
        // screen 2, both in the object and in the database.
        XLauncherModel.addItemToDatabase(launcher, app3, -100, 3, 0, 0, false);
        workspace.addInScreen(app3);
        Start.settle();
        int pages = workspace.getPageCount();
        enterEditMode();

        workspace.setCurrentPage(2);
        press(centerOf(paged.mDelDrawable), 50);
        Start.settle();
        // The count matches the number taken before edit mode: one real page fewer plus the add
        // page.
        assertEquals(pages, paged.getPageCount());
        assertEquals(pages - 1, savedCount());
        assertEquals(2, app3.screen);
        assertEquals(List.of("Later"), rows("container=-100 AND screen=2"));

        // The default page, emptied, is kept with the screen manager's message.
        app.getSharedPreferences("DefaultPage", Context.MODE_PRIVATE).edit().putInt("DefaultPage", 0).commit();
        workspace.setCurrentPage(0);
        press(centerOf(paged.mDelDrawable), 50);
        assertEquals(pages, paged.getPageCount());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(launcher.getString(R.string.prompt_delet_screen),
                shadowOf(dialog).getMessage().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(dialog.isShowing());
    }
}
