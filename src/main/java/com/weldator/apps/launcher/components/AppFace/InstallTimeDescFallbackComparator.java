/*
 * Orders ApplicationInfo entries with the newest install first, like InstallTimeDescComparator.
 * Equal install times are settled by collated title and then by component name, so ties get a
 * fixed order. For example, times 200 and 100 give -1, so the newer entry sorts ahead.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;

import java.util.Comparator;

final class InstallTimeDescFallbackComparator
  implements Comparator
{
  @Override
  public final int compare(Object first, Object second)
  {
    return compareInstallTimeDescFallback((ApplicationInfo)first, (ApplicationInfo)second);
  }
  
  public final int compareInstallTimeDescFallback(ApplicationInfo first, ApplicationInfo second)
  {
    int result;
    if (first.firstInstallTime > second.firstInstallTime) {
      result = -1;
    } else if (first.firstInstallTime < second.firstInstallTime) {
      result = 1;
    } else {
      result = 0;
    }
    // equal install times fall back to title, then component name
    if (result == 0)
    {
      result = XLauncherModel.sCollator.compare(first.title.toString(), second.title.toString());
      if (result == 0) {
        result = first.componentName.compareTo(second.componentName);
      }
    }
    return result;
  }
}
