/*
 * Sorts AppWidgetProviderInfo entries by label using XLauncherModel.sCollator. Entries whose
 * labels the collator rates equal compare equal, with no further tie-break.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetProviderInfo;

import java.util.Comparator;

final class WidgetLabelComparator
  implements Comparator
{
  @Override
  public final int compare(Object first, Object second)
  {
    return compareWidgetLabels((AppWidgetProviderInfo)first, (AppWidgetProviderInfo)second);
  }
  
  public final int compareWidgetLabels(AppWidgetProviderInfo first, AppWidgetProviderInfo second)
  {
    return XLauncherModel.sCollator.compare(first.label, second.label);
  }
}
