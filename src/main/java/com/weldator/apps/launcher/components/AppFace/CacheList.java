package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;

import com.weldator.apps.launcher2.cache.CacheInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The cache table in memory: at most one entry per intent. Screen moves follow the provider's
 * SQL, which moves desktop rows (container -100) only.
 */
class CacheList {
    private final ArrayList<CacheInfo> mList = new ArrayList<CacheInfo>();

    synchronized void clear() {
        mList.clear();
    }

    /** False when an entry for the same intent is already there. */
    synchronized boolean addCache(CacheInfo info) {
        if (info.intent == null || hasCache(info.intent)) {
            return false;
        }
        return mList.add(info);
    }

    synchronized boolean hasCache(Intent intent) {
        return getCacheInfo(intent) != null;
    }

    synchronized CacheInfo getCacheInfo(Intent intent) {
        for (CacheInfo info : mList) {
            if (info.intent.filterEquals(intent)) {
                return info;
            }
        }
        return null;
    }

    synchronized void removeCache(CacheInfo info) {
        mList.remove(info);
    }

    synchronized void removeCacheByContainer(long container) {
        for (Iterator<CacheInfo> it = mList.iterator(); it.hasNext();) {
            if (it.next().container == container) {
                it.remove();
            }
        }
    }

    /** Removes the entries in cells [cellX, cellX + spanX) x [cellY, cellY + spanY). */
    synchronized void removeCacheByPosition(long container, int screen, int cellX, int cellY,
            int spanX, int spanY) {
        for (Iterator<CacheInfo> it = mList.iterator(); it.hasNext();) {
            CacheInfo info = it.next();
            if (info.container == container && info.screen == screen
                    && info.cellX >= cellX && info.cellX < cellX + spanX
                    && info.cellY >= cellY && info.cellY < cellY + spanY) {
                it.remove();
            }
        }
    }

    synchronized void changeScreenOrder(int from, int to) {
        for (CacheInfo info : mList) {
            if (info.container != -100) {
                continue;
            }
            if (info.screen == from) {
                info.screen = to;
            } else if (from > to && info.screen >= to && info.screen < from) {
                info.screen++;
            } else if (from < to && info.screen > from && info.screen <= to) {
                info.screen--;
            }
        }
    }

    /** Desktop entries after a removed screen move one screen down. */
    synchronized void transferScreens(int from) {
        for (CacheInfo info : mList) {
            if (info.container == -100 && info.screen > from) {
                info.screen--;
            }
        }
    }
}
