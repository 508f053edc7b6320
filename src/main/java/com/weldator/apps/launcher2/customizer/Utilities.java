package com.weldator.apps.launcher2.customizer;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File, bitmap and package helpers for the backup and loader code.
 */
public class Utilities {

	public static Utilities newInstance() {
		return new Utilities();
	}

	public static ComponentName getComponentNameFromResolveInfo(ResolveInfo info) {
		return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
	}

	/**
	 * Runs before the icon cache reloads every icon for a new theme. ThemeApplyTask has already
	 * stored the new theme's icon backgrounds, text color and style in SettingsValue, and the icon
	 * bitmaps live in IconCache, so there is no older theme state left here to drop.
	 */
	public static void resetTheme() {
	}

	/** Deletes everything under file; the file or dir itself only if deleteRoot. */
	public void deleteFiles(File file, boolean deleteRoot) {
		if (file == null || !file.exists())
			return;
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children)
					deleteFiles(child, true);
			}
		}
		if (deleteRoot)
			file.delete();
	}

	/** Writes bitmap as a PNG to path, making the parent dirs. */
	public void saveBitmapToPng(String path, Bitmap bitmap) throws IOException {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null && !parent.exists())
			parent.mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} finally {
			out.close();
		}
	}

	/** name without the trailing suffix, e.g. "home.lbk" and ".lbk" give "home". */
	public String deSuffix(String name, String suffix) {
		if (name != null && suffix != null && name.endsWith(suffix))
			return name.substring(0, name.length() - suffix.length());
		return name;
	}

	/** Copies a file, or a dir with everything in it, to dest. A missing src copies nothing. */
	public void copyFiles(String src, String dest) throws IOException {
		copy(new File(src), new File(dest));
	}

	private void copy(File src, File dest) throws IOException {
		if (src.isDirectory()) {
			if (!dest.isDirectory() && !dest.mkdirs())
				throw new IOException("cannot create " + dest);
			String[] names = src.list();
			if (names != null) {
				for (String name : names)
					copy(new File(src, name), new File(dest, name));
			}
		} else if (src.isFile()) {
			File parent = dest.getParentFile();
			if (parent != null && !parent.exists())
				parent.mkdirs();
			InputStream in = new FileInputStream(src);
			try {
				OutputStream out = new FileOutputStream(dest);
				try {
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) > 0)
						out.write(buffer, 0, n);
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		}
	}

	/** PNG bytes for the icon column; null for a null bitmap. */
	public byte[] bitmap2ByteArray(Bitmap bitmap) {
		if (bitmap == null)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Whether the intent's target is installed: its activity when it names a component, else its
	 * package, else any activity that resolves it.
	 */
	public boolean checkAppInstallState(PackageManager pm, Intent intent) {
		ComponentName component = intent.getComponent();
		try {
			if (component != null) {
				pm.getActivityInfo(component, 0);
				return true;
			}
			if (intent.getPackage() != null) {
				pm.getPackageInfo(intent.getPackage(), 0);
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return pm.resolveActivity(intent, 0) != null;
	}
}
