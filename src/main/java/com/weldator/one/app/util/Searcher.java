package com.weldator.one.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.TypedValue;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Finds the installed apps whose label holds the query, off the main thread, and hands them to
 * the task listener.
 */
public class Searcher extends AsyncTask<Void, Void, Vector> {

	/**
	 * Every app with a launcher activity, sorted by label; loaded by AppLoadThread or by the first
	 * search that finds it empty.
	 */
	public static volatile Vector apps;

	private final Context context;
	private final String query;
	private TaskListener listener;

	public Searcher(Context context, String query) {
		this.context = context.getApplicationContext();
		this.query = query;
	}

	public void setTaskListener(TaskListener listener) {
		this.listener = listener;
	}

	/**
	 * One ITEM per launcher activity, with its label, package, class and icon as a bitmap.
	 */
	public static Vector getAllApps(Context context) {
		PackageManager pm = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
		Collections.sort(infos, new ResolveInfo.DisplayNameComparator(pm));
		int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
				context.getResources().getDisplayMetrics());
		Vector items = new Vector();
		for (ResolveInfo info : infos) {
			SearchList$Item item = new SearchList$Item(SearchList$Item.ITEM,
					String.valueOf(info.loadLabel(pm)));
			item.packageName = info.activityInfo.packageName;
			item.className = info.activityInfo.name;
			item.action = SearchList.ACTION_RUN_APPLICATION;
			item.bitmap = toBitmap(info.loadIcon(pm), size);
			items.add(item);
		}
		return items;
	}

	private static Bitmap toBitmap(Drawable icon, int size) {
		if (icon == null) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		icon.setBounds(0, 0, size, size);
		icon.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Override
	protected void onPreExecute() {
		if (listener != null) {
			listener.onPreExecuteTask();
		}
	}

	@Override
	protected Vector doInBackground(Void... params) {
		Vector all = apps;
		if (all == null) {
			all = getAllApps(context);
			apps = all;
		}
		String key = query.trim().toLowerCase(Locale.getDefault());
		Vector result = new Vector();
		for (int i = 0; i < all.size() && !isCancelled(); i++) {
			SearchList$Item item = (SearchList$Item) all.get(i);
			if (item.text != null && item.text.toLowerCase(Locale.getDefault()).contains(key)) {
				result.add(item);
			}
		}
		return result;
	}

	@Override
	protected void onPostExecute(Vector result) {
		if (listener != null && !isCancelled()) {
			listener.getApplicationResult(result);
		}
	}

	/**
	 * Receives the results of one search on the main thread.
	 */
	public interface TaskListener {
		void getApplicationResult(Vector appItems);

		void getContactResult();

		void getSmsResult();

		void getMusicResult();

		void onPreExecuteTask();
	}
}
