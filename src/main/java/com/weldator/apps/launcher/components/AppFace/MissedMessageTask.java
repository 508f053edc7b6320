package com.weldator.apps.launcher.components.AppFace;

import android.os.AsyncTask;

import com.weldator.apps.launcher.components.AppFace.utilities.Utilities;

class MissedMessageTask extends android.os.AsyncTask {

	final XLauncher launcher;

	MissedMessageTask(XLauncher xlauncher) {
		super();
		launcher = xlauncher;
	}

	protected Object doInBackground(Object aobj[]) {
		return loadMissedMessageCount((Void[]) aobj);
	}

	protected void onPostExecute(Object obj) {
		updateMissedMessageCount((Integer) obj);
	}

	/**
	 * Any failure while reading becomes 0, so the badges show no unread messages instead of
	 * crashing.
	 */
	protected Integer loadMissedMessageCount(Void avoid[]) {
		Integer integer;
		try {
				integer = Integer.valueOf(Utilities
												.getMissedMessageNum(launcher
																.getApplicationContext()));
		} catch (Exception exception) {
			integer = Integer.valueOf(0);
		}
		return integer;
	}

	/**
	 * Runs on the main thread. Either view may be absent. Messages use kind 0, and MissedCallTask
	 * uses 1.
	 */
	protected void updateMissedMessageCount(Integer integer) {
		if (launcher.missedMessageCount != integer.intValue())
			launcher.missedMessageCount = integer.intValue();
		if (launcher.primaryMissedView != null)
			launcher.primaryMissedView.updateMissedView(0, launcher.missedMessageCount);
		if (launcher.secondaryMissedView != null)
			launcher.secondaryMissedView.updateMissedView(0, launcher.missedMessageCount);
	}
}
