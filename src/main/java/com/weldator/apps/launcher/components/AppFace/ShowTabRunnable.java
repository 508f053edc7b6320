/*
 * Holds an AppContentTabHost and a tab name, and calls showTab with that name when the runnable
 * runs.
 */
package com.weldator.apps.launcher.components.AppFace;

class ShowTabRunnable
  implements Runnable
{
  final AppContentTabHost host;
  final String tabName;
  
  ShowTabRunnable(AppContentTabHost host, String tabName)
  {
    this.host = host;
    this.tabName = tabName;
  }
  
  @Override
  public void run()
  {
    this.host.showTab(this.tabName);
  }
}
