/*
 * Gives the widgets tab its pictures on a background thread. run copies the host's loadedInfos and
 * loadedViews and pairs them by index, so entry i's picture goes to view i. Each picture is read
 * from the cache database, or built from the package's resources and written back. The update to
 * the view is then posted to the host's XContext instead of being made here.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * On its own thread: the picture of each shortcut and app widget of the widgets tab, read from the
 * preview cache or made (an app widget's preview image, else its icon) and stored there; each is
 * set on its view on the render thread.
 */
class WidgetLoader implements Runnable {
    final XScreenContentTabHost host;

    WidgetLoader(XScreenContentTabHost contentTabHost) {
        this.host = contentTabHost;
    }

    public void run() {
        XCacheDb cacheDb = host.launcher.getModel().getCacheDb();
        PackageManager pm = host.launcher.getPackageManager();
        // The lists are copied so the loop walks a fixed snapshot while the host's lists may
        // change; it stops at the shorter of the two.
        ArrayList infos = new ArrayList(host.loadedInfos);
        ArrayList views = new ArrayList(host.loadedViews);
        for (int i = 0; i < infos.size() && i < views.size(); i++) {
            Object info = infos.get(i);
            // A SimpleItemInfo is keyed by its resolveInfo, so the cache name and the icon both
            // come from that; any other info is its own key.
            Object key = info instanceof SimpleItemInfo ? ((SimpleItemInfo) info).resolveInfo : info;
            Bitmap preview = cacheDb.readFromDb(cacheDb.getObjectName(key));
            if (preview == null) {
                Drawable drawable = null;
                if (key instanceof AppWidgetProviderInfo) {
                    AppWidgetProviderInfo provider = (AppWidgetProviderInfo) key;
                    String pkg = provider.provider.getPackageName();
                    // A resource id of 0 means none was set, so previewImage is tried first and
                    // icon only when that gave no drawable.
                    if (provider.previewImage != 0) {
                        drawable = pm.getDrawable(pkg, provider.previewImage, null);
                    }
                    if (drawable == null && provider.icon != 0) {
                        drawable = pm.getDrawable(pkg, provider.icon, null);
                    }
                } else if (key instanceof android.content.pm.ResolveInfo) {
                    drawable = ((android.content.pm.ResolveInfo) key).loadIcon(pm);
                }
                preview = XWidgetTextView.toBitmap(drawable);
                // When toBitmap gives null, the entry is skipped: nothing is cached and its view
                // keeps whatever icon it had.
                if (preview == null) {
                    continue;
                }
                cacheDb.writeToDb(key, preview);
            }
            // These are copied into finals for the posted Runnable, which sets the bitmap later on
            // the context's thread.
            final XWidgetTextView view = (XWidgetTextView) views.get(i);
            final Bitmap bitmap = preview;
            host.getXContext().post(new Runnable() {
                public void run() {
                    view.getIconDrawable().setIconBitmap(bitmap);
                }
            });
        }
    }
}
