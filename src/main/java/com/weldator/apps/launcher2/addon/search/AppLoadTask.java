package com.weldator.apps.launcher2.addon.search;

import android.os.AsyncTask;

/** Loads the installed apps the keywords search and then the history, off the main thread. */
public class AppLoadTask extends AsyncTask<Void, Void, Void> {
	final SearchActivityNew activity;

	public AppLoadTask(SearchActivityNew activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		activity.getAllAppItems();
		activity.loadSearchHistory();
		return null;
	}
}
