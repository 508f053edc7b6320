/*
 * Restores the enabled parts of a saved profile. It starts one thread per enabled part, giving
 * each this object, and blocks the caller while a waiting thread polls them until all have ended
 * or the round limit runs out. The shared success flag starts true and is cleared on a timed-out
 * wait or an interrupted join, and reload returns it. The other methods copy a restored preference
 * into in-memory settings, reschedule the cleanup alarm and broadcast change notices.
 */
package com.weldator.apps.launcher2.backup;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.commoninterface.ReliableWaitingThread;
import com.weldator.apps.launcher2.customizer.EnableState;
import com.weldator.apps.launcher2.customizer.ProcessIndicator;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.customizer.WaitableTask;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.List;

/** Restores the chosen parts of a profile in parallel threads and waits for them all. */
class ProfileReloader {
	/** Rounds of 1.5 s the restore waits before it gives up (two minutes). */
	static final int MAX_WAIT_ROUNDS = 80;

	final Context context;
	final InfoFactory$ProfileInfo profileInfo;
	/**
	 * Volatile because threads other than the caller of reload may write it: the restore threads
	 * receive this object, and the wait task's callbacks may run on the waiting thread.
	 */
	volatile boolean success = true;

	ProfileReloader(Context context, InfoFactory$ProfileInfo profileInfo) {
		this.context = context;
		this.profileInfo = profileInfo;
	}

	/** Returns true when every started part succeeded within the wait. */
	boolean reload(EnableState parts) {
		// Final so the anonymous wait task can read it; it stays empty when no part is enabled.
		final List<Thread> threads = new ArrayList<Thread>();
		if (parts.enableSettings)
			threads.add(new SettingsRestoreThread(this, "SettingsRestore"));
		if (parts.enablePriorities)
			threads.add(new PriorityRestoreThread(this, "PriorityRestore"));
		if (parts.enableFolder)
			threads.add(new FolderRestoreThread(this, "FolderRestore"));
		if (parts.enableQuickEntries)
			threads.add(new QuickEntryRestoreThread(this, "QuickEntryRestore"));
		if (parts.enableWidgets)
			threads.add(new ItemRestoreThread(this, "ItemRestore"));
		// Every part starts before the wait begins, so the parts run at the same time.
		for (Thread t : threads)
			t.start();
		ReliableWaitingThread waiting = new ReliableWaitingThread("RestoreWaiting", new WaitableTask() {
			int rounds;

			@Override
			public void onPreparing() {
				ProcessIndicator.getInstance(context).setState(R.string.restore_waiting_priorites);
			}

			@Override
			public void onCycleCheck() {
				// True when any restore thread is still running.
				boolean alive = false;
				for (Thread t : threads)
					alive |= t.isAlive();
				// All threads have ended, so the wait stops without marking failure; with no parts
				// enabled this happens on the first check, and reload returns true.
				if (!alive) {
					isTaskProcessing = false;
				} else if (++rounds >= MAX_WAIT_ROUNDS) {
					isTaskProcessOK = false;
					isTaskProcessing = false;
				}
			}

			@Override
			public void onTaskFailed() {
				success = false;
				ProcessIndicator.getInstance(context).setState(R.string.restore_waiting_time_out);
			}
		}, Thread.NORM_PRIORITY);
		waiting.start();
		try {
			waiting.join();
		} catch (InterruptedException e) {
			// An interrupted caller reports failure without waiting further.
			success = false;
		}
		return success;
	}

	/** Takes the restored preferences into the settings kept in memory. */
	void reloadSettings() {
		// The current in-memory state is the default, so a profile without this key leaves
		// networking unchanged.
		SettingsValue.enableNetwork(PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("pref_network_enabler", SettingsValue.isNetworkEnabled(context)));
	}

	void applySettings() {
		SettingsValue.rescheduleCleanupAlarm(context);
	}

	/** Tells the launcher that text and edit settings may have changed. */
	void notifySettingsRestored() {
		context.sendBroadcast(new Intent("com.weldator.apps.action.TEXT_SIZE_CHANGED"));
		context.sendBroadcast(new Intent("com.weldator.apps.action.APP_EDIT_CHANGED"));
	}
}
