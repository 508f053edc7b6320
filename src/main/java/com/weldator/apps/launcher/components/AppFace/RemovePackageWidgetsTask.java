/*
 * Collects each item of type 5 in XLauncherModel.sAppWidgets whose intent component belongs to
 * packageName. It iterates over a clone of that list, not the shared list itself. Then, if the
 * captured callbacks are still current, it removes the matches (a step skipped when there are
 * none) and calls addGidgets for the package. With stale callbacks, the collected list goes
 * unused.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;

import java.util.ArrayList;
import java.util.Iterator;

class RemovePackageWidgetsTask
  implements Runnable
{
  final XLauncherModel model;
  final String packageName;
  final XLauncherModel.Callbacks callbacks;
  
  RemovePackageWidgetsTask(XLauncherModel model, String packageName, XLauncherModel.Callbacks callbacks)
  {
    this.model = model;
    this.packageName = packageName;
    this.callbacks = callbacks;
  }
  
  @Override
  public void run()
  {
    ArrayList widgets = new ArrayList();
    // ArrayList.clone is shallow: the list is copied, but the items are shared.
    ArrayList itemsCopy = (ArrayList)XLauncherModel.sAppWidgets.clone();
    Iterator iterator = itemsCopy.iterator();
    while (iterator.hasNext())
    {
      ItemInfo itemInfo = (ItemInfo)iterator.next();
      if ((itemInfo instanceof LauncherAppWidgetInfo) && (itemInfo.itemType == 5))
      {
        LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo)itemInfo;
        String widgetPackage;
        // A widget with no intent or no component never matches any package.
        if ((widgetInfo.intent != null) && (widgetInfo.intent.getComponent() != null)) {
          widgetPackage = widgetInfo.intent.getComponent().getPackageName();
        } else {
          widgetPackage = null;
        }
        if ((widgetPackage != null) && (widgetPackage.equals(this.packageName))) {
          widgets.add(itemInfo);
        }
      }
    }
    itemsCopy.clear();
    XLauncherModel.Callbacks currentCallbacks;
    if (this.model.mCallbacks != null) {
      currentCallbacks = this.model.mCallbacks.get();
    } else {
      currentCallbacks = null;
    }
    if ((this.callbacks == currentCallbacks) && (currentCallbacks != null))
    {
      if (widgets.size() > 0) {
        this.callbacks.removeWidgets(widgets);
      }
      this.callbacks.addGidgets(this.packageName);
    }
  }
}
