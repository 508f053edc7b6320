package com.weldator.one.app.util;

public class SearchConstants {

	/**
	 * The %s slot has to be filled by formatting before the URL is used. The system property
	 * search.hotnews.url, when set, takes the place of the given address.
	 */
	public static String GOOGLE_NEWS_URL = System.getProperty("search.hotnews.url",
			"http://www.google.com/trends/hottrends/hotItems?ajax=1&htd=%s&pn=p1&htv=l");

}
