package com.weldator.one.app;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * cacheKey is the key passed to parseHotWords. Volley delivers responses on the main
 * thread, so views are updated directly.
 */
class HotWordResponseListener
  implements Response.Listener<JSONObject>
{
	final SearchActivity activity;
	final String cacheKey;
	
	HotWordResponseListener(SearchActivity activity, String cacheKey) {
		this.activity = activity;
		this.cacheKey = cacheKey;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		onHotWordsReceived(response);
	}

	public void onHotWordsReceived(JSONObject response)
	{
		try
		{
			activity.parseHotWords(response, this.cacheKey);
			
			if (activity.hotNewsAdapter != null)
			{
				activity.hotNewsAdapter.notifyDataSetChanged();
			}
			// Sent even when nothing was parsed, so the loading layout always gives way to the
			// list.
			activity.handler.sendEmptyMessage(activity.MSG_HOT_NEWS_READY);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
