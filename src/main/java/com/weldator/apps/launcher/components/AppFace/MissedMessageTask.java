/*
 * Fetches the missed-message count with Utilities.getMissedMessageNum on an AsyncTask worker
 * thread. In onPostExecute, on the UI thread, it stores the count in launcher.missedMessageCount
 * and pushes it to whichever of the primary and secondary missed views exist.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.os.AsyncTask;

import com.weldator.apps.launcher.components.AppFace.utilities.Utilities;

class MissedMessageTask extends android.os.AsyncTask {

	final XLauncher launcher;

	MissedMessageTask(XLauncher xlauncher) {
		super();
		launcher = xlauncher;
	}

	protected Object doInBackground(Object params[]) {
		return loadMissedMessageCount((Void[]) params);
	}

	protected void onPostExecute(Object result) {
		updateMissedMessageCount((Integer) result);
	}

	protected Integer loadMissedMessageCount(Void params[]) {
		Integer count;
		try {
				count = Integer.valueOf(Utilities
												.getMissedMessageNum(launcher
																.getApplicationContext()));
		} catch (Exception exception) {
			// Any failure while reading the count reports 0, so the views show no missed messages
			// instead of the task failing.
			count = Integer.valueOf(0);
		}
		return count;
	}

	protected void updateMissedMessageCount(Integer count) {
		if (launcher.missedMessageCount != count.intValue())
			launcher.missedMessageCount = count.intValue();
		if (launcher.primaryMissedView != null)
			launcher.primaryMissedView.updateMissedView(0, launcher.missedMessageCount);
		if (launcher.secondaryMissedView != null)
			launcher.secondaryMissedView.updateMissedView(0, launcher.missedMessageCount);
	}
}
