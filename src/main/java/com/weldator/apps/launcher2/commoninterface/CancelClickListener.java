package com.weldator.apps.launcher2.commoninterface;

import android.view.View;

/**
 * The picker's back arrow and its word: the pick is cancelled and nothing comes back.
 */
public class CancelClickListener implements View.OnClickListener {
	final ShortcutActivityPicker picker;

	CancelClickListener(ShortcutActivityPicker shortcutActivityPicker) {
		picker = shortcutActivityPicker;
	}

	public void onClick(View view) {
		picker.onCancel(null);
	}
}
