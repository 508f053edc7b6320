/*
 * Holds the fixed set of built-in gadget components, each a package and provider-class pair, which
 * GadgetUtilities.isGadget scans to decide whether a component name is a gadget.
 */
package com.weldator.apps.launcher2.gidget.manager;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

/*
 * Constants for the gadget
 */
public class GadgetConstants {

	/**
	 * Raw, mutable list that the static block fills once, so callers must cast each element to
	 * ComponentName.
	 */
	public final static List sfGadgetList = new ArrayList();
	static
	{
		sfGadgetList.add(new ComponentName("com.weldator.apps.plus.launcher",
				"com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareWidgetProvider"));
		sfGadgetList.add(new ComponentName("com.weldator.apps.plus.launcher",
				"com.weldator.apps.launcher2.gidget.mewidget.MeWidgetProvider"));
		sfGadgetList.add(new ComponentName("com.weldator.apps.plus.launcher",
				"com.weldator.apps.launcher2.gidget.search.RoSearchProvider"));
	}
	
	private GadgetConstants() {
	}

}
