/*
 * Callback that ToolsModel.update uses to ask its screen to redraw the tool views.
 */
package com.weldator.apps.launcher2.quicknotify;

public interface UpdateConfigInterface {
	void updateViews();
}
