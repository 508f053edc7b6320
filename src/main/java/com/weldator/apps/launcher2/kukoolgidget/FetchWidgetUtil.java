package com.weldator.apps.launcher2.kukoolgidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Lists the launcher's own gidgets for the widget picker: the view classes that
 * GadgetUtilities.fetchView builds (weather square and search bar).
 */
public class FetchWidgetUtil {

	private final Context mContext;

	public FetchWidgetUtil(Context context) {
		mContext = context;
	}

	/** A new list on every call; the icon of each entry is the app icon as a BitmapDrawable. */
	public ArrayList<WidgetsProviderInfo> getAllGidgets() {
		ArrayList<WidgetsProviderInfo> list = new ArrayList<WidgetsProviderInfo>();
		Drawable icon = appIcon();
		list.add(create("com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView", "Weather", 2, 2, icon));
		list.add(create("com.weldator.apps.launcher2.gidget.search.RoSearchView", "Search", 4, 1, icon));
		return list;
	}

	private WidgetsProviderInfo create(String view, String name, int x, int y, Drawable icon) {
		WidgetsProviderInfo info = new WidgetsProviderInfo();
		info.widgetView = view;
		info.appPackageName = mContext.getPackageName();
		info.appName = name;
		info.x = x;
		info.y = y;
		info.icon = icon;
		return info;
	}

	// callers cast the icon to BitmapDrawable, so other drawables are drawn into a bitmap
	private Drawable appIcon() {
		Drawable d = mContext.getApplicationInfo().loadIcon(mContext.getPackageManager());
		if (d instanceof BitmapDrawable) {
			return d;
		}
		int size = (int) (48 * mContext.getResources().getDisplayMetrics().density);
		int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : size;
		int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : size;
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		d.setBounds(0, 0, w, h);
		d.draw(c);
		return new BitmapDrawable(mContext.getResources(), b);
	}
}
