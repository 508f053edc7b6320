/*
 * Tests the two static helpers of MemoryClean against the shadow ActivityManager. releaseMemory
 * runs over four fixed processes: one other app, a media provider process, the phone process and
 * the test app itself. getAvailMemoryPercent is checked with available memory set to a quarter of
 * the host's real total.
 */
package com.weldator.apps.launcher2.quicknotify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryCleanTest {

    /**
     * Builds a running-process entry with the given process name and package list.
     */
    private static ActivityManager.RunningAppProcessInfo process(String name, String... packages) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = name;
        info.pkgList = packages;
        return info;
    }

    @Test
    public void killsOtherAppsButSparesSystemAndItself() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(
                process("com.whatsapp", "com.whatsapp"),
                process("android.process.media", "com.android.providers.media"),
                process("com.android.phone", "com.android.phone"),
                process(context.getPackageName(), context.getPackageName())));
        // The shadow keeps only the most recent killBackgroundProcesses package, so the assert can
        // only tell which package was killed last.
        MemoryClean.releaseMemory(context);
        // the last package killed: the other app, not the ones after it in the list
        assertEquals("com.whatsapp", shadowOf(am).getBackgroundPackage());
    }

    @Test
    public void availablePercentIsOfTheTotalMemory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long totalKb;
        // The first line of /proc/meminfo has the form "MemTotal: N kB", and the second
        // whitespace-separated field is the total in kB.
        try (BufferedReader in = new BufferedReader(new FileReader("/proc/meminfo"))) {
            totalKb = Long.parseLong(in.readLine().split("\\s+")[1]);
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Converts kB to bytes and takes a quarter. For example, 8,000,000 kB gives 2,048,000,000
        // bytes available.
        info.availMem = totalKb * 1024 / 4;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(info);
        int percent = MemoryClean.getAvailMemoryPercent(context);
        // With a delta of 1, any result from 24 to 26 passes, which allows for rounding in the
        // percentage.
        assertEquals(25, percent, 1);
    }
}
