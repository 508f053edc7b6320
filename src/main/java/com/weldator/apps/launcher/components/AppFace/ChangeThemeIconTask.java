/*
 * Resets the theme through Utilities, then reloads every package icon in the model's icon cache.
 * If that returns a list, a ThemeAppliedCallbackTask is posted on the model's handler, and it
 * passes the icons and themeName to the callbacks only if they are still current. A null list
 * means no callback is posted.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

import com.weldator.apps.launcher2.customizer.Utilities;

import java.util.ArrayList;

class ChangeThemeIconTask
  implements Runnable
{
  final XLauncherModel model;
  final Context context;
  final XLauncherModel.Callbacks callbacks;
  final String themeName;
  
  ChangeThemeIconTask(XLauncherModel model, Context context, XLauncherModel.Callbacks callbacks, String themeName)
  {
    this.model = model;
    this.context = context;
    this.callbacks = callbacks;
    this.themeName = themeName;
  }
  
  @Override
  public void run()
  {
    Utilities.resetTheme();
    ArrayList updatedIcons = this.model.mIconCache.updateAllPackagesIcon(this.context);
    if (updatedIcons != null) {
      this.model.mHandler.post(new ThemeAppliedCallbackTask(this, updatedIcons));
    }
  }
}
