/*
 * Counts down from the given count. On reaching zero, or on an explicit finish, it removes itself
 * from XWorkspace.countdowns and notifies the workspace's finishCallback if one is set.
 */
package com.weldator.apps.launcher.components.AppFace;

/**
 * 定时回调
 * 
 */
class CountdownCallback {
	
	final XWorkspace workspace;
	private int count = 0;

	public CountdownCallback(XWorkspace workspace, int count) {
		this.workspace = workspace;
		this.count = count;
	}

	public void countDown() {
		if (count > 0) {
			count--;
			if (count == 0) {
				finish();
			}
		}
	}

	public void finish() {
		count = 0;
		XWorkspace.countdowns.remove(this);
		if (workspace.finishCallback != null) {
			workspace.finishCallback.onCountdownFinished();
		}
	}

}
