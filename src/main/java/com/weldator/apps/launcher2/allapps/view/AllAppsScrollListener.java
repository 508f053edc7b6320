/*
 * Handles scroll events of the sectioned list view: each event is passed on to the list's external
 * scroll listener, if set, and then used to release or shift the pinned section header. The choice
 * depends on whether the first visible item's view type is pinned and, if it is not, on the
 * section header found above it.
 */
package com.weldator.apps.launcher2.allapps.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * scroll listener of the sectioned listview
 *
 */
class AllAppsScrollListener implements AbsListView.OnScrollListener{

    final AllAppsSectionListView listView;

    /**
     * Constructor
     *
     * @param listView AllAppsSectionListView
     */
    AllAppsScrollListener(final AllAppsSectionListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        if (listView.externalScrollListener != null) {
            listView.externalScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {
        if (listView.externalScrollListener != null) {
            listView.externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }

        final ListAdapter adapter = listView.getAdapter();
        // With no adapter or no visible rows there is no first child to measure, so pinning is
        // left as it is.
        if (adapter == null || visibleItemCount == 0) {
            return;
        }

        final int itemViewType = adapter.getItemViewType(firstVisibleItem);

        if (AllAppsSectionListView.isItemViewTypePinned(adapter, itemViewType)) {
            // The first visible row is a header: if its top sits exactly at the top padding, the
            // pinned copy is released, otherwise it is offset.
            final View firstView = listView.getChildAt(0);

            // is a section item
            if (firstView.getTop() == listView.getPaddingTop()) {
                listView.releasePinnedView();
            } else {
                listView.updatePinnedOffset(firstVisibleItem, firstVisibleItem, visibleItemCount);
            }
        } else {
            final int sectionPosition = listView.findSectionHeaderPosition(firstVisibleItem);
            // A negative result means no header comes before this item, so nothing is pinned.
            if (sectionPosition > -1) {
                listView.updatePinnedOffset(sectionPosition, firstVisibleItem, visibleItemCount);
            } else {
                listView.releasePinnedView();
            }
        }
    }
}
