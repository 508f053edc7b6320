package com.weldator.apps.launcher.components.AppFace;

import java.util.ArrayList;

/**
 * Delivers the refreshed icons and theme name through endThemeApplying, only when the callbacks
 * held by ThemeApplyTask2 are still current.
 */
class ThemeAppliedCallbackTask
  implements Runnable
{
  final ArrayList icons;
  final ThemeApplyTask2 task;
  
  ThemeAppliedCallbackTask(ThemeApplyTask2 task, ArrayList icons)
  {
    this.task = task;
    this.icons = icons;
  }
  
  @Override
  public void run()
  {
    XLauncherModel.Callbacks currentCallbacks;
    if (this.task.model.mCallbacks != null) {
      currentCallbacks = (XLauncherModel.Callbacks)this.task.model.mCallbacks.get();
    } else {
      currentCallbacks = null;
    }
    if ((this.task.callbacks == currentCallbacks) && (currentCallbacks != null)) {
      currentCallbacks.endThemeApplying(this.icons, this.task.themeName);
    }
  }
}
