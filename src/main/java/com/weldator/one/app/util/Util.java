package com.weldator.one.app.util;

import android.content.Context;

/**
 * Helper the search screen makes with its context; it holds the application context only.
 */
public class Util {
	private final Context context;

	public Util(Context context) {
		this.context = context.getApplicationContext();
	}
}
