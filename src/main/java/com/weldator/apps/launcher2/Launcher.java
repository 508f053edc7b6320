/*
 * Forwards a theme-dialog request: when started with the action.show_theme_dlg action, it passes
 * the theme_value extra on with the same action to this package's launch activity, then finishes.
 */
package com.weldator.apps.launcher2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * <p>
 * 描述：手机桌面自定义的启动类
 */
public class Launcher extends Activity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        if(intent != null && "action.show_theme_dlg".equals(intent.getAction())){
        	String themeValue = intent.getStringExtra("theme_value");
        	startThemeDialog(themeValue);
        }
        
        // Runs whether or not the action matched, so an intent with any other action just closes
        // this activity without showing anything.
        finish();
    }
	
	private void startThemeDialog(String themeValue){
		Intent intent = new Intent("action.show_theme_dlg");
		intent.putExtra("theme_value", themeValue);
		intent.setComponent(getLauncherComponent());
		startActivity(intent);
	}
	
	private ComponentName getLauncherComponent(){
		PackageManager pm = getPackageManager();
		Intent polarisIntent = pm.getLaunchIntentForPackage(getPackageName());
		// The target is whatever activity the package manager reports as this package's launch
		// entry, so the forwarded intent follows any change to that entry.
		return polarisIntent.getComponent();
	}
}
