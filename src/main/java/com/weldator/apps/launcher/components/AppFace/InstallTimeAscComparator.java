/*
 * Orders ApplicationInfo entries with the oldest install first. Ties are broken by title, using
 * the model's shared collator, and then by component name. Two entries compare equal only when
 * install time, title and component name all match.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;

import java.util.Comparator;

final class InstallTimeAscComparator
  implements Comparator
{
  @Override
  public final int compare(Object first, Object second)
  {
    return compareInstallTimeAsc((ApplicationInfo)first, (ApplicationInfo)second);
  }
  
  public final int compareInstallTimeAsc(ApplicationInfo first, ApplicationInfo second)
  {
    int result;
    // For example, install times 100 and 200 give -1, so the first entry sorts ahead. Titles are
    // compared only when the times are equal.
    if (first.firstInstallTime > second.firstInstallTime) {
      result = 1;
    } else if (first.firstInstallTime < second.firstInstallTime) {
      result = -1;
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
