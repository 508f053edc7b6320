/*
 * Tests the locate-app intent: the launcher switches to the page that holds the app, opens the
 * folder that holds it, or marks it in the dock. A shortcut is added on page 0 while page 1 is
 * shown, and then three locate intents are sent in turn. After each one, the test checks the
 * current page, the open folder and the launcher's located view, comparing the view by identity.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.Intent;

import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ACTION_LOCATE_APP shows where an app is on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class XLocateTest {

    /**
     * The intent names the app by a component built as pkg plus ".Main".
     */
    static Intent locate(String pkg) {
        return new Intent("com.weldator.apps.action.ACTION_LOCATE_APP")
                .putExtra("component", new ComponentName(pkg, pkg + ".Main"));
    }

    @Test
    public void locateShowsTheAppsPageOrOpensItsFolderAndMarksIt() throws Exception {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        XLauncher launcher = XLauncherTest.startLauncher();
        XWorkspace workspace = launcher.getWorkspace();
        ShortcutInfo browser = new ShortcutInfo();
        browser.title = "Browser";
        browser.setActivity(new ComponentName("com.example.browser", "com.example.browser.Main"), 0);
        browser.container = -100;
        browser.screen = 0;
        // Keeps the view that addInScreen returned, so assertSame can check that the located view
        // is that very object.
        DrawableItemHolder placed = new DrawableItemHolder(workspace.addInScreen(browser).getDrawingTarget());
        assertEquals(1, workspace.getCurrentPage());

        XSettingsTest.send(locate("com.example.browser"));
        assertEquals(0, workspace.getCurrentPage());
        assertSame(placed.view, launcher.locatedView);
        assertNull(launcher.getOpenFolder());
        assertTrue(launcher.locatingApp);

        // The game shortcut lies inside the "Games" folder on page 1, so locating it moves back to
        // page 1 and opens that folder around the marked icon.
        XSettingsTest.send(locate("com.king.candycrushsaga"));
        assertEquals(1, workspace.getCurrentPage());
        assertEquals("Games", String.valueOf(launcher.getOpenFolder().mInfo.title));
        assertEquals("Candy Crush", ((XIconView) launcher.locatedView).getLabel().toString());
        assertTrue(launcher.getOpenFolder().getIcons().contains(launcher.locatedView));

        XSettingsTest.send(locate("com.example.notes"));
        // Locating a dock app closes the folder that the previous locate opened.
        assertNull(launcher.getOpenFolder());
        assertTrue(launcher.getHotseat().getItems().contains(launcher.locatedView));
    }

    private static class DrawableItemHolder {
        final Object view;

        DrawableItemHolder(Object view) {
            this.view = view;
        }
    }
}
