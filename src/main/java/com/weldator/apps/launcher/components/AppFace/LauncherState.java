package com.weldator.apps.launcher.components.AppFace;

/**
 * States the launcher can be in.
 */
enum LauncherState {
	/**
	 * The spring-loaded state is distinct from plain APPS_CUSTOMIZE.
	 */
	WORKSPACE, APPS_CUSTOMIZE, APPS_CUSTOMIZE_SPRING_LOADED,
}
