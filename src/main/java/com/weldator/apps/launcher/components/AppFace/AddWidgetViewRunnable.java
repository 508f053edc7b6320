/*
 * Re-attaches a container's widget view to the paged view's widget layer, sizing and placing it
 * from the container's state. It then leaves the view fully transparent, clears the container's
 * attaching flag and asks the renderer to redraw.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.widget.FrameLayout;

class AddWidgetViewRunnable implements Runnable {
    final XViewContainer container;
    final XPagedView scrollView;
    final boolean skipRefresh;

    AddWidgetViewRunnable(XViewContainer xviewcontainer,
            XPagedView scrollView, boolean skipRefresh) {
        container = xviewcontainer;
        this.scrollView = scrollView;
        this.skipRefresh = skipRefresh;
    }

    public void run() {
        // A view can have only one parent, and addView throws if the view is still attached, so
        // any current parent drops it first.
        if (container.widgetView.getParent() != null) {
            ((FrameLayout) container.widgetView.getParent())
                    .removeView(container.widgetView);
        }
        if (!container.keepHeight)
            container.widgetLayoutParams.height = (int) (container.localRect.height() + container.mWidgetExtraHeight);
        // The top shifts up by half the extra height, so the added height is split above and below
        // the rectangle. For example, extra 20 and margin 100 give a margin of 90.
        container.widgetLayoutParams.topMargin = container.widgetLayoutParams.topMargin
                - container.mWidgetExtraHeight / 2;
        scrollView.getWidgetLayer().addView(container.widgetView,
                container.widgetLayoutParams);
        container.widgetView.requestLayout();
        container.widgetView.invalidate();
        // The view is left at alpha zero, and nothing in this method raises it again.
        container.widgetView.setAlpha(0.0F);
        if (!skipRefresh) {
            container.refreshWidget();
        }

        container.attaching = false;
        container.getXContext()
                .getRenderer().invalidate();
    }
}
