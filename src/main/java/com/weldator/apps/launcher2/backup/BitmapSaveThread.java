/*
 * Saves a batch of bitmaps as PNG files on its own thread, each under the name given by its map
 * key. In mode 1 a bitmap is first scaled to the app icon dimension on both sides; any other mode
 * saves it unchanged. After a successful save both the map's bitmap and the saved one are
 * recycled, and the map is cleared once the loop ends.
 */
package com.weldator.apps.launcher2.backup;

import android.graphics.Bitmap;

import com.weldator.apps.launcher2.customizer.Utilities;
import com.weldator.apps.plus.launcher.R;

import java.util.Map;

 class BitmapSaveThread extends Thread{
	final ProfileInteractiveHelper$SnapShotHelper helper;
	final Map map;
	final int mode;
	BitmapSaveThread(ProfileInteractiveHelper$SnapShotHelper helper,String threadName,Map map,int mode){
		super(threadName);
		this.helper=helper;
		this.map=map;
		this.mode=mode;
	}
	@Override
	public void run() {
		String keys[]=(String[]) map.keySet().toArray(new String[]{});
		for(int i=0;i<keys.length;i++){
			try{
				try{
					Bitmap bitmap;
					if(1 == mode){
						bitmap = Bitmap.createScaledBitmap((Bitmap)map.get(keys[i]), 
								helper.context.getResources().getDimensionPixelSize(R.dimen.app_icon_size), 
								helper.context.getResources().getDimensionPixelSize(R.dimen.app_icon_size), true);	
					}else{
						bitmap =(Bitmap)map.get(keys[i]) ;
					}
					Utilities.newInstance().saveBitmapToPng(keys[i],bitmap);
					((Bitmap)map.get(keys[i])).recycle();
					bitmap.recycle();
				}catch (Throwable e) {				
					e.printStackTrace();
				}  
			}catch (Exception e) {
				e.printStackTrace();
			}

		}
		map.clear();
	}
}
