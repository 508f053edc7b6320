/*
 * Deletes the row at the given URI through the ContentResolver, then drops the matching CacheInfo
 * from the shared XLauncherModel.mCacheList, so the provider and the in-memory list stay in step.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;
import android.net.Uri;

import com.weldator.apps.launcher2.cache.CacheInfo;

final class CacheRemoveTask
  implements Runnable
{
  final ContentResolver resolver;
  final Uri uri;
  final CacheInfo info;
  
  CacheRemoveTask(ContentResolver resolver, Uri uri, CacheInfo info)
  {
    this.resolver = resolver;
    this.uri = uri;
    this.info = info;
  }
  
  @Override
  public void run()
  {
    this.resolver.delete(this.uri, null, null);
    XLauncherModel.mCacheList.removeCache(this.info);
  }
}
