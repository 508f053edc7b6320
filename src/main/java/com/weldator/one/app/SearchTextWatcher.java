package com.weldator.one.app;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typed text starts a local search; emptied text brings the home content back. The activity's
 * handler and codes are read on each change, since they are set after this watcher is made.
 */
class SearchTextWatcher implements TextWatcher {
	final SearchActivity activity;

	SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.handler.removeMessages(activity.MSG_SEARCH_LOCAL);
		if (s.length() > 0) {
			Message message = activity.handler.obtainMessage(activity.MSG_SEARCH_LOCAL);
			message.obj = s.toString();
			activity.handler.sendMessage(message);
		} else {
			activity.handler.sendEmptyMessage(activity.MSG_CLEAR_SEARCH);
		}
	}
}
