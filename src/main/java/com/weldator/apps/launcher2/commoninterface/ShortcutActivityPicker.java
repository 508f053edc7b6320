/*
 * Lets the user pick a launcher activity from the installed apps and returns it as the activity
 * result. onCreate reads the caller's base intent, target cell and list of already-added apps,
 * then getItems queries, sorts and filters launcher activities into entries that the adapter
 * shows. A click on an entry not yet added builds its launch intent from the base intent and
 * finishes with RESULT_OK, while added entries ignore clicks.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShortcutActivityPicker extends ListActivity implements
		AdapterView.OnItemClickListener {
	private Intent baseIntent;

	private ShortcutActivityPicker$PickAdapter adapter;

	public ArrayList addedAppClassNameList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();

		final Parcelable baseIntentP = intent
				.getParcelableExtra(Intent.EXTRA_INTENT);
		// Without a usable Intent extra, a plain MAIN intent with the default category serves as
		// the base.
		if (baseIntentP instanceof Intent) {
			baseIntent = (Intent) baseIntentP;
		} else {
			baseIntent = new Intent(Intent.ACTION_MAIN, null);
			baseIntent.addCategory(Intent.CATEGORY_DEFAULT);
		}
		// The target cell travels on the base intent, so it comes back in every result; a missing
		// coordinate becomes -1.
		baseIntent.putExtra("CELL_X", intent.getIntExtra(
				"CELL_X", -1));
		baseIntent.putExtra("CELL_Y", intent.getIntExtra(
				"CELL_Y", -1));
		// Null when the caller sends no list, in which case no entry is marked added.
		addedAppClassNameList = intent
				.getStringArrayListExtra("APPCLASSNAME");
		setContentView(R.layout.setup_pererence_layout);
		((TextView) findViewById(R.id.dialog_title))
				.setText(R.string.menu_addapp);

		ImageView backArrow = ((ImageView) findViewById(R.id.dialog_icon));
		backArrow.setImageResource(R.drawable.dialog_title_back_arrow);
		backArrow.setOnClickListener(new CancelClickListener(this));
		// The arrow's word goes back too.
		findViewById(R.id.back_text).setOnClickListener(new CancelClickListener(this));

		ListView listView = (ListView) findViewById(android.R.id.list);
		List items = getItems();
		adapter = new ShortcutActivityPicker$PickAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Boolean isadded = ((ShortcutActivityPicker$PickAdapter$Item) adapter.getItem(position)).added;
		// Clicks on entries already added do nothing and keep the picker open.
		if (!isadded) {
			setResult(RESULT_OK, getIntentForPosition(position));
			finish();
		}
	}

	public void onCancel(DialogInterface dialog) {
		setResult(RESULT_CANCELED);
		finish();
	}

	protected Intent getIntentForPosition(int position) {
		ShortcutActivityPicker$PickAdapter$Item item = (ShortcutActivityPicker$PickAdapter$Item) adapter.getItem(position);
		return item.createLaunchIntent(baseIntent);
	}

	/**
	 * Builds one entry per launcher activity, sorted by display label, leaving out packages that
	 * start with or contain the fixed names below.
	 */
	protected List getItems() {
		PackageManager packageManager = this.getPackageManager();

		List shortcutItems = new ArrayList();

		Intent shortcutsIntent = new Intent(Intent.ACTION_MAIN, null);
		shortcutsIntent
				.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> activities = packageManager.queryIntentActivities(
				shortcutsIntent, 0);
		Collections.sort(activities, new ResolveInfo.DisplayNameComparator(
				packageManager));
		int size = activities.size();
		for (int i = 0; i < size; i++) {
			ResolveInfo resolveInfo = activities.get(i);
			if (!resolveInfo.activityInfo.packageName
					.startsWith("com.weldator.apps.plus.launcher"))
				if(!resolveInfo.activityInfo.packageName.contains("com.op.allo.launchertheme")){
					if(!resolveInfo.activityInfo.packageName.contains("com.qigame.lock")){
					ShortcutActivityPicker$PickAdapter$Item item = new ShortcutActivityPicker$PickAdapter$Item(this,
							packageManager, resolveInfo, false);
				if (null != addedAppClassNameList) {
					String appclassName = resolveInfo.activityInfo.name;
					// The key joins package and class name with no separator, e.g. package
					// com.example.app and class com.example.app.Main give
					// com.example.appcom.example.app.Main, so the caller's list must use the same
					// form.
					String appclassNames = resolveInfo.activityInfo.packageName
							+ appclassName;
					// The loop does not stop at a match; a duplicate key just marks the entry
					// again.
					for (int j = 0; j < addedAppClassNameList.size(); j++) {
						if (((String) addedAppClassNameList.get(j))
								.equals(appclassNames)) {
							item.setAdded(true);
						}

					}
					shortcutItems.add(item);
				} else {
					shortcutItems.add(item);
				}
			}
			}
		}

		return shortcutItems;
	}

	/**
	 * Refills the given list from the activities matching the intent, sorted by label; here an
	 * entry counts as added when its bare class name, without the package, is in the list.
	 */
	protected void putIntentItems(Intent intent, List items) {
		PackageManager packageManager = this.getPackageManager();
		List activities = packageManager.queryIntentActivities(intent, 0);
		Collections.sort(activities, new ResolveInfo.DisplayNameComparator(
				packageManager));
		items.clear();
		int size = activities.size();
		for (int i = 0; i < size; i++) {
			ResolveInfo resolveinfo = (ResolveInfo) activities.get(i);
			if (null != addedAppClassNameList) {
				String appclassName = resolveinfo.activityInfo.name;
				if (addedAppClassNameList.contains(appclassName)) {
					items.add(new ShortcutActivityPicker$PickAdapter$Item(this, packageManager,
							resolveinfo, true));
				} else {
					items.add(new ShortcutActivityPicker$PickAdapter$Item(this, packageManager,
							resolveinfo, false));
				}

			} else {
				items.add(new ShortcutActivityPicker$PickAdapter$Item(this, packageManager,
						resolveinfo, false));
			}
		}
	}

	/**
	 * Runs on every stop, including the one that follows finish() after a pick.
	 */
	@Override
	public void onStop() {
		super.onStop();
		setResult(RESULT_CANCELED);
	}

}
