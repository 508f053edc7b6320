/*
 * Item info that carries the component name of an item waiting to be added.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.content.ComponentName;

public class PendingAddItemInfo extends ItemInfo {
	public ComponentName componentName;
	public PendingAddItemInfo(){
		super();
	}
}
