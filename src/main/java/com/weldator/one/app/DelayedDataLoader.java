package com.weldator.one.app;

/**
 * Runs on the main thread 800 ms after onCreate. It logs the exception loadHotWords
 * rethrows when no cache exists.
 */
class DelayedDataLoader
  implements Runnable
{
  final SearchActivity activity;

  DelayedDataLoader(SearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    try
    {
    	activity.prepareData();
    	activity.loadHotWords(activity.needsRefresh);
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
