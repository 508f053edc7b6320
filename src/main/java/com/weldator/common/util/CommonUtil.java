/*
 * Returns an upper-case country code, taken from the SIM when available and otherwise from the
 * device locale.
 */
package com.weldator.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CommonUtil {
	public static String getCountryIso(Context context) {
		String countryIso = "";
		TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		if(telephonyManager != null){
			countryIso = telephonyManager.getSimCountryIso();
		}
		// An empty SIM value, or no telephony service, falls back to the locale country, e.g. a
		// locale of en_US gives US.
		if(countryIso.equals("")){
			countryIso = context.getResources().getConfiguration().locale.getCountry();
		}
		return countryIso.toUpperCase().trim();
	}
}
