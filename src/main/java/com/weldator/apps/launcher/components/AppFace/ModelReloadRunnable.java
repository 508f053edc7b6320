/*
 * Wraps XLauncherModel.reload in a Runnable, so a reload can be posted to a handler or thread and
 * run there.
 */
package com.weldator.apps.launcher.components.AppFace;

public class ModelReloadRunnable
  implements Runnable
{
  final XLauncherModel model;
  
  public ModelReloadRunnable(XLauncherModel model)
  {
    this.model = model;
  }
  
  @Override
  public void run()
  {
    this.model.reload();
  }
}
