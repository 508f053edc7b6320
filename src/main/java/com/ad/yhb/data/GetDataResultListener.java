/*
 * Receives the start, total and result events of one data load and writes them into the shared
 * counters and flags of the data object.
 */
package com.ad.yhb.data;

import com.ad.yhb.interfaces.GetDataListener;
import com.ad.yhb.util.DebugLog;

class GetDataResultListener implements GetDataListener {
	final YmAdData data;

	GetDataResultListener(YmAdData data) {
		super();
		this.data = data;
	}

	public void onResultListener(int count) {
		data.lastResultCount = count;
		DebugLog.e("HTTP", "init listener return count is " + count);
		// Zero or fewer results dismiss the loading dialog now; a stored lastResultCount of 0 also
		// makes the next click start a fresh load.
		if (count <= 0) {
			data.finishLoading();
		}
		YmAdData.isRunGetData = false;
	}

	public void onStartListener() {
		data.lastResultCount = -1;
		data.saveTool.removeSaveAdids();
		data.saveTool.removeUsedIds();
		YmAdData.isRunGetData = true;
		data.resetState();
	}

	public void runAllCount(int count) {
		data.totalCount = count;
	}
}
