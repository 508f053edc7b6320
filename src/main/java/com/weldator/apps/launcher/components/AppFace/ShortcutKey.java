package com.weldator.apps.launcher.components.AppFace;

import android.content.ComponentName;

import com.weldator.apps.launcher2.cache.CacheInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

class ShortcutKey {
    private final int hash;
    public ShortcutInfo info;
    final LoaderTask loader;

    public ShortcutKey(LoaderTask loaderTask, ShortcutInfo info) {
        this.loader = loaderTask;
        this.info = info;
        // The hash is fixed at construction, so changing info afterwards leaves hashCode stale.
        this.hash = CacheInfo.filterIntentHashCode(info);
    }

    /**
     * Two keys are equal when neither intent has a component, or both components are equal. If
     * either key's intent is null, the keys are never equal.
     */
    public boolean equals(Object o) {
        boolean ret = false;
        if (o instanceof ShortcutKey) {
            ShortcutKey other = (ShortcutKey) o;
            if (this.info.intent != null && other.info.intent != null) {
                ComponentName cn = this.info.intent.getComponent();
                ComponentName cn2 = other.info.intent.getComponent();
                if (cn == null && cn2 == null) {
                    ret = true;
                } else if (!(cn == null || cn2 == null)) {
                    ret = cn.equals(cn2);
                }
            }
        }
        return ret;
    }

    public int hashCode() {
        return this.hash;
    }
}
