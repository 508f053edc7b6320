/*
 * Draws a page indicator whose switch callback marks the target page as current, and every setter
 * redraws. A drag from the edit panel enlarges the dots until the drag ends.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Paint;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/**
 * A row of dots, one a page; the current page's dot is white, the others grey.
 */
public class PageIndicator extends DrawableItem implements XPagedView.PageSwitchListener {
    /**
     * Starts at one, so a single dot shows before any count is set.
     */
    private int mPageCount = 1;
    private int mCurrentPage;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mEnlarged;

    public PageIndicator(XContext context) {
        super(context);
        setTouchable(false);
    }

    public void setPageCount(int count) {
        mPageCount = count;
        invalidate();
    }

    public int getPageCount() {
        return mPageCount;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int page) {
        mCurrentPage = page;
        invalidate();
    }

    /** While an item from edit mode's panel is dragged, the dots show larger: pages can be picked. */
    public void startEnterAnimation(boolean dragging) {
        mEnlarged = dragging;
        invalidate();
    }

    /** The drag ended: the dots are small again. */
    public void startNormalAnimation(XDropTarget$XDragObject dragObject) {
        mEnlarged = false;
        invalidate();
    }

    @Override
    public void onPageSwitching(int from, int to, float offsetX) {
        // The target becomes current as soon as the switch starts; the offset is ignored.
        setCurrentPage(to);
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        // The size is the smaller of part of the height (half, or 1/1.2 when enlarged) and 8 or 12
        // dp. For example, a height of 40 px at density 2, not enlarged, gives min(20, 16) = 16
        // px.
        float size = Math.min(getHeight() / (mEnlarged ? 1.2f : 2), (mEnlarged ? 12 : 8) * getContext().getResources().getDisplayMetrics().density);
        float gap = size;
        // The dots and the equal gaps between them are centred: width 300 with 3 dots of 16 gives
        // (300 - 48 - 32) / 2 = 110.
        float left = (getWidth() - mPageCount * size - (mPageCount - 1) * gap) / 2;
        float top = (getHeight() - size) / 2;
        for (int i = 0; i < mPageCount; i++) {
            mDotPaint.setColor(i == mCurrentPage ? Color.WHITE : Color.GRAY);
            // Other dots get 80% of the item's alpha, so fading the item fades every dot.
            mDotPaint.setAlpha((int) (getPaint().getAlpha() * (i == mCurrentPage ? 1f : 0.8f)));
            float x = left + i * (size + gap);
            process.drawRect(x, top, x + size, top + size, mDotPaint);
        }
    }
}
