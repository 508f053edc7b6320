/*
 * Gathers descriptive values about the device, app, screen, network, locale and storage, each
 * through its own getter that reads a platform service, a Build field, the default Locale, the
 * resource configuration or /proc/cpuinfo. Nearly every getter wraps its lookup in a catch-all and
 * falls back to an empty string, "unknown", 0, -1 or null, so callers get a value instead of an
 * exception; getCountryIso, getEquipmentID and getSystemTimeZone have no such guard. The screen
 * getters share getScreenLayout and getDisplayMetrics, which read fresh values on every call.
 * zlibUncompress is a standalone static helper that does not touch the context.
 */
package com.weldator.one.app.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class DeviceInfo {

	/**
	 * Set once by the constructor and used by every instance getter that queries resources or
	 * system services; if it is null, most getters catch the resulting exception and return their
	 * fallback.
	 */
	private Context context = null;

	private final String sproviderChannelId = "sprovider_channelID";
	private final String sproviderProductId = "sprovider_productID";
	private final String sdkshareUid = "sdkshare_uid";
	private final String channelIdKey = "channel_id";
	private final String productIdKey = "product_id";
	private final String cpUidKey = "cp_uid";

	/**
	 * Fallback returned by the screen getters when the layout or density value matches none of
	 * their cases.
	 */
	private final String unknownValue = "unknown";
	private final String sdkVersionName = "1.7.0";
	/**
	 * Returned unchanged by getCID.
	 */
	private final String cid = "2212211002";

	public DeviceInfo(Context context) {
		this.context = context;
	}

	public static int getSDKVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

	/**
	 * 判断系统版本是否不高于 Android 3.0 (API 11)
	 */
	public static boolean isLessHONEYCOMB() {
		// True for API 11 and below, so API 11 gives true and API 12 gives false.
		return getSDKVersion() <= android.os.Build.VERSION_CODES.HONEYCOMB;
	}

	/**
	 * Returns the raw screenLayout bitfield, or 0 if resources cannot be read; 0 masks to the
	 * undefined value in both the size and the long fields, so each caller falls to its default
	 * branch.
	 */
	private int getScreenLayout() {
		int value = 0;
		try {
			Configuration config = context.getResources().getConfiguration();
			value = config.screenLayout;
		} catch (Exception e) {
		}
		return value;
	}

	public String getScreenFormat() {
		String format = unknownValue;
		try {

			// Masking keeps only the long-screen bits, so a layout with normal size and long YES
			// yields "long", and an undefined layout of 0 yields "unknown".
			switch (getScreenLayout()
					& Configuration.SCREENLAYOUT_LONG_MASK) {
			case Configuration.SCREENLAYOUT_LONG_NO: {
				format = "normal";
			}
				break;
			case Configuration.SCREENLAYOUT_LONG_YES: {
				format = "long";
			}
				break;
			default: {
				format = unknownValue;
			}
				break;
			}
		} catch (Exception e) {
		}
		return format;
	}

	public String getDeviceType() {
		String device = "";
		try {
			// Small and normal sizes both count as a phone, large and xlarge as a tablet; the
			// empty initial value stays only if the switch itself throws.
			switch (getScreenLayout()
					& Configuration.SCREENLAYOUT_SIZE_MASK) {
			case Configuration.SCREENLAYOUT_SIZE_SMALL:
			case Configuration.SCREENLAYOUT_SIZE_NORMAL: {
				device = "phone";
			}
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE:
			case Configuration.SCREENLAYOUT_SIZE_XLARGE: {
				device = "tablet";
			}
				break;
			default: {
				device = unknownValue;
			}
				break;
			}
		} catch (Exception e) {
		}
		return device;
	}

	public String getAppVersion() {
		String version = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			version = packInfo.versionName;
		} catch (Exception e) {
		}
		return version;
	}

	/**
	 * Returns the context's display metrics, or null if resources fail; the width, height and
	 * density getters check for null and fall back to "" or "unknown".
	 */
	public DisplayMetrics getDisplayMetrics() {
		DisplayMetrics dm = null;
		try {
			Resources resources = context.getResources();
			dm = resources.getDisplayMetrics();
		} catch (Exception e) {
		}

		return dm;
	}

	public String getDisplayWidth() {
		String width = "";
		try {
			DisplayMetrics dm = getDisplayMetrics();
			if (dm != null) {
				width = String.valueOf(dm.widthPixels);
			}
		} catch (Exception e) {
		}
		return width;
	}

	public String getDisplayHeight() {
		String height = "";
		try {
			DisplayMetrics dm = getDisplayMetrics();
			if (dm != null) {
				height = String.valueOf(dm.heightPixels);
			}
		} catch (Exception e) {
		}
		return height;
	}

	public String getScreenDensity() {
		String format = unknownValue;
		try {
			DisplayMetrics dm = getDisplayMetrics();
			if (dm != null) {
				// Only LOW (120) and HIGH (240) have exact cases; any other nonzero value is
				// bucketed, below 140 as low and above 200 as high, so 160 gives "unknown", 213
				// gives "high" and 320 gives "high".
				switch (dm.densityDpi) {
				case DisplayMetrics.DENSITY_LOW: {
					format = "low";
				}
					break;
				case DisplayMetrics.DENSITY_HIGH: {
					format = "high";
				}
					break;
				case 0: {
					format = unknownValue;
				}
					break;
				default: {
					if (dm.densityDpi < 140) {
						format = "low";
					} else {
						if (dm.densityDpi > 200) {
							format = "high";
						} else {
							format = unknownValue;
						}
					}
				}
					break;
				}
			}
		} catch (Exception e) {
		}
		return format;
	}

	public void setCpUid(String uid) {
	}

	public void setChannelID(String value) {
	}

	public void setProductID(String value) {
	}

	public void setUid(String uid) {
	}

	public String getAccount() {
		String strAccount = "";
		try {

			AccountManager accountManager = AccountManager.get(context);
			Account[] accounts = accountManager.getAccountsByType("com.google");
			int count = accounts.length;
			// Each pass overwrites the result, so the name of the last Google-type account is
			// returned, or "" when there are none.
			for (int i = 0; i < count; i++) {
				strAccount = accounts[i].name;
			}

		} catch (Exception e) {
			e.toString();
		}
		return strAccount;
	}

	/**
	 * 获取AndroidId
	 */
	public String getAndroidID() {
		String androidId = "";
		try {
			ContentResolver resolver = context.getContentResolver();
			androidId = Settings.Secure.getString(resolver,
					Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
		}

		return androidId;
	}

	// 坐标
	public String getLocation() {
		return "";
	}

	// 获取uid
	public String getUid() {
		return "";
	}

	// 获得sim卡运营商
	public String getOperator() {
		String operator = "";
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			operator = tm.getSimOperator();
		} catch (Exception e) {
			e.toString();
		}
		return operator;
	}

	// 获取国家
	public String getNation() {
		String nation = "";
		try {
			nation = Locale.getDefault().getCountry();
		} catch (Exception e) {
			e.toString();
		}
		return nation;
	}

	// 获取语言
	public String getLanguage() {
		String language = "";
		try {
			language = Locale.getDefault().getLanguage();
		} catch (Exception e) {
			e.toString();
		}
		return language;
	}

	// 获取网络状况
	public String getNetType() {
		String netType = "";
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = cm.getActiveNetworkInfo();
			// With no active network this throws a NullPointerException, which is caught and
			// leaves ""; for the "mobile" type the extra info replaces the type name and may
			// itself be null.
			netType = network.getTypeName();
			if (netType.equals("mobile")) {
				netType = network.getExtraInfo();
			}
		} catch (Exception e) {
			e.toString();
		}
		return netType;
	}

	// 获取系统平台
	public String getOS() {
		// 1 android
		return "1";
	}

	public String getOSName() {
		return "android";
	}

	public String getScreenSize() {
		String format = unknownValue;
		try {

			// Reads the same size bits as getDeviceType but reports each of the four sizes by
			// name.
			switch (getScreenLayout()
					& Configuration.SCREENLAYOUT_SIZE_MASK) {
			case Configuration.SCREENLAYOUT_SIZE_SMALL: {
				format = "small";
			}
				break;
			case Configuration.SCREENLAYOUT_SIZE_NORMAL: {
				format = "normal";
			}
				break;
			case Configuration.SCREENLAYOUT_SIZE_LARGE: {
				format = "large";
			}
				break;
			case Configuration.SCREENLAYOUT_SIZE_XLARGE: {
				format = "xlarge";
			}
				break;
			default: {
				format = unknownValue;
			}
				break;
			}
		} catch (Exception e) {
		}
		return format;
	}

	// 获取系统版本
	public String getOSVersion() {
		String version = "";
		try {
			version = android.os.Build.VERSION.RELEASE;
		} catch (Exception e) {
			e.toString();
		}
		return version;
	}

	public int getOSVersionCode() {
		int versionCode = 0;
		try {
			versionCode = android.os.Build.VERSION.SDK_INT;
		} catch (Exception e) {
			e.toString();
		}
		return versionCode;
	}

	// 获取位置区码(LAC)
	public String getLocationAreaCode() {
		String lac = "";
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// On a device whose cell location is not a GSM one the cast throws, and a null
			// location throws on getLac; both are caught and "" is returned.
			GsmCellLocation gcl = (GsmCellLocation) tm.getCellLocation();
			lac = Integer.toString(gcl.getLac());
		} catch (Exception e) {
			e.toString();
		}
		return lac;
	}

	// 获取IMEI
	public String getIMEI() {
		String imei = "";
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A null device ID is turned into "" below, so callers never receive null here.
			imei = tm.getDeviceId();
			if (imei != null) {
				return imei;
			}
			imei = "";
		} catch (Exception e) {
			e.toString();
		}
		return imei;
	}

	// 返回首次安装时间，UNIX时间格式，单位为秒
	public long getAppInstalledTime() {
		long installTime = 0;
		try {
			PackageManager pckManager = context.getPackageManager();
			PackageInfo packageInfo = pckManager.getPackageInfo(
					context.getPackageName(), 0);
			// The field is read by reflection, so if it is absent the exception is caught and 0 is
			// returned; milliseconds are divided down to whole seconds, so 5,000,999 ms becomes
			// 5,000.
			Class<?> packageClass = PackageInfo.class;
			Field field = packageClass.getField("firstInstallTime");
			long installed = field.getLong(packageInfo);
			installTime = installed / 1000;
		} catch (Exception e) {
			e.toString();
		}
		return installTime;
	}

	// 获取设备名称（厂商 + 型号）
	public String getDeviceName() {
		String firmware = "";
		try {
			firmware = android.os.Build.MANUFACTURER + " "
					+ android.os.Build.MODEL;
		} catch (Exception e) {
			e.toString();
		}
		return firmware;
	}

	// 获得CPU Features
	public String getCpuFeatures() {
		String features = "";
		try {
			StringBuffer strRead = new StringBuffer();
			// The whole file is loaded into one string so the regex below can search across all
			// lines.
			FileReader fr = new FileReader(new File("/proc/cpuinfo"));
			BufferedReader reader = new BufferedReader(fr);

			String line;
			while ((line = reader.readLine()) != null) {
				strRead.append(line + "\n");
			}
			if (reader != null) {
				reader.close();
			}
			String cpuinfo = strRead.toString();
			// The pattern takes "Features", exactly one non-colon character, any colons, then the
			// rest of that line, so "Features\t: fp asimd" yields " fp asimd", trimmed to "fp
			// asimd"; only the first match is used.
			Pattern p = Pattern.compile("Features[^:]:*(.*)");
			Matcher m = p.matcher(cpuinfo);
			if (m.find()) {
				features = m.group(1);
			}
			features = features.trim();
		} catch (Exception e) {
			e.toString();
		}
		return features;
	}

	// 获取CPU型号
	public String getCpuType() {
		String cpuInfo = "";
		try {
			StringBuffer strRead = new StringBuffer();
			FileReader fr = new FileReader(new File("/proc/cpuinfo"));
			BufferedReader reader = new BufferedReader(fr);

			String line;
			while ((line = reader.readLine()) != null) {
				strRead.append(line + "\n");
			}
			if (reader != null) {
				reader.close();
			}
			String cpuinfo = strRead.toString();
			// Same extraction as getCpuFeatures but for "Processor"; matching is case-sensitive,
			// so a file with only lowercase "processor" lines returns "".
			Pattern p = Pattern.compile("Processor[^:]:*(.*)");
			Matcher m = p.matcher(cpuinfo);
			if (m.find()) {
				cpuInfo = m.group(1);
			}
			cpuInfo = cpuInfo.trim();
		} catch (Exception e) {
			e.toString();
		}
		return cpuInfo;
	}

	// 获取系统版本显示号 (Build.DISPLAY)
	public String getBuildDisplay() {
		String display = "";
		try {
			display = android.os.Build.DISPLAY;
		} catch (Exception e) {
			e.toString();
		}
		return display;
	}

	// 获取设备生产商
	public String getDmf() {
		String dmf = "";
		try {
			dmf = android.os.Build.MANUFACTURER;
		} catch (Exception e) {
			e.toString();
		}
		return dmf;
	}

	// 获取设备型号
	public String getDml() {
		String dml = "";
		try {
			dml = android.os.Build.MODEL;
		} catch (Exception e) {
			e.toString();
		}
		return dml;
	}

	// 获取产品名称
	public String getDpd() {
		String dpd = "";
		try {
			dpd = android.os.Build.PRODUCT;

		} catch (Exception e) {
			e.toString();
		}
		return dpd;
	}

	// 获取移动国家代码
	public String getMcc() {
		String mcc = "";
		try {
			TelephonyManager telManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String operator = telManager.getNetworkOperator();
			// The first three digits of the network operator are the MCC, so "310260" gives 310;
			// an empty operator string makes substring throw and "" is returned.
			int mccValue = Integer.parseInt((operator.substring(0, 3)));
			mcc=mcc+mccValue;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mcc;
	}

	// 获取移动网络号
	public String getMnc() {
		String mnc = "";
		try {
			TelephonyManager telManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String operator = telManager.getNetworkOperator();
			// Everything after the first three digits is the MNC; parsing drops leading zeros, so
			// "46001" gives "01", then 1, and the result is "1".
			int mncValue = Integer.parseInt((operator.substring(3)));
			mnc=mnc+mncValue;
		} catch (Exception e) {
		}
		return mnc;
	}

	// 获取外存可用空间 (KB)
	public static long getExternalStorageAvailableSize() {
		// Stays -1 when external storage is not mounted or the stat call fails.
		long sFreeSize = -1;
		if (Environment.MEDIA_MOUNTED.equals(
				Environment.getExternalStorageState())) {
			try {
				File path = Environment.getExternalStorageDirectory(); // 取得sdcard文件路径
				StatFs stat = new StatFs(path.getPath());
				int blockSize = stat.getBlockSize();
				int availableBlocks = stat.getAvailableBlocks();
				// The block size is divided before multiplying, so 4096-byte blocks count as 4 KB
				// each and 1000 available blocks give 4000 KB.
				sFreeSize = blockSize / 1024 * availableBlocks;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sFreeSize;
	}

	/**
	 * 获得外存总空间 (KB)
	 */
	public static long getExternalStorageTotalSize() {
		long sTotalSize = -1;
		if (Environment.MEDIA_MOUNTED.equals(
				Environment.getExternalStorageState())) {
			try {
				File path = Environment.getExternalStorageDirectory(); // 取得sdcard文件路径
				StatFs stat = new StatFs(path.getPath());
				int blockSize = stat.getBlockSize();
				int totalBlocks = stat.getBlockCount();
				// Same KB arithmetic as the available-size getter, applied to the total block
				// count.
				sTotalSize = blockSize / 1024 * totalBlocks;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sTotalSize;
	}

	/**
	 * 获取Mac地址
	 */
	public String getMacAddress() {
		// Stays null when there is no Wi-Fi service, no connection info or an empty address;
		// otherwise colons are stripped, so "01:23:45:67:89:ab" becomes "0123456789ab".
		String macAddress = null;
		try {
			WifiManager wifiManager = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager == null ? null
					: wifiManager.getConnectionInfo();
			if (wifiInfo != null) {
				if (!TextUtils.isEmpty(wifiInfo.getMacAddress())) {
					macAddress = wifiInfo.getMacAddress().replace(":",
							"");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return macAddress;
	}

	/**
	 * 获取SIM卡国家代码
	 */
	public String getCountryIso() {

		// Not wrapped in a try, so exceptions reach the caller; a missing service gives "", and
		// the code is lowercased and trimmed, so " US" becomes "us".
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String countryIso = tm == null ? "" : tm.getSimCountryIso();
		return countryIso.toLowerCase().trim();
	}

	/**
	 * 终端设备标识
	 */
	public String getEquipmentID() {
		// Unguarded, unlike getIMEI: exceptions propagate and a null device ID is returned as is.
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	/**
	 * 获取时区
	 */
	public String getSystemTimeZone() {
		TimeZone tz = TimeZone.getDefault();
		return tz.getID();
	}

	public static byte[] zlibUncompress(byte[] compressed) {
		// Inflates in 1 KB steps until the stream reports finished. The output buffer starts at
		// the input length and grows as needed. Any exception returns null, as does a truncated
		// stream or one that needs a dictionary.
		ByteArrayOutputStream out = new ByteArrayOutputStream(compressed.length);
		byte[] uncompressed = null;
		Inflater inflater = new Inflater();
		try {
			inflater.setInput(compressed);
			byte[] buff = new byte[1024];
			while (!inflater.finished()) {
				int count = inflater.inflate(buff);
				// When inflate produces nothing and the inflater wants more input or a dictionary,
				// it can never finish, so without this throw the loop would spin forever.
				if (count == 0 && (inflater.needsInput() || inflater.needsDictionary()))
					throw new DataFormatException("truncated or needs a dictionary");
				out.write(buff, 0, count);
			}
			uncompressed = out.toByteArray();
			out.close();
		} catch (Exception e) {
			e.toString();
		} finally {
			// Releases the inflater's native memory on every path, including when an exception was
			// thrown.
			inflater.end();
		}
		return uncompressed;
	}

	/**
	 * 设备品牌
	 */
	public String getEquipmentBrand() {
		String brand = "";
		try {
			brand = android.os.Build.MANUFACTURER;
		} catch (Exception e) {
			e.toString();
		}
		return brand;
	}

	/**
	 * 手机型号
	 */
	public String getEquipmentModel() {
		String model = "";
		try {
			model = android.os.Build.MODEL;
		} catch (Exception e) {
			e.toString();
		}
		// Spaces become underscores, so "Model X 2" is returned as "Model_X_2".
		return model.replaceAll(" ", "_");
	}

	/**
	 * CID
	 */
	public String getCID() {
		return cid;
	}

}
