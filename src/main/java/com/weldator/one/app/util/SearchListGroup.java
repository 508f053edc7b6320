package com.weldator.one.app.util;

/**
 * A group of the search list: adapter positions [startIndex, endIndex) under one title.
 */
class SearchListGroup {
	int startIndex;
	int endIndex;
	String title;
}
