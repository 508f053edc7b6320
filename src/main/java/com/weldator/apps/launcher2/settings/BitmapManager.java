package com.weldator.apps.launcher2.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/** Bitmap helpers for the wallpapers that the launcher sets. */
public class BitmapManager {

	/**
	 * The bitmap scaled to cover the screen and cut to it around its centre; the source is
	 * recycled when asked.
	 */
	public static Bitmap getFitScreenCenter(Context context, Bitmap source, boolean recycleSource) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int width = Math.max(1, dm.widthPixels);
		int height = Math.max(1, dm.heightPixels);
		float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
		int scaledWidth = Math.max(width, Math.round(source.getWidth() * scale));
		int scaledHeight = Math.max(height, Math.round(source.getHeight() * scale));
		Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
		Bitmap fit = Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
		if (scaled != fit && scaled != source)
			scaled.recycle();
		if (recycleSource && source != fit)
			source.recycle();
		return fit;
	}
}
