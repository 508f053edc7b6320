package com.weldator.one.app.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * The images of every search screen in the process, kept in memory up to an eighth of the heap
 * and measured in kilobytes.
 */
public class BitmapCache extends LruCache<String, Bitmap> implements ImageCache {
	private static BitmapCache instance;

	private BitmapCache(int maxKb) {
		super(maxKb);
	}

	public static synchronized ImageCache getInstance() {
		if (instance == null) {
			instance = new BitmapCache((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
		}
		return instance;
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
	}

	@Override
	public Bitmap getBitmap(String url) {
		return get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		put(url, bitmap);
	}
}
