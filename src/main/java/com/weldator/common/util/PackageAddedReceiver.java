package com.weldator.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Told of each installed package; RecommendAnalysis reports it when it was a recommended app.
 */
public class PackageAddedReceiver extends BroadcastReceiver {
	/** Registers a receiver for the package-added broadcast for the life of the process. */
	public static void register(Context context) {
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		context.registerReceiver(new PackageAddedReceiver(), filter);
	}

	public void onReceive(Context context, Intent intent) {
		if (intent.getData() != null) {
			RecommendAnalysis.getInstance().checkDownload(
					intent.getData().getSchemeSpecificPart(), context);
		}
	}
}
