/*
 * Runs on the main thread and applies the activity's UI messages. MSG_SEARCH_LOCAL swaps the home
 * page for the result area and starts a local search, and MSG_CLEAR_SEARCH swaps back.
 * MSG_LOCAL_RESULT and MSG_WEB_SEARCH redraw the result area, and MSG_HOT_NEWS_READY reveals the
 * hot-news list. Message codes and views are read straight from the SearchActivity passed in.
 */
package com.weldator.one.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SearchMessageHandler extends Handler
{
  final SearchActivity activity;

  SearchMessageHandler(SearchActivity activity){
	  this.activity = activity;
  }

  @Override
  public void handleMessage(Message message){
    if (message.what == activity.MSG_SEARCH_LOCAL){
    	activity.clearButton.setImageResource(R.drawable.black_circle_x);
    	activity.rootLayout.setVisibility(View.GONE
    			);
    	activity.searchResultLayout.setVisibility(View.VISIBLE);
    	// The sender puts the query text in obj; anything other than a String or null makes this
    	// cast throw.
    	String localSearchKey = (String)message.obj;
    	activity.searchObjFromLocal(localSearchKey);
    	return;
    }
    else if (message.what == activity.MSG_CLEAR_SEARCH){
    	activity.clearButton.setImageDrawable(null);
    	activity.searchResultLayout.setVisibility(View.GONE);
    	activity.rootLayout.setVisibility(View.VISIBLE);
    	return;
    }
    else if (message.what == activity.MSG_LOCAL_RESULT){
    	activity.makeResultView();
    	return;
    }
    else if (message.what == activity.MSG_WEB_SEARCH){   
    	
    	String webSearchKey = (String)message.obj;
    	activity.getWebResultData(webSearchKey); //获取结果
    	activity.makeWebResultView();            //显示结果
        activity.toggleKeyboard();
    	return;
    }
    else if (message.what == activity.MSG_HOT_NEWS_READY){
    	// Stamping the time here feeds the one-hour check in startDataLoading. Loads from the
    	// cache (arg1 1) leave it, so the hourly refresh still comes.
    	if (message.arg1 == 0)
    		SearchActivity.lastFetchTime = System.currentTimeMillis();
    	activity.hotNewsList.setVisibility(View.VISIBLE);
    	activity.hotNewsLoadingLayout.setVisibility(View.GONE);
    }
  }
}
