package com.weldator.apps.launcher2.commoninterface;

import com.weldator.apps.launcher2.customizer.WaitableTask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Waiting Thread Reliability Strengthen If Object lock exceeded to time
 * period, it will drop out of the wait state, to avoid the Thread Always Block.
 *
 */
public class ReliableWaitingThread extends Thread {
	/** Background Model of Waiting */
	private WaitableTask task = null;

	/** Timer and timeout task scheduled for each waiting round */
	private Timer timer = null;
	private TimerTask timeoutTask = null;
	/** A synchronized to wait for a single operation */
	Object lock = new Object();

	public ReliableWaitingThread(final String name, final WaitableTask task,
			final int threadPriority) {
		super(name);

		this.task = task;
		this.setPriority(threadPriority);
	}

	@Override
	public void run() {
		super.run();

		task.onPreparing();
		task.onTaskStarted();
		// The loop ends only when the task clears isTaskProcessing; nothing in this method clears
		// it.
		while (null != task && task.isTaskProcessing) {
			timer = new Timer();
			// Each round gets a fresh Timer and timeout task, and the task is given this thread.
			timeoutTask = new WaitTimeoutTask(this);
			// wait limit per round, in milliseconds
			timer.schedule(timeoutTask, 1500L);
			synchronized (lock) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
				}
			}
			// ends this round's timer thread, so none is left behind
			timer.cancel();
			try {
				// A throw here marks the task failed but does not end the loop by itself.
				task.onCycleCheck();
			} catch (Throwable e) {
				e.printStackTrace();
				task.isTaskProcessOK = false;
			}
		}
		// onTaskFinished runs after whichever outcome callback is chosen.
		if (task.isTaskProcessOK) {
			task.onTaskSucceed();
		} else {
			task.onTaskFailed();
		}
		task.onTaskFinished();
	}
}
