package com.weldator.one.app;

import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Volley calls this once the request's retry policy is used up. The loading view gives way to the
 * list; lastFetchTime stays old, so the next start tries the fetch again.
 */
class HotWordErrorListener
  implements Response.ErrorListener
{
	final SearchActivity activity;

	HotWordErrorListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		if ((error instanceof NetworkError)) {
			
		} else if ((error instanceof ServerError)) {
			
		} else if ((error instanceof AuthFailureError)) {
			
		} else if ((error instanceof ParseError)) {
			
		} else if ((error instanceof NoConnectionError)) {
			
		} else if ((error instanceof TimeoutError)) {
			
		}
		activity.hotNewsLoadingLayout.setVisibility(View.GONE);
		activity.hotNewsList.setVisibility(View.VISIBLE);
	}
}
