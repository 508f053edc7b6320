/*
 * Fetches the missed-call count with Utilities.getMissedCallNum on an AsyncTask worker thread. In
 * onPostExecute, on the UI thread, it stores the count in launcher.missedCallCount and pushes it
 * to whichever of the primary and secondary missed views exist.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.os.AsyncTask;

import com.weldator.apps.launcher.components.AppFace.utilities.Utilities;

class MissedCallTask extends AsyncTask {

	final XLauncher launcher;

	MissedCallTask(XLauncher xlauncher) {
		super();
		launcher = xlauncher;
	}

	protected Object doInBackground(Object params[]) {
		return loadMissedCallCount((Void[]) params);
	}

	protected void onPostExecute(Object result) {
		updateMissedCallCount((Integer) result);
	}

	protected Integer loadMissedCallCount(Void params[]) {
		Integer count;
		try {
				count = Integer.valueOf(Utilities
									.getMissedCallNum(launcher
													.getApplicationContext()));
		} catch (Exception exception) {
			// Any failure while reading the count reports 0, so the views show no missed calls
			// instead of the task failing.
			count = Integer.valueOf(0);
		}
		return count;
	}

	protected void updateMissedCallCount(Integer count) {
		if (launcher.missedCallCount != count.intValue())
			launcher.missedCallCount = count.intValue();
		if (launcher.primaryMissedView != null)
			launcher.primaryMissedView.updateMissedView(1, launcher.missedCallCount);
		if (launcher.secondaryMissedView != null)
			launcher.secondaryMissedView.updateMissedView(1, launcher.missedCallCount);
	}
}
