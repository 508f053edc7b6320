package com.weldator.one.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the web results inside the search screen's WebView.
 */
class WebResultViewClient extends WebViewClient {
	final SearchActivity activity;

	WebResultViewClient(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
