package com.weldator.apps.launcher2.quicknotify;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the torch commands of a TorchView on the thread that made it: 200 starts, 201 stops.
 */
public class TorchHandler extends Handler {
	private final TorchView torchView;

	public TorchHandler(TorchView torchView) {
		this.torchView = torchView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 200:
			torchView.startTorch();
			break;
		case 201:
			torchView.stopTorch();
			break;
		default:
			break;
		}
	}
}
