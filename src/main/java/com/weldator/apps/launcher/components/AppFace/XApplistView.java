package com.weldator.apps.launcher.components.AppFace;

import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/**
 * The app drawer over the desktop: a dark plate with the app grid.
 */
public class XApplistView extends BaseDrawableGroup {
    final AppContentView appContentView;

    public XApplistView(XContext context, RectF rect) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(0xE0101820));
        appContentView = new AppContentView(context, new RectF(0, 0, rect.width(), rect.height()));
        addItem(appContentView.pagedView);
        resize(rect);
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        appContentView.pagedView.resize(new RectF(0, 0, rect.width(), rect.height()));
    }

    void stopEditMode() {
        appContentView.stopEditMode(appContentView.state);
    }
}
