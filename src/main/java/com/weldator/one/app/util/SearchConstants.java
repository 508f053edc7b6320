package com.weldator.one.app.util;

public class SearchConstants {

	/**
	 * The %s slot has to be filled by formatting before the URL is used.
	 */
	public static String GOOGLE_NEWS_URL = "http://www.google.com/trends/hottrends/hotItems?ajax=1&htd=%s&pn=p1&htv=l";

}
