/*
 * Two-hook callback interface whose methods take no arguments and return nothing.
 */
package com.weldator.apps.launcher2.addon.classification;

public interface AppCategoryBehavior {
	void beforeShowBehavior();
	void afterShowBehavior();
}
