package com.ad.yhb.interfaces;

import java.util.List;

/** Gets the list of ads that were processed and stored. */
public interface IDataDealListener {
	void run_finish(List adList);
}
