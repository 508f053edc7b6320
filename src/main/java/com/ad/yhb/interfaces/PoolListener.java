package com.ad.yhb.interfaces;

import com.ad.yhb.entity.AdDataEntity;

/** Follows the pool that processes each ad of a list. */
public interface PoolListener {
	void pool_start(int count);

	void pool_runOneEnd(AdDataEntity entity, boolean success);
}
