package com.weldator.one.app.util;

import android.net.Uri;

import com.weldator.one.app.R;
import com.weldator.one.app.model.SiteModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Query addresses of the search engines, today's date for the hot-news request and the hot sites.
 */
public class WebSearchUtils {

	/**
	 * Today as yyyyMMdd.
	 */
	public static String getNowDate() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/**
	 * The hot sites in the order of their tiles.
	 */
	public static void getHotSites(List list) {
		list.add(new SiteModel("Google", R.drawable.hot_site_google, "http://www.google.com"));
		list.add(new SiteModel("Facebook", R.drawable.hot_site_fb, "http://www.facebook.com"));
		list.add(new SiteModel("YouTube", R.drawable.hot_site_youtube, "http://www.youtube.com"));
		list.add(new SiteModel("Twitter", R.drawable.hot_site_twitter, "http://twitter.com"));
		list.add(new SiteModel("Instagram", R.drawable.hot_site_instagram, "http://instagram.com"));
		list.add(new SiteModel("LinkedIn", R.drawable.hot_site_linkedin, "http://www.linkedin.com"));
		list.add(new SiteModel("MSN", R.drawable.hot_site_msn, "http://www.msn.com"));
		list.add(new SiteModel("Dribbble", R.drawable.hot_site_dribbb, "http://dribbble.com"));
	}

	/**
	 * The default engine (id 0), also used for hot-news taps.
	 */
	public static String generateSearchUrl(String q) {
		return "https://duckduckgo.com/?q=" + Uri.encode(q);
	}

	public static String baiduSearchUrl(String q) {
		return "http://www.baidu.com/s?wd=" + Uri.encode(q);
	}

	public static String googleSearchUrl(String q) {
		return "http://www.google.com/search?q=" + Uri.encode(q);
	}

	public static String yahooSearchUrl(String q) {
		return "http://search.yahoo.com/search?p=" + Uri.encode(q);
	}

	public static String bingSearchUrl(String q) {
		return "http://www.bing.com/search?q=" + Uri.encode(q);
	}
}
