/*
 * Turns an ad-search JSON response into SearchAD objects and returns the first one. Each entry of
 * the "ads" array is read field by field into a list, and the first element is returned, or null
 * when the list is empty.
 */
package com.weldator.one.app.util;

import android.content.Context;
import android.util.Log;

import com.weldator.one.app.model.SearchAD;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParseUtil {

	public static SearchAD parseAdResponse(Context ctx, JSONObject jsonObj){
		List<SearchAD> adlist = new ArrayList<SearchAD>();
		// Without an "ads" key the list stays empty and null is returned.
		if(jsonObj.has("ads")){
			JSONArray adsJson = null;
			try {
				adsJson = jsonObj.getJSONArray("ads");
				for(int i=0;i < adsJson.length();i++){
					JSONObject adJson = adsJson.getJSONObject(i);
					// Each of these keys is required; a missing one throws, the catch stops the
					// loop, and ads already added are kept, so a second entry lacking "title"
					// still leaves the first entry to be returned.
					String adName = adJson.getString("title");
					String adImgUrl = adJson.getString("main_image_url");
					String adTrackUrl = adJson.getString("click_track_url");
					String adPkgName = adJson.getString("app_package_name");
					String adRecordUrl = adJson.getString("click_record_url");
					Log.i("123123", "jsonObj "+i+" url =>>>>>>>> "+adName);
					// "bid" is read only for logging, but an entry without it throws here before
					// it is added to the list.
					Log.i("123123", "jsonObj "+i+" price =>>>>>>>> "+adJson.getString("bid"));
					Log.i("123123", "jsonObj "+i+" adPkgName =>>>>>>>> "+adPkgName);

					SearchAD mSearchAD = new SearchAD();
					mSearchAD.setBannerName(adName);
					mSearchAD.setBannerImgUrl(adImgUrl);
					mSearchAD.setBannerTrackUrl(adTrackUrl);
					mSearchAD.setBannerPkgName(adPkgName);
					mSearchAD.setBannerRecordUrl(adRecordUrl);
					adlist.add(mSearchAD);

				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
		// The server lists the best bid first.
		return adlist.isEmpty() ? null : adlist.get(0);
	} 
}
