/*
 * Passes the given widget list to removeGidgetInOtherPackage on the captured callbacks, but only
 * while they still match the model's current callbacks. If the model's reference is null, cleared
 * or points to another object, nothing happens.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.ArrayList;

class RemoveOtherPackageGidgetsTask
  implements Runnable
{
  final XLauncherModel model;
  final XLauncherModel.Callbacks callbacks;
  final ArrayList widgets;
  
  RemoveOtherPackageGidgetsTask(XLauncherModel model, XLauncherModel.Callbacks callbacks, ArrayList widgets)
  {
    this.model = model;
    this.callbacks = callbacks;
    this.widgets = widgets;
  }
  
  @Override
  public void run()
  {
    XLauncherModel.Callbacks currentCallbacks;
    if (this.model.mCallbacks != null) {
      currentCallbacks = this.model.mCallbacks.get();
    } else {
      currentCallbacks = null;
    }
    if ((this.callbacks == currentCallbacks) && (currentCallbacks != null)) {
      this.callbacks.removeGidgetInOtherPackage(this.widgets);
    }
  }
}
