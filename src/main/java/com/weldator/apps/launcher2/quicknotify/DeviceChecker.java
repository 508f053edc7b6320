/*
 * Reports which phone maker or model the app runs on by searching Build.FINGERPRINT for fixed
 * substrings. The single shared instance works out every flag once, in its field initialisers,
 * when it is first created, and each getter just returns one stored boolean. The model flags (the
 * Xiaomi variants, the S3 and the Nexus 5) are ANDed with their maker flag, so a model flag is
 * true only when the maker match also holds.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.os.Build;

public class DeviceChecker {

	/**
	 * String.contains is case-sensitive, so each constant's capitalisation must match the
	 * fingerprint exactly; "google" would not match "Google".
	 */
	public static final String NEXUS_5 = "hammerhead";
	public static final String GOOGLE_DEVICE = "google";
	public static final String XIAOMI_DEVICE = "Xiaomi";
	public static final String SONY_DEVICE = "Sony";
	public static final String YUSUN_DEVICE = "Yusun";
	public static final String MEIZU_DEVICE = "meizu";
	public static final String SAMSUNG_DEVICE = "samsung";
	public static final String HTC_DEVICE = "htc";
	public static final String VIVO_DEVICE = "vivo";
	private static DeviceChecker instance = null;
	private boolean xiaomiPhone = Build.FINGERPRINT.contains(XIAOMI_DEVICE);
	/**
	 * Each variant check ANDs the Xiaomi flag, so it stays false on fingerprints that lack
	 * "Xiaomi" even when they contain the variant text.
	 */
	private boolean xiaomiPhone1 = xiaomiPhone
			&& Build.FINGERPRINT.contains("ICS");
	private boolean xiaomiPhone2 = xiaomiPhone
			&& Build.FINGERPRINT.contains("aries");
	private boolean xiaomiPhone3 = xiaomiPhone
			&& Build.FINGERPRINT.contains("pisces");
	private boolean samsungPhone = Build.FINGERPRINT.contains(SAMSUNG_DEVICE);// for
																				// samsung
																				// device
	private boolean s3Phone = samsungPhone
			&& Build.FINGERPRINT.contains("I9300");// for samsung device
	private boolean htcPhone = Build.FINGERPRINT.contains(HTC_DEVICE);
	private boolean sonyPhone = Build.FINGERPRINT.contains(SONY_DEVICE);
	private boolean meiZuPhone = Build.FINGERPRINT.contains(MEIZU_DEVICE);
	private boolean yuSunPhone = Build.FINGERPRINT.contains(YUSUN_DEVICE);
	private boolean googlePhone = Build.FINGERPRINT.contains(GOOGLE_DEVICE);
	/**
	 * True only when the fingerprint contains both "hammerhead" and "google".
	 */
	private boolean nexus5Phone = Build.FINGERPRINT.contains(NEXUS_5)
			&& googlePhone;
	private boolean vivoPhone = Build.FINGERPRINT.contains(VIVO_DEVICE);

	/**
	 * Creates the instance on the first call and reuses it afterwards, so the fingerprint is read
	 * once per process.
	 */
	public static DeviceChecker getInstance() {
		if (instance == null)
			instance = new DeviceChecker();
		return instance;
	}

	private DeviceChecker() {

	}

	public boolean isXiaoMiPhone() {
		return xiaomiPhone;
	}

	public boolean isXiaoMiPhone1() {
		return xiaomiPhone1;
	}

	public boolean isXiaoMiPhone2() {
		return xiaomiPhone2;
	}

	public boolean isXiaoMiPhone3() {
		return xiaomiPhone3;
	}

	public boolean isS3() {
		return s3Phone;
	}

	public boolean isSamsungPhone() {
		return samsungPhone;
	}

	public boolean isHtcPhone() {
		return htcPhone;
	}

	public boolean isSonyPhone() {
		return sonyPhone;
	}

	public boolean isMeiZuPhone() {
		return meiZuPhone;
	}

	public boolean isYuSunPhone() {
		return yuSunPhone;
	}

	public boolean isGooglePhone() {
		return googlePhone;
	}

	public boolean isNexus5Phone() {
		return nexus5Phone;
	}

	public boolean isVivoPhone() {
		return vivoPhone;
	}

}
