/*
 * Reports whether the device currently has a usable network by asking the system connectivity
 * service, through the Context it was built with, on every call.
 */
package com.weldator.apps.launcher2.gidget.weather.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network {

	private Context context;
	
	public Network(Context context) {
		super();
		this.context = context;
	}

	 /*
     * 判断网络是否可用
     */
	public boolean isConnected() {
		ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// With no active network the info is null, which counts as not connected.
		if (info != null) {
			return info.isAvailable();
		}
		return false;
	}
}
