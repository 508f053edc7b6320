package com.weldator.apps.launcher.components.AppFace;

import java.util.ArrayList;

/**
 * Delivers the refreshed icons and theme name through endThemeApplying, only when the callbacks
 * held by ChangeThemeIconTask are still current.
 */
class ThemeAppliedCallbackTask
  implements Runnable
{
  final ArrayList icons;
  final ChangeThemeIconTask task;
  
  ThemeAppliedCallbackTask(ChangeThemeIconTask task, ArrayList icons)
  {
    this.task = task;
    this.icons = icons;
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
      currentCallbacks.endThemeApplying(this.icons, this.task.themeName);
    }
  }
}
