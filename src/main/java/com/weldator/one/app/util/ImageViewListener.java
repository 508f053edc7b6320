/*
 * Volley image callback that puts a loaded bitmap into an ImageView, or the launcher icon on error
 * or when no bitmap is available yet. The view is held only weakly, and each callback first checks
 * that it still exists and does nothing once it has been collected.
 */
package com.weldator.one.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.weldator.one.app.R;

import java.lang.ref.WeakReference;

public class ImageViewListener implements ImageLoader.ImageListener {

	/**
	 * Weak so a pending image request does not keep the view, and its screen, from being garbage
	 * collected.
	 */
	WeakReference imageViewRef;

	Context context;

	public ImageViewListener(ImageView view, Context ctx) {
		imageViewRef = new WeakReference(view);
		this.context = ctx;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (imageViewRef.get() != null) {
			ImageView iv = (ImageView) imageViewRef.get();
			iv.setImageResource(R.drawable.ic_launcher);
		}

	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response,
			boolean isImmediate) {
		if (imageViewRef.get() == null)
			return;

		ImageView iv = (ImageView) imageViewRef.get();

		// Volley can call this immediately with no bitmap while the request is still loading, so
		// the launcher icon is shown until a later call brings the image.
		Bitmap bitmap = response.getBitmap();
		if (bitmap != null) {
			iv.setImageBitmap(response.getBitmap());
		} else {
			iv.setImageResource(R.drawable.ic_launcher);
		}

	}

}
