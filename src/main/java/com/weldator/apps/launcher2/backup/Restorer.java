/*
 * Sets the wallpaper to the first file in the diy folder under the backup storage parent that
 * decodes as a bitmap; a missing folder or one holding no image leaves the wallpaper as it is.
 */
package com.weldator.apps.launcher2.backup;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.weldator.apps.launcher2.customizer.ConstantAdapter;

import java.io.File;

/** Sets the wallpaper from the diy folder a restore copied to shared storage. */
class Restorer {
	static volatile boolean sStateIndicatorOK;

	void restore(String profileName, Context context) throws Exception {
		File[] files = new File(ConstantAdapter.DIR_PARENT_OF_STORAGE_BACKUP_FILE, "diy").listFiles();
		if (files == null)
			return;
		// listFiles gives no fixed order, so with several images the one chosen is not fixed.
		for (File f : files) {
			Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
			if (bitmap != null) {
				WallpaperManager.getInstance(context).setBitmap(bitmap);
				return;
			}
		}
	}
}
