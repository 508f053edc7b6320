/*
 * Orders ApplicationInfo objects by their sortKey arrays, then by title, then by componentName,
 * using XLauncherModel's shared collator for the string steps.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;

import java.util.Comparator;

final class AppNameComparator implements Comparator {
    public int compare(Object a, Object b) {
        return compareApps((ApplicationInfo) a, (ApplicationInfo) b);
    }
    public final int compareApps(ApplicationInfo a, ApplicationInfo b) {

        final String[] keyA = a.sortKey;
        final String[] keyB = b.sortKey;
        // Only the shared prefix of the two key arrays is compared. For example, ["a","b"] against
        // ["a"] compares just "a" to "a", finds them equal, and falls through to the titles.
        final int len = Math.min(keyA.length, keyB.length);
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                final int res = XLauncherModel.sCollator.compare(keyA[i], keyB[i]);
                if (res != 0) {
                    return res;
                }
            }
        }
        int ret = XLauncherModel.sCollator.compare(a.title.toString(), b.title.toString());
        if (ret == 0) {
            // The component name breaks ties between equal titles, so two distinct apps with the
            // same label still get a fixed order.
            return a.componentName.compareTo(b.componentName);
        }
        return ret;
    }
}
