/*
 * Frees memory by asking the system to kill the background processes of other apps, and reports
 * available memory as a percentage of total RAM. Total RAM comes from the first line of
 * /proc/meminfo and available RAM from ActivityManager. Both are converted to MiB before the
 * percentage is taken.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public class MemoryClean {	
	public static void releaseMemory(Context context) {
		try {			
			System.gc();

			Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

			ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
			if (procList != null) {
				for (int i = 0; i < procList.size(); i++) {
					ActivityManager.RunningAppProcessInfo appProcInfo = procList.get(i);
					String[] pkgList = appProcInfo.pkgList;
					// Processes whose name starts with "android", or matches one of the listed
					// system names, are left running.
					if (appProcInfo.processName.startsWith("android")) continue;
					if (appProcInfo.processName.equals("system")) continue;
					if (appProcInfo.processName.equals("com.android.alarmclock")) continue;
					if (appProcInfo.processName.equals("com.android.phone")) continue;
					if (appProcInfo.processName.equals("android.process.acore")) continue;

					if (pkgList == null) continue;

					for (int j = 0; j < pkgList.length; j++) {
						// The app's own package is skipped so the app does not kill itself. A
						// failing restartPackage is ignored for that package only, and the loop
						// goes on.
						if(!(pkgList[j].equals(context.getPackageName()))) {
							activityManager.killBackgroundProcesses(pkgList[j]);
							try {
								activityManager.restartPackage(pkgList[j]);
							} catch (Exception ignored) {
							}
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}	
	

	private static long getTotalMemory() {
		long totalMemory = 0;
		try {
			FileReader fileReader = new FileReader("/proc/meminfo");
			BufferedReader reader = new BufferedReader(fileReader, 8192);
			String firstLine = reader.readLine();
			String[] fields = firstLine.split("\\s+");
			// The first line reads like "MemTotal: N kB", so fields[1] is in kilobytes, and
			// multiplying by 1024 gives bytes. If reading or parsing fails, the total stays 0.
			totalMemory = Long.valueOf(fields[1]) * 1024L;
			reader.close();
		} catch (Exception e) {
		}
		// Converts bytes to MiB. For example, 2,000,000 kB is 2,048,000,000 bytes, which gives
		// 1953.
		return totalMemory / 1048576L;
	}
	
	private static long getAvailMemory(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		return memoryInfo.availMem/1048576L;
	}
	
	public static int getAvailMemoryPercent(Context context) {
		// Both values are in MiB. For example, 700 available of 1953 total gives 70000 / 1953 = 35
		// after integer division.
		return (int)(getAvailMemory(context)*100/getTotalMemory());
	}
}
