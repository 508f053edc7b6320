/*
 * Tracks a pool run item by item: pool_start empties the shared ad list, and each finished item
 * updates success counts; once runCount reaches totalCount, loading is dismissed and code 3 is
 * posted.
 */
package com.ad.yhb.data;

import com.ad.yhb.entity.AdDataEntity;
import com.ad.yhb.interfaces.PoolListener;
import com.ad.yhb.util.DebugLog;

import java.util.ArrayList;

class PoolResultListener implements PoolListener {
	final YmAdData data;

	PoolResultListener(YmAdData data) {
		super();
		this.data = data;
	}

	public void pool_start(int count) {
		if (YmAdData.adList == null) {
			YmAdData.adList = new ArrayList();
		} else {
			YmAdData.adList.clear();
		}
		YmAdData.poolIsRun = true;
	}

	public void pool_runOneEnd(AdDataEntity entity, boolean success) {
		if (success) {
			// 更新缓存延迟时间
			data.saveTool.saveDelayTime();
			// Only the first 10 successes are saved as current ids; later ones still count toward
			// runCount.
			if (data.successCount < 10) {
				data.successCount++;
				data.saveTool
						.saveCurrentGetAdIds(entity.getAid());
			}
			DebugLog.d("debug_step", "成功处理了一个数据:" + data.successCount);
			if (!data.firstDataDone)
				data.firstDataDone = true;
			// An entity enters adList only if it is also stored in SQLite, and the first such
			// entity fires the first-data callback once.
			if (data.sqliteStore.isExists(entity.getAid())) {
				YmAdData.adList.add(entity);
				if (!YmAdData.isHaveData) {
					if (data.firstDataListener != null)
						data.firstDataListener.isHaveFirstData(true);
					YmAdData.isHaveData = true;
				}
			}
		}
		data.runCount++;
		DebugLog.d("debug_step", "本次执行了" + data.runCount + "条数据,总:"
				+ data.totalCount);
		if (data.runCount >= data.totalCount) {
			data.finishLoading();
			YmAdData.poolIsRun = false;
			data.handler.sendEmptyMessage(3);
		}
	}
}
