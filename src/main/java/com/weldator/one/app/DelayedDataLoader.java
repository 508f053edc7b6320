package com.weldator.one.app;

/**
 * Runs on the main thread 800 ms after onCreate. It logs the exception getExploreFeaturedProject
 * rethrows when no cache exists.
 */
class DelayedDataLoader
  implements Runnable
{
  final SearchActivity activity;

  DelayedDataLoader(SearchActivity paramSearchActivity)
  {
    activity = paramSearchActivity;
  }

  @Override
  public void run()
  {
    try
    {
    	activity.prepareData();
    	activity.getExploreFeaturedProject(activity.needsRefresh);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
