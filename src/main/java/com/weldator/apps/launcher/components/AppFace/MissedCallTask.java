package com.weldator.apps.launcher.components.AppFace;

import android.os.AsyncTask;

import com.weldator.apps.launcher.components.AppFace.utilities.Utilities;

class MissedCallTask extends AsyncTask {

	final XLauncher launcher;

	MissedCallTask(XLauncher xlauncher) {
		super();
		launcher = xlauncher;
	}

	protected Object doInBackground(Object aobj[]) {
		return loadMissedCallCount((Void[]) aobj);
	}

	protected void onPostExecute(Object obj) {
		updateMissedCallCount((Integer) obj);
	}

	/**
	 * Any failure while reading becomes 0, so the badges show no missed calls instead of crashing.
	 */
	protected Integer loadMissedCallCount(Void avoid[]) {
		Integer integer;
		try {
				integer = Integer.valueOf(Utilities
									.getMissedCallNum(launcher
													.getApplicationContext()));
		} catch (Exception exception) {
			integer = Integer.valueOf(0);
		}
		return integer;
	}

	/**
	 * Runs on the main thread. Either view may be absent. Calls use kind 1, and MissedMessageTask
	 * uses 0.
	 */
	protected void updateMissedCallCount(Integer integer) {
		if (launcher.missedCallCount != integer.intValue())
			launcher.missedCallCount = integer.intValue();
		if (launcher.primaryMissedView != null)
			launcher.primaryMissedView.updateMissedView(1, launcher.missedCallCount);
		if (launcher.secondaryMissedView != null)
			launcher.secondaryMissedView.updateMissedView(1, launcher.missedCallCount);
	}
}
