package com.ad.yhb.interfaces;

/** Told when a first ad is ready to be opened. */
public interface GetFirstDataListener {
	void isHaveFirstData(boolean haveData);
}
