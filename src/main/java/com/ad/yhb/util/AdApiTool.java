package com.ad.yhb.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebSettings;

import com.ad.yhb.data.YmAdData;
import com.ad.yhb.entity.AdDataEntity;
import com.ad.yhb.interfaces.BackDataListener;
import com.ad.yhb.interfaces.GetDataListener;
import com.ad.yhb.interfaces.PoolListener;
import com.weldator.one.app.util.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's requests and intents: builds the list request, loads the list and processes each ad
 * in a small pool (follows its track URL to the address that opens it and stores it), and opens
 * an ad in the Play Store or the browser.
 */
public class AdApiTool {
	/** System property that points the ad server's base address elsewhere, e.g. at a local server. */
	public static final String SERVER_PROPERTY = "ad.server";
	public static final String PREFS = "yhb_ad_params";
	static final String GP_PACKAGE = "com.android.vending";
	private static final int POOL_SIZE = 3;
	private static final int MAX_REDIRECTS = 5;
	private static boolean loading = false;

	public static String getWebViewUa(Context context) {
		try {
			return WebSettings.getDefaultUserAgent(context);
		} catch (Throwable t) {
			return System.getProperty("http.agent");
		}
	}

	/**
	 * The list request: the base address (or the SERVER_PROPERTY setting), the ids, the number of
	 * ads wanted and the device facts. The callers always pass flag false; no other use is known.
	 */
	public static String getApiUrl(Context context, String baseUrl, String aid, String sid,
			String limit, boolean flag) {
		DeviceInfo info = new DeviceInfo(context);
		StringBuilder url = new StringBuilder(System.getProperty(SERVER_PROPERTY, baseUrl));
		url.append('?');
		param(url, "aid", aid);
		param(url, "sid", sid);
		param(url, "limit", limit);
		param(url, "os", info.getOS());
		param(url, "osv", info.getOSVersion());
		param(url, "sdk", "" + info.getOSVersionCode());
		param(url, "cid", info.getCID());
		param(url, "androidid", info.getAndroidID());
		param(url, "imei", info.getIMEI());
		param(url, "mac", info.getMacAddress());
		param(url, "operator", info.getOperator());
		param(url, "mcc", info.getMcc());
		param(url, "mnc", info.getMnc());
		param(url, "country", info.getCountryIso());
		param(url, "nation", info.getNation());
		param(url, "lang", info.getLanguage());
		param(url, "net", info.getNetType());
		param(url, "dmf", info.getDmf());
		param(url, "dml", info.getDml());
		param(url, "w", info.getDisplayWidth());
		param(url, "h", info.getDisplayHeight());
		param(url, "density", info.getScreenDensity());
		param(url, "appv", info.getAppVersion());
		param(url, "tz", info.getSystemTimeZone());
		url.setLength(url.length() - 1);
		return url.toString();
	}

	private static void param(StringBuilder url, String name, String value) {
		try {
			url.append(name).append('=')
					.append(URLEncoder.encode(value == null ? "" : value, "UTF-8")).append('&');
		} catch (Exception e) {
			DebugLog.e(e);
		}
	}

