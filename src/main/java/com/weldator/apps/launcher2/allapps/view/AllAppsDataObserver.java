/*
 * Keeps the pinned header of an AllAppsSectionListView in step with its adapter's data-set
 * notifications.
 */
package com.weldator.apps.launcher2.allapps.view;

import android.database.DataSetObserver;

/**
 * data observer implemenation for sectionListView
 *
 */
class AllAppsDataObserver extends DataSetObserver{

    final AllAppsSectionListView listView;

    /**
     * constructor
     * 
     * @param listView AllAppsSectionListView
     */
    AllAppsDataObserver(final AllAppsSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        listView.refreshPinnedView();
    }

    /**
     * Invalidation takes the same path as a change, so the pinned view is rebuilt in both cases.
     */
    @Override
    public void onInvalidated() {
        listView.refreshPinnedView();
    }
}
