/*
 * Reloads all package icons in the model's icon cache, but only when the cache exists and at least
 * one of width or height is not Integer.MIN_VALUE. It then always posts an
 * IconStyleChangeCallbackTask to the model's handler, which applies the style on the callbacks.
 * Passing MIN_VALUE for both sizes skips the reload but still notifies.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

class IconStyleChangeTask
  implements Runnable
{
  final XLauncherModel model;
  final int width;
  final int height;
  final Context context;
  final boolean flagOne;
  final boolean flagTwo;
  final boolean flagThree;
  final XLauncherModel.Callbacks callbacks;
  
  IconStyleChangeTask(XLauncherModel model, int width, int height, Context context, XLauncherModel.Callbacks callbacks, boolean flagOne, boolean flagTwo, boolean flagThree)
  {
    this.model = model;
    this.width = width;
    this.height = height;
    this.context = context;
    this.callbacks = callbacks;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
    this.flagThree = flagThree;
  }
  
  @Override
  public void run()
  {
    if ((this.model.mIconCache != null) && ((this.width != Integer.MIN_VALUE) || (this.height != Integer.MIN_VALUE))) {
      this.model.mIconCache.updateAllPackagesIcon(this.context);
    }
    this.model.mHandler.post(new IconStyleChangeCallbackTask(this));
  }
}
