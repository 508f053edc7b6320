/*
 * Decides whether a component is one of the built-in gadgets and builds a view for some of them.
 * isGadget compares both package and class names against GadgetConstants.sfGadgetList. fetchView
 * picks a view type from the class name alone and creates it with the launcher's application
 * context, returning null for any name it does not recognize.
 */
package com.weldator.apps.launcher2.gidget.manager;

import android.content.ComponentName;
import android.view.View;

import com.weldator.apps.launcher.components.AppFace.XLauncher;
import com.weldator.apps.launcher2.gidget.search.RoSearchView;
import com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView;

public class GadgetUtilities {

    public static final String WEATHERSQUAREWIDGETVIEWHELPER = "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView";
    public static final String MEWIDGETVIEW="com.weldator.apps.launcher2.gidget.mewidget.MeWidgetHostParent";
    public static final String ROSEARCHVIEW="com.weldator.apps.launcher2.gidget.search.RoSearchView";
	private GadgetUtilities() {
	}

	/*
	 * Judge the given component name is the gadget or not
	 * @param com The given component name
	 * @return The judgement
	 */
	public static boolean isGadget(ComponentName com) {
		String package_name = com.getPackageName();
		String class_name = com.getClassName();
		boolean found_in_list = false;
		// Linear scan that stops at the first entry whose package and class names both equal the
		// given ones, so a matching package alone is not enough.
		for (int i = 0; i < GadgetConstants.sfGadgetList.size(); i++) {
			ComponentName gad_name = (ComponentName) GadgetConstants.sfGadgetList.get(i);
			if (gad_name.getPackageName().equals(package_name) && gad_name.getClassName().equals(class_name)) {
				found_in_list = true;
				break;
			}
		}

		return found_in_list;
	}

	/**
	 * The package name is ignored here and only the class name selects the view.
	 */
	public static View fetchView(XLauncher xLauncher, ComponentName com) {
		String class_name = com.getClassName();
		if (class_name.equals(WEATHERSQUAREWIDGETVIEWHELPER)) {
			return new WeatherWidgetSquareView(xLauncher.getApplicationContext());
		}else if(class_name.contains(ROSEARCHVIEW)){
			return new RoSearchView(xLauncher.getApplicationContext());
		}
		// Every other class name, including the MEWIDGETVIEW value, gets null.
		return null;
	}
}
