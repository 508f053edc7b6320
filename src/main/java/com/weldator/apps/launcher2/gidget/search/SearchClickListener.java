/*
 * Defers a tap on the search gadget by 600 ms by posting message 0x1112 to the view's
 * SearchHandler.
 */
package com.weldator.apps.launcher2.gidget.search;

import android.view.View;

class SearchClickListener implements View.OnClickListener{

	final RoSearchView view;
	
	SearchClickListener(RoSearchView view){
		this.view=view;
	}

	@Override
	public void onClick(View v) {
		view.handler.sendEmptyMessageDelayed(0x1112, 600);
		
	}};
