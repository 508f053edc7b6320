/*
 * Applies the icon style change on the callbacks captured by IconStyleChangeTask, passing on its
 * three flags, width and height, but only if those callbacks are still the model's current ones. A
 * cleared or replaced reference makes it a no-op.
 */
package com.weldator.apps.launcher.components.AppFace;

class IconStyleChangeCallbackTask
  implements Runnable
{
  final IconStyleChangeTask task;
  
  IconStyleChangeCallbackTask(IconStyleChangeTask task)
  {
    this.task = task;
  }
  
  @Override
  public void run()
  {
    XLauncherModel.Callbacks currentCallbacks;
    if (this.task.model.mCallbacks != null) {
      currentCallbacks = this.task.model.mCallbacks.get();
    } else {
      currentCallbacks = null;
    }
    if ((this.task.callbacks == currentCallbacks) && (currentCallbacks != null)) {
      currentCallbacks.changeIconStyle(this.task.flagOne, this.task.flagTwo, this.task.flagThree, this.task.width, this.task.height);
    }
  }
}
