/*
 * Callback that takes a tab index and a boolean flag when a tab is selected.
 */
package com.weldator.apps.launcher.components.AppFace;

interface OnTabSelectedListener {
	abstract void onTabSelected(int i, boolean flag);
}
