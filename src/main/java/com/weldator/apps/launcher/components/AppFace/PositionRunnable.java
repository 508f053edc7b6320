/*
 * When run, calls handleAppToPosition on the launcher reached through the
 * XLauncher$AppToPositionReceiver it was built with.
 */
package com.weldator.apps.launcher.components.AppFace;

class PositionRunnable implements Runnable {

	final XLauncher$AppToPositionReceiver receiver;

	PositionRunnable(XLauncher$AppToPositionReceiver apptopositionreceiver) {
		super();
		receiver = apptopositionreceiver;
	}

	public void run() {
		receiver.launcher.handleAppToPosition();
	}
}
