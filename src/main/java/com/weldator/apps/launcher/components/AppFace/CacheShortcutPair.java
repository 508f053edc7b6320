/*
 * Holds a CacheInfo together with a ShortcutInfo as one package-visible, mutable pair; the
 * constructor just stores both.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.cache.CacheInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

class CacheShortcutPair {
	CacheShortcutPair(CacheInfo cacheInfo2, ShortcutInfo shortcutInfo2) {
		cacheInfo = cacheInfo2;
		shortcutInfo = shortcutInfo2;
	}

	CacheInfo cacheInfo;
	ShortcutInfo shortcutInfo;
}
