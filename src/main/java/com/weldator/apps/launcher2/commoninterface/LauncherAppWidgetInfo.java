/*
 * Describes a widget item on the launcher: its widget id, provider, size limits, config flag and
 * host view, which it writes out as database columns. Sizing runs from onBindAppWidget to
 * notifyWidgetSizeChanged. That method turns the item's spans into dp ranges with
 * getWidgetSizeRanges and passes them to the host view through reflection. The sizeNotified flag
 * sends this only once per instance on bind, and every instance reuses the static tempRect for the
 * computation.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;

import com.weldator.apps.launcher.components.AppFace.XLauncher;
import com.weldator.apps.launcher.components.AppFace.XWorkspace;

import java.lang.reflect.Method;

public class LauncherAppWidgetInfo extends ItemInfo{
    /**
     * Field initializers run before the constructor body, so the ComponentName constructor leaves
     * this at NO_ID.
     */
    public int appWidgetId = NO_ID;
    public static final int NO_ID = -1;
    public int minWidth = -1;
    public int minHeight = -1;
    public AppWidgetHostView hostView = null;
    public int needConfig=0;
	public LauncherAppWidgetInfo(int appWidgetId) {
    	super();
        itemType = 4;
        this.appWidgetId = appWidgetId;
    }
	
	/**
	 * Widgets made from a provider have no widget id and no spans until they are bound.
	 */
	public LauncherAppWidgetInfo(ComponentName componentName){
        super();
        itemType = 4;
        this.providerName = componentName;

        // Since the widget isn't instantiated, we don't know the right span values. Here,
        // we set something arbitrary so that it doesn't go to (0, 0).
        spanX = -1;
        spanY = -1;
    }
	
    public ComponentName providerName;
    public Intent intent;
    public String label;
    public Bitmap iconBitmap;
    @Override
    public void onAddToDatabase(ContentValues values) {
        // Base columns come first; uri, intent and title are put only when non-null, so those
        // columns stay absent otherwise.
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
        values.put("iconResource",icon);
        if(uri!=null)
        	values.put("uri", uri);
        if(null!=intent)
        	values.put("intent", intent.toUri(0));
        if(label!=null)
        	values.put("title", label);
        values.put("needConfig", needConfig);
        if (iconBitmap != null) {
            writeBitmap(values, iconBitmap);
        }
    }
    @Override
    public String toString() {
        return "AppWidget(id=" + Integer.toString(appWidgetId) + ")";
    }

    @Override
    public void unbind() {
        super.unbind();
        // Drops the host view reference after the base unbind.
        hostView = null;
    }

    /**
     * Copies field by field and shares references, so the copy and the original hold the same host
     * view, intent, bitmap and attachedIndexArray. sizeNotified is not copied, so the copy sends
     * its size again when bound.
     */
    public LauncherAppWidgetInfo copy() {
        LauncherAppWidgetInfo appWidgetInfo = new LauncherAppWidgetInfo(appWidgetId);
        appWidgetInfo.id = this.id;
        appWidgetInfo.cellX = this.cellX;
        appWidgetInfo.cellY = this.cellY;
        appWidgetInfo.spanX = this.spanX;
        appWidgetInfo.spanY = this.spanY;
        appWidgetInfo.screen = this.screen;
        appWidgetInfo.itemType = this.itemType;
        appWidgetInfo.container = this.container;
        appWidgetInfo.attachedIndexArray = this.attachedIndexArray;
        appWidgetInfo.providerName = this.providerName;
        appWidgetInfo.minWidth = this.minWidth;
        appWidgetInfo.minHeight = this.minHeight;
        appWidgetInfo.hostView = this.hostView;
        appWidgetInfo.needConfig=this.needConfig;
        appWidgetInfo.intent=this.intent;
        appWidgetInfo.label=this.label;
        appWidgetInfo.iconBitmap=this.iconBitmap;
        appWidgetInfo.uri=this.uri;
        return appWidgetInfo;
    }

    /**
     * Shared by all instances and overwritten on each size notification.
     */
    private static Rect tempRect = new Rect();

    /**
     * Set by notifyWidgetSizeChanged; a direct call to that method resends the size even after a
     * bind.
     */
    private boolean sizeNotified = false;

    public void onBindAppWidget(XLauncher launcher) {
        if (!sizeNotified) {
            notifyWidgetSizeChanged(launcher);
        }
    }

    public void notifyWidgetSizeChanged(XLauncher launcher) {
        sizeNotified = true;
        // Uses the item's current spans, so call this again after the spans change.
        getWidgetSizeRanges(launcher, spanX, spanY, tempRect);
        updateHostViewSize(tempRect.left, tempRect.top,
                tempRect.right, tempRect.bottom);
    }

    // AppWidgetHostView.updateAppWidgetSize is looked up by reflection since it may be missing
    private int updateHostViewSize(int l, int t, int r, int b) {
    	int id = -1;
        Method updateAppWidgetSizeMethod = null;
        try {
            // The lookup runs on every call; if the method is absent, the trace is printed and no
            // size is sent.
            updateAppWidgetSizeMethod = AppWidgetHostView.class.getMethod("updateAppWidgetSize",
                new Class[] { Bundle.class, int.class, int.class, int.class, int.class });
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Passes a null options Bundle, with l, t, r and b as minWidth, minHeight, maxWidth and
        // maxHeight. Any exception from invoke is printed and swallowed.
        if (updateAppWidgetSizeMethod != null) {
                try {
					// A null hostView would make invoke throw; callers size only a widget
					// with a host view.
					updateAppWidgetSizeMethod.invoke(hostView, null, l, t, r, b);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
        }
        return id;
    }

    public Rect getWidgetSizeRanges(XLauncher launcher,
            int spanX, int spanY, Rect rect) {
        // When no rect is passed, a new one is filled in, so callers must use the return value.
        if (rect == null) {
            rect = new Rect();
        }

        final Rect firstMetrics = XWorkspace.getCellLayoutMetrics(launcher, 0);
        final Rect secondMetrics = XWorkspace.getCellLayoutMetrics(launcher, 1);
        final float density = launcher.getResources().getDisplayMetrics().density;

        // The metrics read as left as cell width and right as gap. For example, with left 100,
        // right 10, spanX 2 and density 2: (200 + 10) / 2 = 105 dp. The int cast truncates.
        final int firstWidth = (int) ((firstMetrics.left * spanX
                + firstMetrics.right * (spanX - 1)) / density);
        // Height uses top as cell height and bottom as gap, in the same way.
        final int firstHeight = (int) ((firstMetrics.bottom * (spanY - 1)
                + spanY * firstMetrics.top) / density);

        final int secondWidth = (int) ((secondMetrics.left * spanX
                + secondMetrics.right * (spanX - 1)) / density);
        final int secondHeight = (int) ((secondMetrics.bottom * (spanY - 1)
                + secondMetrics.top * spanY) / density);

        // Orientation 0 is landscape, 1 portrait: the range runs from the portrait width and the
        // landscape height up to the landscape width and the portrait height.
        rect.set(secondWidth, firstHeight, firstWidth, secondHeight);

        return rect;
    }
}
