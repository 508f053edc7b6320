/*
 * Single-method callback, called with no arguments when something finishes.
 */
package com.weldator.apps.launcher.components.AppFace;

interface OnFinishedListener {
	public void onFinished();
}
