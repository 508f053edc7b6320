package com.ad.yhb.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Plain HTTP GETs for the SDK. */
public class HttpUtil {
	static final int TIMEOUT = 15000;

	/** GETs url on its own thread and hands the body (null on failure) to callback. */
	public static void http_get(final String url, final IHttpRespson callback) {
		new Thread(new Runnable() {
			public void run() {
				String body = null;
				try {
					body = get(url, null);
				} catch (Exception e) {
					DebugLog.e("HTTP", "get " + url + " failed: " + e);
				}
				if (callback != null)
					callback.http_resp(body);
			}
		}).start();
	}

	/** GETs url on this thread; an answer other than 200 throws. */
	static String get(String url, String ua) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		if (ua != null)
			conn.setRequestProperty("User-Agent", ua);
		try {
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK)
				throw new Exception("HTTP " + code + " for " + url);
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			in.close();
			return out.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
