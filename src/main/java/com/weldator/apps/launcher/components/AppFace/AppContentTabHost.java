/*
 * Builds a group with a top bar of three equal cells (the apps tab, the running tab and the sort
 * button) above the content's paged grid, and keeps their colours and label in step with the
 * content's state and sort mode. A tap on a tab posts a ShowTabRunnable for that tab name. A tap
 * on the sort button moves to the next sort mode, lays the list out again and then relabels the
 * bar. showTab switches the content's state before it recolours the tabs and animates, so
 * updateTabs always reads the new state.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.plus.launcher.R;

/**
 * The drawer's tabs (all apps, running apps) and its sort button over the app grid.
 */
class AppContentTabHost extends BaseDrawableGroup {
    /**
     * updateTabs indexes this array with the helper's sort mode, so its order must match the mode
     * numbers and it needs an entry for every mode below SORT_MODE_COUNT.
     */
    static final int[] SORT_LABELS = {R.string.applist_sort_by_name, R.string.applist_sort_by_install_asc,
            R.string.applist_sort_by_install_desc, R.string.applist_sort_custom};

    final AppContentView content;
    final XTextArea appsTab;
    final XTextArea runningTab;
    final XTextArea sortButton;

    AppContentTabHost(XContext context, AppContentView content) {
        super(context);
        this.content = content;
        appsTab = tab(context, context.getResources().getString(R.string.applist));
        runningTab = tab(context, context.getResources().getString(R.string.apprunning_tab_label));
        // Starts blank; the updateTabs call at the end of the constructor sets the label of the
        // current mode.
        sortButton = tab(context, "");
        appsTab.setOnClickListener(new TabClickListener(this, AppContentView.STATE_APPS));
        runningTab.setOnClickListener(new TabClickListener(this, AppContentView.STATE_RUNNING));
        sortButton.setOnClickListener(new com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener() {
            @Override
            public void onClick(DrawableItem item) {
                AllAppSortHelper helper = AppContentTabHost.this.content.sortHelper;
                // The modes wrap around: if there are four modes, as the labels suggest, mode 3
                // goes back to 0.
                helper.setSortMode((helper.getSortMode() + 1) % AllAppSortHelper.SORT_MODE_COUNT);
                // The list is sorted again before the label changes, so the grid and the button
                // name the same order.
                AppContentTabHost.this.content.refreshList();
                updateTabs();
            }
        });
        // The grid becomes a child of this group, so resize can place it below the bar.
        addItem(content.pagedView);
        updateTabs();
    }

    private XTextArea tab(XContext context, String text) {
        XTextArea tab = new XTextArea(context, text, new RectF());
        tab.setTextAlign(Paint.Align.CENTER);
        tab.setTextSize(context.getResources().getDimension(R.dimen.workspace_icon_text_size) * 1.3f);
        addItem(tab);
        return tab;
    }

    /** The shown tab is white, the other grey; the sort button names the order. */
    void updateTabs() {
        // The state is the receiver of equals, so a null state counts as the apps tab.
        boolean running = AppContentView.STATE_RUNNING.equals(content.state);
        appsTab.setTextColor(running ? Color.GRAY : Color.WHITE);
        runningTab.setTextColor(running ? Color.WHITE : Color.GRAY);
        sortButton.setTextColor(Color.rgb(0xFF, 0xD5, 0x4F));
        sortButton.setText(getContext().getResources().getString(SORT_LABELS[content.sortHelper.getSortMode()]));
        // Sorting is offered only in the apps tab.
        sortButton.setVisibility(!running);
        invalidate();
    }

    /** The tab's apps come in from slightly larger and faded. */
    void showTab(String tabName) {
        content.showState(tabName);
        updateTabs();
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(250);
        anim.addUpdateListener(new ScaleAlphaAnimListener(this, 1.2f, 0.5f));
        getXContext().getRenderer().injectAnimation(anim, false);
    }

    /** On opening, the tabs and grid spin in from small. */
    void spinIn() {
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(300);
        anim.addUpdateListener(new MatrixScaleRotateListener(this));
        getXContext().getRenderer().injectAnimation(anim, false);
    }

    void fadeTo(float alpha) {
        // Starts from the present alpha, so a fade that begins during another one carries on
        // without a jump.
        ValueAnimator anim = ValueAnimator.ofFloat(getAlpha(), alpha);
        anim.setDuration(150);
        anim.addUpdateListener(new TabHostAlphaUpdater(this));
        getXContext().getRenderer().injectAnimation(anim, false);
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        // The bar is 48 dp high; at a density of 2 it is 96 px.
        float bar = 48 * getContext().getResources().getDisplayMetrics().density;
        // With a width of 1080 each cell is 360 px: the tabs take 0–360 and 360–720, and the sort
        // button takes 720 to the full width, which also absorbs any rounding remainder.
        float third = rect.width() / 3;
        appsTab.resize(new RectF(0, 0, third, bar));
        runningTab.resize(new RectF(third, 0, 2 * third, bar));
        sortButton.resize(new RectF(2 * third, 0, rect.width(), bar));
        // The grid fills everything below the bar, from bar to the full height.
        content.pagedView.resize(new RectF(0, bar, rect.width(), rect.height()));
    }

    /** A tap on a tab shows it once the tap is over. */
    static class TabClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {
        final AppContentTabHost host;
        final String tabName;

        TabClickListener(AppContentTabHost host, String tabName) {
            this.host = host;
            this.tabName = tabName;
        }

        @Override
        public void onClick(DrawableItem item) {
            host.getXContext().post(new ShowTabRunnable(host, tabName));
        }
    }
}
