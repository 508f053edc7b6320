package com.weldator.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class CommonUtil {
	/**
	 * Returns the country code in upper case. The SIM's country is preferred, and the device
	 * locale is used when the SIM gives an empty string. For example, SIM "" with locale en_US
	 * gives "US".
	 */
	public static String getCountryIso(Context context) {
		String countryIso = "";
		// "phone" is the value of Context.TELEPHONY_SERVICE.
		TelephonyManager mTelephonyManager = (TelephonyManager)context.getSystemService("phone");
		if(mTelephonyManager != null){
			countryIso = mTelephonyManager.getSimCountryIso();
		}
		if(countryIso.equals("")){
			countryIso = context.getResources().getConfiguration().locale.getCountry();
		}
		String country = countryIso.toUpperCase().trim();
		return country;
	}
}
