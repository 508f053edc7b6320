package com.weldator.apps.launcher2.commoninterface;

import java.util.TimerTask;

/** Ends one waiting round of a ReliableWaitingThread by waking it. */
public class WaitTimeoutTask extends TimerTask {
	final ReliableWaitingThread thread;

	public WaitTimeoutTask(ReliableWaitingThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		synchronized (thread.lock) {
			thread.lock.notifyAll();
		}
	}
}
