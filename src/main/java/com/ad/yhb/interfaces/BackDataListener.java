package com.ad.yhb.interfaces;

/** Gets the raw answer of an ad list request. */
public interface BackDataListener {
	void onBack(String result);
}
