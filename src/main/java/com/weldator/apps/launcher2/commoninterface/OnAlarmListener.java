/*
 * Callback interface that receives the Alarm that fired.
 */
package com.weldator.apps.launcher2.commoninterface;

public interface OnAlarmListener {
	void onAlarm(Alarm alarm);
}
