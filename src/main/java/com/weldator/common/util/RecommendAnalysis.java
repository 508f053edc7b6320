/*
 * Tracks downloads started from recommendations and reports finished ones to analytics.
 * possibleDownloading records a package name with its start time and type in a shared table; a
 * later checkDownload for the same name removes that entry and sends a download-success event with
 * country, type and elapsed seconds.
 */
package com.weldator.common.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Hashtable;

public class RecommendAnalysis {
	public static String RECOMMEND_TYPE_DESK = "desk_recommend";
	public static String RECOMMEND_TYPE_SHUFFLE = "shuffle_recommend";
	public static String RECOMMEND_TYPE_SEARCH = "search_recommend";
	public static String RECOMMEND_TYPE_STORE = "store_recommend";
	public static String RECOMMEND_TYPE_SHUFFLE_ALLO = "shuffle_recommend_allo";
	private static RecommendAnalysis instance = null;
	/**
	 * Keyed by package name, with PendingDownload values.
	 */
	private Hashtable pendingDownloads;

	private RecommendAnalysis() {
		pendingDownloads = new Hashtable();
	}

	public static RecommendAnalysis getInstance() {
		if(instance == null) {
			instance = new RecommendAnalysis();
		}
		return instance;
	}

	public synchronized void possibleDownloading(String pkgName, String type) {
		PendingDownload pd = (PendingDownload)pendingDownloads.get(pkgName);
		if(pd == null){
			pd = new PendingDownload(this, System.currentTimeMillis(), type);
			pendingDownloads.put(pkgName, pd);
		}else{
			// A repeat call keeps the first start time and only replaces the type, so elapsed time
			// counts from the first call.
			pd.type = type;
		}
	}

	public synchronized boolean checkDownload(String pkgName, Context context) {
		boolean isSuccess = false;
		if(pendingDownloads.get(pkgName) != null) {
			PendingDownload download = 
				(PendingDownload)pendingDownloads.remove(pkgName);
			HashMap map = new HashMap();
			map.put("pkgname",pkgName);
			map.put("country",CommonUtil.getCountryIso(context));
			map.put("type", download.type);
			// Whole seconds since the first call, e.g. 125400 ms gives 125.
			Long costTime = (System.currentTimeMillis() - download.startTime) / 1000;
			map.put("costTime", costTime.toString());
			UmengUtil.onEventValue(context, UmengUtil.EVENT_RECOMMEND_DOWNLOAD_SUCCESS, map, 0);
			isSuccess = true;
		}		
		// False when the package was never recorded or was already reported.
		return isSuccess;
	}	
}
