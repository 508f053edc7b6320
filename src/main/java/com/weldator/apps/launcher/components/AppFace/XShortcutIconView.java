package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;
import android.view.View;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

/**
 * An app or shortcut on the desktop or in the dock; a tap goes to the launcher.
 */
public class XShortcutIconView extends XIconView {
    final ItemInfo itemInfo;
    final Intent intent;
    final View hostView;

    public XShortcutIconView(XContext context, ShortcutInfo info, IconCache iconCache) {
        super(context, info.getIcon(iconCache),
                info.replaceTitle != null && info.replaceTitle.trim().length() > 0 ? info.replaceTitle : info.title,
                info);
        itemInfo = info;
        intent = info.intent;
        hostView = context;
        if (context.getContext() instanceof XLauncher) {
            setOnClickListener((XLauncher) context.getContext());
            setOnLongClickListener((XLauncher) context.getContext());
        }
    }
}
