/*
 * Handles the delayed click message by starting the search activity, named by its action string,
 * from the view's stored context; it ignores every other message code.
 */
package com.weldator.apps.launcher2.gidget.search;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SearchHandler extends Handler {
	final RoSearchView view;
    SearchHandler(RoSearchView view){
    	super();
    	this.view=view;
    }
    
	@Override
	public void handleMessage(Message msg){
		switch (msg.what) {
		case 0x1112:
			Intent intent = new Intent("com.weldator.halo.app.SearchActivity"); 
			// Required because the context may be the application context rather than an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			view.context.startActivity(intent);
			break;
		
		}
	}
}
