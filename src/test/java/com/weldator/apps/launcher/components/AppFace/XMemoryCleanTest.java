/*
 * Checks that tapping the memory-clean shortcut stops a running background app, works out how much
 * memory came free, and reports it in a toast banner without starting any activity. The test and
 * the FreeingActivityManager shadow share the static sMemory and sStopped. The test seeds total
 * and free memory, and the shadow raises the free amount when a package is stopped for the first
 * time. The percent the icon records follows from those two numbers.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.settings.MemoryCleanShortCut;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

/** The memory-clean shortcut on the desktop. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XMemoryCleanTest.FreeingActivityManager.class)
public class XMemoryCleanTest {
    /**
     * Shared with the shadow: the test sets total and available memory before the tap, and the
     * shadow grows availMem after it.
     */
    static ActivityManager.MemoryInfo sMemory = new ActivityManager.MemoryInfo();
    /**
     * Packages already stopped; Set.add returns false on a repeat, so a package frees memory only
     * the first time it is stopped.
     */
    static java.util.Set<String> sStopped = new java.util.HashSet<String>();

    /** The system frees a fifth of the memory when a running background app is stopped. */
    @Implements(ActivityManager.class)
    public static class FreeingActivityManager extends ShadowActivityManager {
        @Override
        @Implementation
        protected void killBackgroundProcesses(String packageName) {
            // Calling the base first keeps its record of the stopped package, which
            // getBackgroundPackage reads later.
            super.killBackgroundProcesses(packageName);
            if (sStopped.add(packageName)) {
                // With availMem at a tenth of totalMem, one stop raises it to three tenths, a gain
                // of 20 percent of the total.
                sMemory.availMem += sMemory.totalMem / 5;
                // Published again so the next getMemoryInfo call sees the raised value.
                setMemoryInfo(sMemory);
            }
        }
    }

    @Test
    public void tapCleansMemoryTurnsTheIconAndShowsTheFreedMemory() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Start.installApps(app);
        XLauncher launcher = XLauncherTest.startLauncher();
        // The shortcut's own total, scaled by 1048576, so the percentages below are taken against
        // the same total the shortcut reports.
        long total = MemoryCleanShortCut.getTotalMemory() * 1048576L;
        sMemory.totalMem = total;
        // Free memory starts at 10 percent of the total.
        sMemory.availMem = total / 10;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(sMemory);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = "com.whatsapp";
        process.pkgList = new String[] {"com.whatsapp"};
        // One running app, so exactly one package is there to stop.
        shadowOf(am).setProcesses(List.of(process));

        ShortcutInfo clean = new ShortcutInfo();
        clean.title = app.getString(R.string.memory_clean);
        clean.intent = new Intent(XShortcutIconView.ACTION_MEMORY_CLEAN);
        clean.itemType = 1;
        clean.container = -100;
        clean.screen = 2;
        XShortcutIconView icon = (XShortcutIconView) launcher.getWorkspace().addInScreen(clean).getDrawingTarget();
        launcher.onClick(icon);
        // Settling lets the clean and its toast finish before anything is checked.
        Start.settle();

        assertEquals("com.whatsapp", shadowOf(am).getBackgroundPackage());
        assertEquals(20, icon.freedMemoryPercent);
        assertEquals(20, icon.reportedFreedPercent);
        android.view.View banner = ShadowToast.getLatestToast().getView();
        assertEquals(app.getString(R.string.application_name),
                ((TextView) banner.findViewById(R.id.clear_banner_title)).getText().toString());
        // The banner amount is 20 percent of getTotalMemory(); a total of 2000 makes it read 400.
        assertEquals(app.getString(R.string.clear_banner_free, MemoryCleanShortCut.getTotalMemory() * 20 / 100),
                ((TextView) banner.findViewById(R.id.clear_banner_text)).getText().toString());
        // The clean happens in place, so the tap starts no activity.
        assertNull(shadowOf((android.app.Application) app).getNextStartedActivity());
    }
}
