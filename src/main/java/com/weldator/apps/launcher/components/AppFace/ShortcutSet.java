/*
 * Holds ShortcutKey entries in a HashSet, so add rejects a key equal to one already present,
 * judged by the key's cached hash and its component equality.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class ShortcutSet {
    private Set items;
    final LoaderTask loader;

    ShortcutSet(LoaderTask loaderTask) {
        this.loader = loaderTask;
        this.items = new HashSet();
    }

    public boolean add(ShortcutKey s) {
        return this.items.add(s);
    }

    public String toString() {
        return this.items.toString();
    }

    public Set getItems() {
        return this.items;
    }

    /**
     * Removal scans every entry with equals instead of using a hash lookup, and returns the first
     * match's info, or null if nothing matches.
     */
    public ShortcutInfo remove(ShortcutKey key) {
        Iterator<ShortcutKey> iter = this.items.iterator();
        while (iter.hasNext()) {
            ShortcutKey other = iter.next();
            if (other.equals(key)) {
                iter.remove();
                return other.info;
            }
        }
        return null;
    }
}
