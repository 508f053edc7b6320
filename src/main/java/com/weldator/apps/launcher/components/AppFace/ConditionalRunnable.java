/*
 * Adds an isReady query to Runnable, letting callers check a task before running it.
 */
package com.weldator.apps.launcher.components.AppFace;

interface ConditionalRunnable extends Runnable {
	public boolean isReady();
}
