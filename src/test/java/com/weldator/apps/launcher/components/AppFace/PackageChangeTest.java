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
        Start.installApps(app);
    }

    private void install(String label) {
        PackageManager pm = app.getPackageManager();
        ComponentName component = new ComponentName(PKG, PKG + ".Main");
        shadowOf(pm).addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
        shadowOf(pm).setUnbadgedApplicationIcon(PKG, new ColorDrawable(0xff3366cc));
    }

    private void broadcast(String action, boolean replacing) throws Exception {
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + PKG))
                .putExtra(Intent.EXTRA_REPLACING, replacing));
        for (int i = 0; i < 20; i++) {
            Start.settle();
        }
    }

    private static List<String> desktopTitles(XLauncher launcher) {
        List<String> titles = new ArrayList<String>();
        for (XPagedViewItem item : launcher.getWorkspace().getPagedView().getPageItems()) {
            if (item.getInfo() instanceof ShortcutInfo) {
                titles.add(String.valueOf(((ShortcutInfo) item.getInfo()).title));
            }
        }
        return titles;
    }

    @Test
    public void anInstalledAppShowsOnTheDesktopAndAnUpdateRenamesItAndARemovalTakesItAway() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();

        install("Maps");
        broadcast(Intent.ACTION_PACKAGE_ADDED, false);
        assertTrue(desktopTitles(launcher).contains("Maps"));
        assertEquals(List.of("Maps"), XLauncherTest.rows("container=-100 AND title='Maps'"));

        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(PKG, PKG + ".Main"))
                .nonLocalizedLabel = "City Maps";
        shadowOf(app.getPackageManager()).removePackage(PKG);
        install("City Maps");
        broadcast(Intent.ACTION_PACKAGE_CHANGED, false);
        assertTrue(desktopTitles(launcher).contains("City Maps"));
        assertFalse(desktopTitles(launcher).contains("Maps"));

        shadowOf(app.getPackageManager()).removePackage(PKG);
        broadcast(Intent.ACTION_PACKAGE_REMOVED, false);
        assertFalse(desktopTitles(launcher).contains("City Maps"));
        assertTrue(XLauncherTest.rows("intent LIKE '%" + PKG + "%'").isEmpty());
    }
}
