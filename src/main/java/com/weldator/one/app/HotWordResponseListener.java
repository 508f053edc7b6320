package com.weldator.one.app;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * hotWordTag is the cache key passed to parseHotWords. Volley delivers responses on the main
 * thread, so views are updated directly.
 */
class HotWordResponseListener
  implements Response.Listener<JSONObject>
{
	final SearchActivity activity;
	final String hotWordTag;
	
	HotWordResponseListener(SearchActivity paramSearchActivity, String paramString) {
		this.activity = paramSearchActivity;
		this.hotWordTag = paramString;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		onHotWordsReceived(response);
	}

	public void onHotWordsReceived(JSONObject webHotWordRet)
	{
		try
		{
			activity.parseHotWords(webHotWordRet, this.hotWordTag);
			
			if (activity.hotNewsAdapter != null)
			{
				activity.hotNewsAdapter.notifyDataSetChanged();
			}
			// Sent even when nothing was parsed, so the loading layout always gives way to the
			// list.
			activity.handler.sendEmptyMessage(activity.MSG_HOT_NEWS_READY);
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}
}
