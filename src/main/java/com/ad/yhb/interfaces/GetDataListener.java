package com.ad.yhb.interfaces;

/** Follows one ad list request: its start, the number of ads it gave and the number to process. */
public interface GetDataListener {
	void onStartListener();

	void onResultListener(int count);

	void runAllCount(int count);
}
