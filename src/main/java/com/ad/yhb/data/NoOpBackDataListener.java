/*
 * A BackDataListener that keeps a YmAdData reference and discards callback results.
 */
package com.ad.yhb.data;

import com.ad.yhb.interfaces.BackDataListener;

class NoOpBackDataListener implements BackDataListener {
	final YmAdData data;

	NoOpBackDataListener(YmAdData data) {
		super();
		this.data = data;
	}

	/**
	 * Empty body, so any result string, null included, is ignored.
	 */
	public void onBack(String result) {
	}
}
