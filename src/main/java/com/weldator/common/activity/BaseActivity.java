/*
 * Base activity with a shared title bar whose left button runs an optional hook and then finishes
 * the screen through TitleBarLeftClickListener; screen changes get slide animations.
 */
package com.weldator.common.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.weldator.apps.plus.launcher.R;
import com.weldator.common.view.CommonTitleBar;

public class BaseActivity extends FragmentActivity {

	private CommonTitleBar titleBar;
    onTitleBarLeftClickLis leftClickListener;
    
    public BaseActivity() {
    }
    
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		
    	// Each layout set here must contain R.id.title_bar_view, else findViewById returns null
    	// and the next line throws.
    	titleBar = (CommonTitleBar)findViewById(R.id.title_bar_view);
    	titleBar.setOnLeftClickListener(new TitleBarLeftClickListener(this));
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void finish() {
		super.finish();
		// Must run right after super.finish, as in startActivity below, for the platform to apply
		// it to this transition.
		overridePendingTransition(R.anim.slide_in_from_left_to_right, R.anim.slide_out_from_left_to_right);
	}

	public CommonTitleBar getTitleBar() {
		return titleBar;
	}

	public void setOnTitleLeftClickListener(onTitleBarLeftClickLis listener) {
		leftClickListener = listener;
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.slide_in_from_right_to_left, R.anim.slide_out_from_right_to_left);
	}

	public interface onTitleBarLeftClickLis {
	    void onLeftClick(View view);
	}

}
