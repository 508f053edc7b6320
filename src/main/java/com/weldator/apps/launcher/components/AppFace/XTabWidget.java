/*
 * Lays out the tab indicators that XTabHost hands it, in tab order, one equal slot each across the
 * row. Padding, gap, added views and resizes all rerun layoutTabs, so the slots always match the
 * current child count. A tap on an indicator is turned into its index and passed to the listener
 * given at construction; XTabHost later calls setCurrentTab, which only records the index and
 * redraws the bar.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/**
 * The row of tab indicators, sharing the width in equal parts inside the padding. A tap on one
 * selects its tab; a bar marks the current one.
 */
public class XTabWidget extends BaseDrawableGroup implements DrawableItem$OnClickListener {
    private final OnTabSelectedListener mListener;
    private final Paint mBarPaint = new Paint();
    private int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;
    private int mChildrenGap;
    private int mCurrentTab = -1;

    public XTabWidget(XContext context, OnTabSelectedListener listener) {
        super(context);
        mListener = listener;
        mBarPaint.setColor(Color.rgb(0, 150, 255));
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
        layoutTabs();
    }

    public void setChildrenGap(int gap) {
        mChildrenGap = gap;
        layoutTabs();
    }

    void addTabView(DrawableItem view) {
        view.setOnClickListener(this);
        view.setTouchable(true);
        addItem(view);
        layoutTabs();
    }

    void removeAllTabViews() {
        while (getChildCount() > 0) {
            removeItem(getChildAt(0));
        }
        // With no current tab, onDraw finds no child to mark, so no bar is left over.
        mCurrentTab = -1;
    }

    void setCurrentTab(int index) {
        mCurrentTab = index;
        invalidate();
    }

    @Override
    public void onClick(DrawableItem item) {
        // The child's position is the tab index because views are only appended, in the order the
        // specs were added.
        int index = items.indexOf(item);
        if (index >= 0) {
            mListener.onTabSelected(index, true);
        }
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        layoutTabs();
    }

    private void layoutTabs() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // Each slot gets what is left after padding and the gaps, divided evenly; with width 300,
        // padding 10 on each side, gap 5 and 3 tabs: (300 - 20 - 10) / 3 = 90, giving lefts 10,
        // 105 and 200.
        float width = (getWidth() - mPaddingLeft - mPaddingRight - mChildrenGap * (count - 1)) / count;
        float top = mPaddingTop;
        // Padding taller than the widget would give a negative height; clamping makes such tabs
        // zero high instead.
        float bottom = Math.max(top, getHeight() - mPaddingBottom);
        for (int i = 0; i < count; i++) {
            float left = mPaddingLeft + i * (width + mChildrenGap);
            getChildAt(i).resize(new RectF(left, top, left + width, bottom));
        }
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        // Children are drawn first so the bar lies over the indicator.
        super.onDraw(process);
        DrawableItem current = getChildAt(mCurrentTab);
        if (current != null) {
            RectF r = current.localRect;
            // The bar fills the lowest 4 pixels of the current indicator's slot.
            process.drawRect(r.left, r.bottom - 4, r.right, r.bottom, mBarPaint);
        }
    }
}
