/*
 * Builds a new text item for every tab view request: centered white text at size 22, with the
 * launcher's tab indicator selector as its background and drawing cache enabled.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.plus.launcher.R;

class TextTabViewFactory implements TabViewFactory {
    final XTabHost tabHost;
    private final String tabLabel;

    TextTabViewFactory(XTabHost xtabhost, String label) {
        tabHost = xtabhost;
        tabLabel = label;
    }

    @Override
    public DrawableItem createTabView() {
        // Each call allocates a new item, so unlike FixedTabViewFactory no two tabs share a view.
        XTextArea xtextarea = new XTextArea(tabHost.getXContext(), tabLabel,
                new RectF());
        xtextarea.setTextAlign(Paint.Align.CENTER);
        xtextarea.setTextColor(Color.WHITE);
        xtextarea.setTextSize(22F);
        // The background is fetched through the application's mLauncherContext, so the application
        // context must be a LauncherApplication or this cast throws.
        xtextarea.setBackgroundDrawable(((LauncherApplication) tabHost
                .getContext().getApplicationContext()).mLauncherContext
                .getDrawable(R.drawable.tab_widget_indicator_selector));
        xtextarea.enableCache();
        return xtextarea;
    }
}
