/*
 * Calls launcher.loadWorkspaceData on an AsyncTask worker thread and returns null, with no
 * UI-thread step afterwards.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.os.AsyncTask;

class WorkspaceLoadTask extends AsyncTask {

	final XLauncher launcher;

	WorkspaceLoadTask(XLauncher xlauncher) {
		super();
		launcher = xlauncher;
	}

	protected Object doInBackground(Object params[]) {
		launcher.loadWorkspaceData();
		return null;
	}
}
