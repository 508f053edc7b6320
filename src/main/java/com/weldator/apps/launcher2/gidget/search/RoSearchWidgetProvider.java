package com.weldator.apps.launcher2.gidget.search;

import android.app.Activity;
import android.content.ComponentName;

public class RoSearchWidgetProvider extends Activity {
	


	/**
	 * Component for the class of this name under the package com.weldator.apps.plus.launcher.
	 */
	private static final ComponentName searchComponent = new ComponentName(
			"com.weldator.apps.plus.launcher",
			"com.weldator.apps.launcher2.gidget.search.RoSearchWidgetProvider");


}
