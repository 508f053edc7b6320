package com.weldator.apps.launcher.components.AppFace;

import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;

/**
 * Tabs over content: the tab widget holds one indicator a tab, in the content region at the top;
 * the current tab's content shows under it, the others' are hidden.
 */
public class XTabHost extends BaseDrawableGroup {

    /** Makes the content of the tab with the tag, on its first showing. */
    public interface TabContentFactory {
        DrawableItem createTabContent(String tag);
    }

    private final XTabWidget mTabWidget;
    final ArrayList<XTabHost$TabSpec> mTabSpecs = new ArrayList<XTabHost$TabSpec>();
    private int mCurrentTab = -1;
    private XTabHost$OnTabChangeListener mOnTabChangeListener;

    public XTabHost(XContext context, RectF allocation, RectF contentRegion) {
        super(context);
        mTabWidget = new XTabWidget(context, new TabSelectForwarder(this));
        addItem(mTabWidget);
        layoutHost(allocation, contentRegion);
    }

    public int getLeft() {
        return (int) localRect.left;
    }

    public int getTop() {
        return (int) localRect.top;
    }

    public XTabWidget getTabWidget() {
        return mTabWidget;
    }

    public XTabHost$TabSpec newTabSpec(String tag) {
        return new XTabHost$TabSpec(this, tag);
    }

    public void setOnTabChangedListener(XTabHost$OnTabChangeListener listener) {
        mOnTabChangeListener = listener;
    }

    /** The first tab added becomes the current one. */
    public void addTab(XTabHost$TabSpec spec) {
        addTab(spec, mCurrentTab == -1);
    }

    /** Adds the tab's indicator; setCurrent shows the tab at once. */
    public void addTab(XTabHost$TabSpec spec, boolean setCurrent) {
        mTabWidget.addTabView(spec.createIndicatorView());
        mTabSpecs.add(spec);
        if (setCurrent) {
            setCurrentTab(mTabSpecs.size() - 1);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public String getCurrentTabTag() {
        return mCurrentTab < 0 ? null : mTabSpecs.get(mCurrentTab).tag;
    }

    /** Hides the current content, shows the tab's and tells the listener of the change. */
    public void setCurrentTab(int index) {
        if (index < 0 || index >= mTabSpecs.size() || index == mCurrentTab) {
            return;
        }
        if (mCurrentTab >= 0) {
            mTabSpecs.get(mCurrentTab).content.hideTabContent();
        }
        mCurrentTab = index;
        DrawableItem content = mTabSpecs.get(index).content.getTabContent();
        if (content != null && content.getParent() != this) {
            addItem(content);
            // The tabs stay over the content, which may reach under them.
            bringChildToFront(mTabWidget);
        }
        mTabWidget.setCurrentTab(index);
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(mTabSpecs.get(index).tag);
        }
        invalidate();
    }

    public void setCurrentTabByTag(String tag) {
        for (int i = 0; i < mTabSpecs.size(); i++) {
            if (mTabSpecs.get(i).tag.equals(tag)) {
                setCurrentTab(i);
                return;
            }
        }
    }

    public void clearAllTabs() {
        mTabWidget.removeAllTabViews();
        mTabSpecs.clear();
        mCurrentTab = -1;
        invalidate();
    }

    /**
     * The host takes the allocation; the tab widget the content region, or a tab's height at the
     * top when the region has none.
     */
    public void resize(RectF allocation, RectF contentRegion) {
        layoutHost(allocation, contentRegion);
    }

    private void layoutHost(RectF allocation, RectF contentRegion) {
        super.resize(allocation);
        float tabHeight = contentRegion.height() > 0 ? contentRegion.height()
                : getContext().getResources().getDimension(R.dimen.xscreen_mng_tab_height);
        mTabWidget.resize(new RectF(contentRegion.left, contentRegion.top, contentRegion.right,
                contentRegion.top + tabHeight));
    }
}
