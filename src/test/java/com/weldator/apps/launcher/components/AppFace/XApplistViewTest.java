package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XApplistViewTest {
    LauncherApplication app;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
    }

    static List<String> labels(AppContentView content) {
        List<String> labels = new ArrayList<String>();
        for (XPagedViewItem item : content.pagedView.getPageItems()) {
            labels.add(((XIconView) item.getDrawingTarget()).getLabel().toString());
        }
        return labels;
    }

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
        for (XPagedViewItem item : workspace.getPagedView().getPageItems()) {
            if (item.getInfo() instanceof ShortcutInfo && ApplicationFilter.isAllApps(launcher,
                    ((ShortcutInfo) item.getInfo()).intent.getComponent())) {
                workspace.setCurrentPage(item.getInfo().screen);
                entry = item.getDrawingTarget();
            }
        }
        float[] at = XLauncherTest.centerOf(entry);
        XLauncherTest.touch(launcher, at[0], at[1], at[0], at[1]);

        assertEquals(LauncherState.APPS_CUSTOMIZE, launcher.state);
        AppContentView content = launcher.appListView.appContentView;
        assertNotNull(launcher.appListView.getParent());
        List<String> labels = labels(content);
        assertEquals(launcher.getModel().getAllAppsList().data.size(), labels.size());
        for (String installed : new String[] {"Phone", "Messages", "Camera", "Settings", "WhatsApp",
                "Candy Crush", "Notes", "Weather"}) {
            assertTrue(labels + " " + installed, labels.contains(installed));
        }
        int perPage = content.cellXCount * content.cellYCount;
        assertEquals((labels.size() + perPage - 1) / perPage, content.pagedView.getPageCount());
        assertNull(shadowOf(app).getNextStartedActivity());

        XIconView notes = iconOf(content, "Notes");
        content.pagedView.setCurrentPage(((ShortcutInfo) notes.getTag()).screen);
        at = XLauncherTest.centerOf(notes);
        XLauncherTest.touch(launcher, at[0], at[1], at[0], at[1]);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.notes", "com.example.notes.Main"), started.getComponent());
        assertEquals(1, app.getSharedPreferences(UsageStatsMonitor.PREFS, 0)
                .getInt("com.example.notes/.Main.count", 0));

        launcher.onBackPressed();
        assertEquals(LauncherState.WORKSPACE, launcher.state);
        assertNull(launcher.appListView.getParent());
    }

    @Test
    public void appToPositionShowsTheDrawerAtThatApp() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Main");
        app.sendBroadcast(new Intent("com.weldator.apps.action.ACTION_APP_TO_POSITION")
                .putExtra("component", camera));
        Start.settle();

        AppContentView content = launcher.appListView.appContentView;
        assertEquals(LauncherState.APPS_CUSTOMIZE, launcher.state);
        XIconView located = iconOf(content, "Camera");
        assertEquals(located, content.locatedView);
        assertEquals(((ShortcutInfo) located.getTag()).screen, content.pagedView.getCurrentPage());
    }
}
