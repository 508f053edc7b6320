/*
 * Runs Searcher.getAllApps on its own thread, started from startDataLoading, and stores the result
 * in the static Searcher.apps.
 */
package com.weldator.one.app;

import com.weldator.one.app.util.Searcher;

class AppLoadThread extends Thread
{
  final SearchActivity activity;

  AppLoadThread(SearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    Searcher.apps = Searcher.getAllApps(activity);
  }
}
