/*
 * Wraps a pinned-header refresh of the list view as a Runnable, so it can be queued and run later.
 */
package com.weldator.apps.launcher2.allapps.view;

class AllAppsRefreshRunnable implements Runnable{

    final AllAppsSectionListView listView;

    /**
     * Constructor
     *
     * @param listView AllAppsSectionListView
     */
    AllAppsRefreshRunnable(final AllAppsSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.refreshPinnedView();
    }
}
