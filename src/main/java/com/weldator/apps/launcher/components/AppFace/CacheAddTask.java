/*
 * Adds a CacheInfo to the shared XLauncherModel.mCacheList and, when the list takes it, inserts
 * the matching row through the ContentResolver. If the first add is refused and the list already
 * has an entry for the same intent, the old row is deleted by id, the old entry is removed and the
 * add is retried. This keeps the list and the provider changing together.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.weldator.apps.launcher2.cache.CacheInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

final class CacheAddTask
  implements Runnable
{
  final CacheInfo info;
  final ContentResolver resolver;
  final boolean notify;
  final ContentValues values;
  
  CacheAddTask(CacheInfo info, ContentResolver resolver, boolean notify, ContentValues values)
  {
    this.info = info;
    this.resolver = resolver;
    this.notify = notify;
    this.values = values;
  }
  
  @Override
  public void run()
  {
    // addCache reports whether the list took the entry. A false result with no entry for the same
    // intent leaves both the list and the provider untouched.
    boolean added = XLauncherModel.mCacheList.addCache(this.info);
    if (!added && XLauncherModel.mCacheList.hasCache(this.info.intent))
    {
      // replace the existing entry for the same intent
      CacheInfo oldInfo = XLauncherModel.mCacheList.getCacheInfo(this.info.intent);
      Uri oldUri = LauncherSettings.Cache.getContentUri(oldInfo.id, false);
      this.resolver.delete(oldUri, null, null);
      XLauncherModel.mCacheList.removeCache(oldInfo);
      added = XLauncherModel.mCacheList.addCache(this.info);
    }
    // The row is inserted only when the list accepted the entry. notify picks between CONTENT_URI
    // and CONTENT_URI_NO_NOTIFICATION as the target.
    if (added) {
      this.resolver.insert(this.notify ? LauncherSettings.Cache.CONTENT_URI : LauncherSettings.Cache.CONTENT_URI_NO_NOTIFICATION, this.values);
    }
  }
}