	public static void saveParams(Context context, String aid, String sid, int limit,
			String apiUrl) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString(YmAdData.SAVE_AID_KEY, aid).putString(YmAdData.SAVE_SID_KEY, sid)
				.putInt(YmAdData.SAVE_ADNUM_KEY, limit)
				.putString(YmAdData.SAVE_APIADDRESS_KEY, apiUrl).commit();
	}

	/**
	 * Loads the ad list on a worker thread, then processes its ads in a pool. One load runs at a
	 * time: a call while another runs does nothing. The listeners may be null.
	 */
	public static void loadData(final Context context, final String apiUrl, String aid,
			String sid, String limit, boolean flag, final String ua, final GetDataListener dataListener,
			final BackDataListener backListener, final PoolListener poolListener) {
		synchronized (AdApiTool.class) {
			if (loading) {
				DebugLog.d("HTTP", "a load is running already");
				return;
			}
			loading = true;
		}
		new Thread(new Runnable() {
			public void run() {
				load(context, apiUrl, ua, dataListener, backListener, poolListener);
			}
		}).start();
	}

	private static void load(Context context, String apiUrl, final String ua,
			final GetDataListener dataListener, BackDataListener backListener, final PoolListener poolListener) {
		if (dataListener != null)
			dataListener.onStartListener();
		JSONArray ads;
		try {
			String raw = HttpUtil.get(apiUrl, ua);
			if (backListener != null)
				backListener.onBack(raw);
			ads = new JSONObject(raw).getJSONArray("ads");
		} catch (Exception e) {
			DebugLog.e("HTTP", "ad list failed: " + e);
			ads = new JSONArray();
		}
		final int count = ads.length();
		if (count == 0)
			done();
		if (dataListener != null) {
			dataListener.onResultListener(count);
			dataListener.runAllCount(count);
		}
		if (poolListener != null)
			poolListener.pool_start(count);
		if (count == 0)
			return;
		final SQLiteSave store = new SQLiteSave(context);
		final AtomicInteger left = new AtomicInteger(count);
		ExecutorService pool = Executors.newFixedThreadPool(POOL_SIZE);
		for (int i = 0; i < count; i++) {
			final JSONObject ad = ads.optJSONObject(i);
			pool.execute(new Runnable() {
				public void run() {
					AdDataEntity entity = new AdDataEntity();
					boolean success = false;
					try {
						entity.setAid(ad.getString("id"));
						entity.setTitle(ad.optString("title"));
						entity.setPkgPath(ad.getString("app_package_name"));
						entity.setTrackUrl(ad.getString("click_track_url"));
						entity.setClick_record_url(ad.getString("click_record_url"));
						entity.setBid(ad.optDouble("bid", 0));
						entity.setAddress(resolve(entity.getTrackUrl(), ua));
						store.save(entity);
						success = true;
					} catch (Exception e) {
						DebugLog.e("HTTP", "ad " + entity.getAid() + " failed: " + e);
					}
					// The listener counts the processed ads: the pool's threads report one at a time,
					// and the load ends after the last report.
					if (poolListener != null) {
						synchronized (poolListener) {
							poolListener.pool_runOneEnd(entity, success);
						}
					}
					if (left.decrementAndGet() == 0) {
						store.close();
						done();
					}
				}
			});
		}
		pool.shutdown();
	}

	private static synchronized void done() {
		loading = false;
	}

	/**
	 * Follows the track URL's redirects by hand up to a market or Play Store address, or up to a
	 * page that answers 200; that address opens the ad.
	 */
	static String resolve(String url, String ua) throws Exception {
		for (int i = 0; i <= MAX_REDIRECTS; i++) {
			if (isStoreAddress(url))
				return url;
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setInstanceFollowRedirects(false);
			conn.setConnectTimeout(HttpUtil.TIMEOUT);
			conn.setReadTimeout(HttpUtil.TIMEOUT);
			if (ua != null)
				conn.setRequestProperty("User-Agent", ua);
			try {
				int code = conn.getResponseCode();
				if (code == HttpURLConnection.HTTP_OK)
					return url;
				String location = conn.getHeaderField("Location");
				if (code / 100 != 3 || location == null)
					throw new Exception("HTTP " + code + " for " + url);
				url = location.startsWith("market:") ? location
						: new URL(new URL(url), location).toString();
			} finally {
				conn.disconnect();
			}
		}
		throw new Exception("too many redirects");
	}

	private static boolean isStoreAddress(String url) {
		return url.startsWith("market://") || url.startsWith("https://play.google.com/")
				|| url.startsWith("http://play.google.com/");
	}

	public static boolean isInstalled(Context context, String pkg) {
		try {
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** Opens the address in the Play Store app. */
	public static void startGp(Context context, String address) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
		intent.setPackage(GP_PACKAGE);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Opens the address in the browser; a market address becomes its Play Store web page. */
	public static void startInternet(Context context, String address) {
		if (address.startsWith("market://details?"))
			address = "https://play.google.com/store/apps/details?"
					+ address.substring("market://details?".length());
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
