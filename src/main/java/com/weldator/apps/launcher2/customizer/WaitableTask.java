package com.weldator.apps.launcher2.customizer;

/**
 * A task a ReliableWaitingThread waits on: it checks once per round and clears isTaskProcessing
 * when done, leaving isTaskProcessOK as the outcome.
 */
public abstract class WaitableTask {
	public volatile boolean isTaskProcessing = true;
	public volatile boolean isTaskProcessOK = true;

	public void onPreparing() {
	}

	public void onTaskStarted() {
	}

	public abstract void onCycleCheck();

	public void onTaskSucceed() {
	}

	public void onTaskFailed() {
	}

	public void onTaskFinished() {
	}
}
