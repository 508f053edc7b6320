/*
 * Orders ApplicationInfo entries with the newest install first, using firstInstallTime alone.
 * Entries with the same time compare equal, so stable sorts keep them in their input order. Title
 * and component name are never consulted.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;

import java.util.Comparator;

final class InstallTimeDescComparator
  implements Comparator
{
  @Override
  public final int compare(Object first, Object second)
  {
    return compareInstallTimeDesc((ApplicationInfo)first, (ApplicationInfo)second);
  }
  
  public final int compareInstallTimeDesc(ApplicationInfo first, ApplicationInfo second)
  {
    if (first.firstInstallTime < second.firstInstallTime) {
      return 1;
    }
    if (first.firstInstallTime > second.firstInstallTime) {
      return -1;
    }
    return 0;
  }
}
