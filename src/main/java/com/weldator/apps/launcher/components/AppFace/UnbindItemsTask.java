/*
 * Calls unbind on every ItemInfo in items, then on every one in otherItems, in that order. Both
 * lists must be non-null and hold only ItemInfo, or the iteration or the cast throws. Neither list
 * is emptied.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;

import java.util.ArrayList;
import java.util.Iterator;

class UnbindItemsTask
  implements Runnable
{
  final XLauncherModel model;
  final ArrayList items;
  final ArrayList otherItems;
  
  UnbindItemsTask(XLauncherModel model, ArrayList items, ArrayList otherItems)
  {
    this.model = model;
    this.items = items;
    this.otherItems = otherItems;
  }
  
  @Override
  public void run()
  {
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext()) {
      ((ItemInfo)iterator.next()).unbind();
    }
    iterator = this.otherItems.iterator();
    while (iterator.hasNext()) {
      ((ItemInfo)iterator.next()).unbind();
    }
  }
}
