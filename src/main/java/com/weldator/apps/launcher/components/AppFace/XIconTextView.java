package com.weldator.apps.launcher.components.AppFace;

import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.IconCache;

/** An app in the panel's apps tab: its icon, which takes the taps, over its label. */
class XIconTextView extends XIconView {
    XIconTextView(XScreenShortcutInfo info, RectF rect, IconCache iconCache, XContext context) {
        super(context, info.getIcon(iconCache), info.title, info);
        mIcon.setTouchable(true);
        resize(rect);
    }
}
