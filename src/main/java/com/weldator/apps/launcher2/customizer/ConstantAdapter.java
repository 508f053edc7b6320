package com.weldator.apps.launcher2.customizer;

import android.os.Environment;

import java.io.File;
import java.io.FileFilter;

public class ConstantAdapter {
	/** Accepts profile backup files (*.lbk). */
	public static final FileFilter FILE_FILTER_BACKUPFILE = new FileFilter() {
		public boolean accept(File file) {
			return file.isFile() && file.getName().endsWith(".lbk");
		}
	};
	/** Shared-storage root of the backups; it holds the diy wallpaper folder. */
	public static String DIR_PARENT_OF_STORAGE_BACKUP_FILE = Environment.getExternalStorageDirectory().getPath() + "/.weldator";
	/** Set once a profile was applied, so the next start keeps its settings. */
	public static final String EXCLUDED_SETTING_KEY = "excluded_setting";
}
