package com.weldator.apps.launcher2.allapps.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list of sections whose current section header stays pinned at the top while its items
 * scroll under it; the next header pushes it away.
 */
public class AllAppsSectionListView extends ListView {

    /** An adapter whose header rows are of a pinned view type. */
    public interface PinnedSectionAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /** the listener the owner set; the list's own scroll listener calls it first */
    AbsListView.OnScrollListener externalScrollListener;

    final AllAppsScrollListener scrollListener = new AllAppsScrollListener(this);
    final AllAppsDataObserver dataObserver = new AllAppsDataObserver(this);

    /** the pinned header, or null */
    ListItemHolder pinnedView;
    /** the pinned header's shift upwards while the next header pushes it, in pixels */
    int pinnedOffset;

    public AllAppsSectionListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(final OnScrollListener listener) {
        externalScrollListener = listener;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        final ListAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        releasePinnedView();
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r,
            final int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            post(new AllAppsRefreshRunnable(this));
        }
    }

    static boolean isItemViewTypePinned(final ListAdapter adapter, final int viewType) {
        return adapter instanceof PinnedSectionAdapter
                && ((PinnedSectionAdapter) adapter).isItemViewTypePinned(viewType);
    }

    /**
     * the position of the header of the section that holds the given position, or -1
     */
    int findSectionHeaderPosition(final int position) {
        final ListAdapter adapter = getAdapter();
        for (int i = Math.min(position, adapter.getCount() - 1); i >= 0; i--) {
            if (isItemViewTypePinned(adapter, adapter.getItemViewType(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * pins the header at sectionPosition, shifted up by the next header on screen if that one
     * reaches it
     */
    void updatePinnedOffset(final int sectionPosition, final int firstVisibleItem,
            final int visibleItemCount) {
        if (pinnedView == null || pinnedView.position != sectionPosition) {
            createPinnedView(sectionPosition);
        }
        final ListAdapter adapter = getAdapter();
        final int height = pinnedView.view.getHeight();
        pinnedOffset = 0;
        for (int i = 1; i < visibleItemCount; i++) {
            final int position = firstVisibleItem + i;
            if (position > sectionPosition
                    && isItemViewTypePinned(adapter, adapter.getItemViewType(position))) {
                final int top = getChildAt(i).getTop() - getPaddingTop();
                if (top < height) {
                    pinnedOffset = top - height;
                }
                break;
            }
        }
        invalidate();
    }

    private void createPinnedView(final int position) {
        final View recycled = pinnedView == null ? null : pinnedView.view;
        final View view = getAdapter().getView(position, recycled, this);
        final int widthSpec = MeasureSpec.makeMeasureSpec(
                getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        pinnedView = new ListItemHolder();
        pinnedView.view = view;
        pinnedView.position = position;
        pinnedView.itemId = getAdapter().getItemId(position);
    }

    void releasePinnedView() {
        if (pinnedView != null) {
            pinnedView = null;
            invalidate();
        }
    }

    /**
     * drops the pinned header and pins again from the list's current scroll state
     */
    void refreshPinnedView() {
        releasePinnedView();
        final ListAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            scrollListener.onScroll(this, getFirstVisiblePosition(), getChildCount(),
                    adapter.getCount());
        }
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.view.draw(canvas);
            canvas.restore();
        }
    }
}
