/*
 * Click handler for the title bar's left button: runs the activity's optional hook, if one is set,
 * then finishes the activity.
 */
package com.weldator.common.activity;

import android.view.View;

class TitleBarLeftClickListener implements android.view.View.OnClickListener{
	final BaseActivity activity;
	
	TitleBarLeftClickListener(BaseActivity act){
		activity = act;
	}

	@Override
	public void onClick(View v) {
		if(activity.leftClickListener != null){
			activity.leftClickListener.onLeftClick(v);
		}
		activity.finish();
	}
	
}
