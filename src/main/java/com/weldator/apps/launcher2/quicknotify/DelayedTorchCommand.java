package com.weldator.apps.launcher2.quicknotify;

/**
 * A torch command (200 start, 201 stop) sent to the view's handler when its delay is over.
 */
public class DelayedTorchCommand implements Runnable {
	private final TorchView torchView;
	private final int what;

	public DelayedTorchCommand(TorchView torchView, int what) {
		this.torchView = torchView;
		this.what = what;
	}

	@Override
	public void run() {
		torchView.handler.sendEmptyMessage(what);
	}
}
