package com.weldator.apps.launcher2.quicknotify;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Redraws the rotation tile when the auto-rotate setting changes.
 */
public class RotationObserver extends ContentObserver {
	private final RotateModel model;

	public RotationObserver(RotateModel model, Handler handler) {
		super(handler);
		this.model = model;
	}

	@Override
	public void onChange(boolean selfChange) {
		model.refreshView();
	}
}
