/*
 * Turns one saved quick-entry record of a profile into a ShortcutInfo plus a ContentValues holding
 * its icon columns. The constructor may first scan this device's launcher activities to find one
 * app for each role, such as camera or gallery. parseShortcut then reads the entry's attributes
 * and builds an intent, either from a saved intent URI passed through resolveIntent or from a
 * package and class, swapping in the scanned role app on the default profile. Each successful
 * parse replaces the results that getShortcutInfo and getValues return.
 */
package com.weldator.apps.launcher2.backup;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.weldator.apps.launcher.components.AppFace.ApplicationFilter;
import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher.components.AppFace.XLauncherModel;
import com.weldator.apps.launcher2.commoninterface.AttributesManager;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$QuickEntryInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.customizer.Utilities;
import com.weldator.extratools.BatterySaverTarget;
import com.weldator.extratools.WallpaperStoreTarget;

import java.io.File;
import java.util.List;

class ShortcutAttributeParser {

	private Context context=null;
	private InfoFactory$ProfileInfo profileInfo=null;
	final ProfileInteractiveHelper$ReloaderHelper helper;
    /**
     * Package and class of this device's app for each role, set in pairs by scanDefaultApps; a
     * pair stays null when no launcher activity matched that role or the scan did not run.
     */
    private String cameraPackage=null;
    private String cameraClass=null;
    private String galleryPackage=null;
    private String galleryClass=null;
    private String playerPackage=null;
    private String playerClass=null;
    private String settingsPackage=null;
    private String settingsClass=null;
    private String mailerPackage=null;
    private String mailerClass=null;
    private String calculatorPackage=null;
    private String calculatorClass=null;
    private String calendarPackage=null;
    private String calendarClass=null;
    private String clockPackage=null;
    private String clockClass=null;
    private String videosPackage=null;
    private String videosClass=null;
	
	/**
	 * This and shortcutInfo hold the result of the last successful parseShortcut; before any parse
	 * they are empty objects.
	 */
	private ContentValues values = new ContentValues();
	
	private ShortcutInfo shortcutInfo = new ShortcutInfo();
	
	/**
	 * The scan runs only when the flag and XLauncherModel.isDefaultProfile are both true;
	 * otherwise every role field stays null and parseShortcut falls back to the saved component
	 * names.
	 */
	public ShortcutAttributeParser(ProfileInteractiveHelper$ReloaderHelper helper,Context context, InfoFactory$ProfileInfo profileInfo,boolean isScanDefaultApps){
		this.helper = helper;
		this.context=context;
		this.profileInfo=profileInfo;		
		if(isScanDefaultApps && XLauncherModel.isDefaultProfile){
			scanDefaultApps();
		}

	}
	
	public ContentValues getValues(){
		return values;
	}
	
	public ShortcutInfo getShortcutInfo(){
		return shortcutInfo;
	}
	
	   /**
	    * Lists every launcher activity and sorts each into at most one role, trying the roles in
	    * the same order that parseShortcut uses. When several activities match one role, the one
	    * listed last wins, because each match overwrites the pair.
	    */
	   private void scanDefaultApps() {
	        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
	        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	        PackageManager pm = context.getPackageManager();
	        List<ResolveInfo> apps=pm.queryIntentActivities(mainIntent, 0);
	        for(int i=0; i< apps.size(); i++){
	        	ResolveInfo resolveInfo=apps.get(i);
	        	String packageName=resolveInfo.activityInfo.applicationInfo.packageName;
	        	String className=resolveInfo.activityInfo.name;
	            if(ApplicationFilter.getInstance(context).isCamera(packageName, className)){
	            	cameraPackage=packageName;
	            	cameraClass=className;
	            }else if(ApplicationFilter.getInstance(context).isGallery(packageName, className)){
	            	galleryPackage=packageName;
	            	galleryClass=className;
	            }else if(ApplicationFilter.getInstance(context).isPlayer(packageName, className)){
	            	playerPackage=packageName;
	            	playerClass=className;
	            }else if(ApplicationFilter.getInstance(context).isMailer(packageName, className)){
	            	mailerPackage=packageName;
	            	mailerClass=className;
	            }else if(ApplicationFilter.getInstance(context).isSettings(packageName, className)){
	            	settingsPackage=packageName;
	            	settingsClass=className;
	            }else if(ApplicationFilter.getInstance(context).isCalculator(packageName, className)){
	            	calculatorPackage=packageName;
	            	calculatorClass=className;
	            }else if(ApplicationFilter.getInstance(context).isCalendar(packageName, className)){
	            	calendarPackage=packageName;
	            	calendarClass=className;
	            }else if(ApplicationFilter.getInstance(context).isClock(packageName, className)){
	            	clockPackage=packageName;
	            	clockClass=className;
	            }else if(ApplicationFilter.getInstance(context).isVideos(packageName, className)){
	            	videosPackage=packageName;
	            	videosClass=className;
	            }
	        }
	        
	    }   
	
	/**
	 * Every attribute is read in its own try block, so a missing or unparsable attribute keeps its
	 * default (0, empty string or false) and never aborts the parse. Returns true after publishing
	 * the results; on false the getters still return the previous results.
	 */
	public boolean parseShortcut(AttributesManager attrManager,InfoFactory$QuickEntryInfo quickEntry, Long container){		
		// Builds into locals rather than the fields, so a parse that fails partway leaves the
		// previous results in place.
		ShortcutInfo item = new ShortcutInfo();
		ContentValues values = new ContentValues();
		int cellX = 0;
		try{
			// For a cellX of "3" this gives 3; for "x", or an attribute that cannot be read, the
			// exception is swallowed and 0 is kept.
			cellX = Integer.parseInt(attrManager.getAttributeByName(quickEntry, "cellX").getAttrValue());
		}catch(Exception ex){
		}
		int cellY = 0;
		try{
			cellY = Integer.parseInt(attrManager.getAttributeByName(quickEntry, "cellY").getAttrValue());
		}catch(Exception ex){
		}
		// no container given: take it from the entry's attributes
		if(container == -1L){
			try{
				String containerStr = attrManager.getAttributeByName(quickEntry,"container").getAttrValue();
				if(containerStr.equalsIgnoreCase("hotseat")){
					container = -101L;
				}else{
					container = -100L;
				}
			}catch(Exception ex){
			}
			
		}
		int screen = 0;
		try{
			screen = Integer.parseInt(attrManager.getAttributeByName(quickEntry, "screen").getAttrValue());
		}catch(Exception ex){
		}
		String title = "";
		try{
			title =String.valueOf(attrManager.getAttributeByName(quickEntry, "title").getAttrValue());
		}catch(Exception ex){
		}
		String replaceTitle = "";
		try{
			replaceTitle =String.valueOf(attrManager.getAttributeByName(quickEntry, "replace_title").getAttrValue());
		}catch(Exception ex){
		}
		String packageName = "";
		try{
			packageName = attrManager.getAttributeByName(quickEntry, "packagename").getAttrValue();
		}catch(Exception ex){
		}
		String className = "";
		try{
			className = attrManager.getAttributeByName(quickEntry, "classname").getAttrValue();
		}catch(Exception ex){
		}
		String action = "";
		try{
			action = attrManager.getAttributeByName(quickEntry, "action").getAttrValue();
		}catch(Exception ex){
		}
		
		int type = 0;
		try{
			// Only type 1 makes the code below load an icon bitmap; with any other type no icon
			// bytes are stored.
			type =  Integer.valueOf(attrManager.getAttributeByName(quickEntry, "type").getAttrValue());
		}catch(Exception ex){
		}
		String iconResource = "";
		try{
			iconResource =  attrManager.getAttributeByName(quickEntry, "icon_resource").getAttrValue();
		}catch(Exception ex){
		}
		String iconName = "";
		try{
			// On Android, where the separator is a slash, key p and icon a.png give
			// p////snapshot///shortcut/a.png. If the icon attribute cannot be read, the exception
			// comes before the assignment and iconName stays empty.
			iconName = this.profileInfo.getKey() + File.separator + File.separator
	                + "//snapshot" + File.separator 
	                + "//shortcut" + File.separator
	                + attrManager.getAttributeByName(quickEntry, "icon").getAttrValue();
		}catch(Exception ex){
		}
		int iconType = 0;
		try{
			iconType =  Integer.valueOf(attrManager.getAttributeByName(quickEntry, "icon_type").getAttrValue());
		}catch(Exception ex){
		}
		String iconPackage = "";
		try{
			iconPackage =  attrManager.getAttributeByName(quickEntry, "icon_package").getAttrValue();
		}catch(Exception ex){
		}
		boolean iconCustomed=false;
		try{
			// Boolean.valueOf gives true only for "true" in any letter case; anything else leaves
			// false.
			iconCustomed=  Boolean.valueOf(attrManager.getAttributeByName(quickEntry, "icon_customed").getAttrValue());
		}catch(Exception ex){
		}
		//get intent
		Intent intent = null;
		// A saved action string takes priority over package and class; when both are empty the
		// intent stays null and the item is built without one.
		if(action != null && !"".equals(action)){
			try {
				// If parsing fails the intent stays null; if only resolveIntent throws, the parsed
				// intent is kept as it is.
				intent = Intent.parseUri(action, 0);
				intent = resolveIntent(intent,context);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}else if(packageName != null && !"".equals(packageName) && className != null && !"".equals(className)){
			intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			// On the default profile, a saved component that matches a role is swapped for this
			// device's app for that role, as scanDefaultApps found it. Otherwise, or when the scan
			// found no app for the role, the saved names are used as they are.
			intent.setComponent(XLauncherModel.isDefaultProfile?
					ApplicationFilter.getInstance(context).isCamera(packageName,className)?
							roleComponent(cameraPackage,cameraClass,packageName,className) :
				    			ApplicationFilter.getInstance(context).isGallery(packageName,className)?
							roleComponent(galleryPackage,galleryClass,packageName,className) :
				    				ApplicationFilter.getInstance(context).isPlayer(packageName,className)?
							roleComponent(playerPackage,playerClass,packageName,className) :
				    					ApplicationFilter.getInstance(context).isMailer(packageName,className)?
							roleComponent(mailerPackage,mailerClass,packageName,className) :
					        		    ApplicationFilter.getInstance(context).isSettings(packageName,className)?
							roleComponent(settingsPackage,settingsClass,packageName,className) :
					        		    ApplicationFilter.getInstance(context).isCalculator(packageName,className)?
							roleComponent(calculatorPackage,calculatorClass,packageName,className) :
					        		    ApplicationFilter.getInstance(context).isCalendar(packageName,className)?
							roleComponent(calendarPackage,calendarClass,packageName,className) :
					        		    ApplicationFilter.getInstance(context).isClock(packageName,className)?
							roleComponent(clockPackage,clockClass,packageName,className) :
					        		    ApplicationFilter.getInstance(context).isVideos(packageName,className)?
							roleComponent(videosPackage,videosClass,packageName,className) :
								new ComponentName(packageName, className)
									:  new ComponentName(packageName, className));
			// setFlags replaces rather than adds, so these two are the only flags on the built
			// intent.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);			
		}
		//read icon from path
		try{
			byte[] iconBlob=null;
			// The snapshot file at iconName is decoded; only when that fails is context cast to
			// LauncherApplication to take the model's fallback icon. If the cast or anything else
			// throws, the catch below skips the icon columns that were not yet written.
			if(type == 1){
				Bitmap iconBitmap=BitmapFactory.decodeFile(iconName);
				if(iconBitmap==null && ((LauncherApplication) context).getModel() != null){
					iconBitmap=((LauncherApplication) context).getModel().getFallbackIcon();
				}
				iconBlob=Utilities.newInstance().bitmap2ByteArray(iconBitmap);
			}

			if(intent!=null){
				// When checkAppInstallState returns false, a type 1 entry stores its bytes as
				// icon, and also as iconReplace unless iconPackage names a package the
				// PackageManager finds. Example: type 1 with an empty iconPackage skips the
				// lookup, so both columns get the bytes.
				if(!Utilities.newInstance().checkAppInstallState(context.getPackageManager(),intent)){
					if(type == 1){
						values.put("icon", iconBlob);
					}
					// A type other than 1 only runs the lookup here and writes no icon column. The
					// else branch is reached only for type 1 with an iconPackage that read as
					// null.
					if(iconPackage != null || type != 1){
						ApplicationInfo applicationInfo=null;
						try{
							if(!iconPackage.equals("")){
								applicationInfo=context.getPackageManager().getApplicationInfo(iconPackage, 0);
							}
						}catch (PackageManager.NameNotFoundException e){
							applicationInfo=null;
						}
						if(applicationInfo==null){
							if(type == 1) {
								values.put("iconReplace", iconBlob);
							}
						}
					}else{
						values.put("iconReplace", iconBlob);
					}
				}else{
					// When the check passes, only the icon column is set.
					if(type == 1){
						values.put("icon", iconBlob);
					}
				}
			}
			// A customised type 1 icon always puts its bytes into iconReplace, whether or not an
			// intent was built.
			if(iconCustomed){
				if(type == 1){
					values.put("iconReplace", iconBlob);
				}
			}
		}catch (Exception e) {
		}
		// spanX and spanY are fixed at 1, so a restored shortcut always takes a single cell.
		try{
			item.cellX = cellX;
			item.cellY = cellY;
			item.screen = screen;
			item.container = container;
			item.spanX = 1;
			item.spanY = 1;
			// uri is the intent's toUri(0) form, or null when no intent was built.
			item.uri = intent == null ? null : intent.toUri(0);
			item.intent = intent;
			item.title = title;
			item.replaceTitle = replaceTitle;
			item.itemType = type;
			values.put("iconType", iconType);
			values.put("iconResource", iconResource);
			values.put("iconPackage", iconPackage);
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// The fields are replaced only here, once every step has passed.
		this.shortcutInfo = item;
		this.values = values;
		return true;
	}
	/** This device's app for a role, or the saved component when none was found. */
	private static ComponentName roleComponent(String rolePackage, String roleClass, String packageName, String className) {
		return rolePackage != null ? new ComponentName(rolePackage, roleClass) : new ComponentName(packageName, className);
	}
	/**
	 * Gives a component to an intent that has none, in four cases: a listed action, the SMS/MMS
	 * type, the contacts data URI and the fixed web address. An intent that already has a
	 * component, matches no case or finds no activity is returned unchanged. The context argument
	 * is used only for the two availability checks; PackageManager queries go through the field.
	 */
	private Intent resolveIntent(Intent intent, Context context) {
		PackageManager packageManager = this.context.getPackageManager();
		if ( intent != null && intent.getComponent() == null ) {
			// BATTERY_SAVER and THEME_STORE enter this branch only when their target reports it is
			// not available.
			if(intent.getAction() != null && 
					(intent.getAction().equals(Intent.ACTION_DIAL) || 
					 intent.getAction().equals("com.weldator.apps.launcher.action.DESKTOP_SETTING") ||
					 intent.getAction().equals("com.weldator.apps.launcher.action.MEMORY_CLEAN_SHORTCUT") ||
					 intent.getAction().equals("com.weldator.apps.launcher.action.SEARCH_SHORTCUT") ||
					 intent.getAction().equals("com.weldator.apps.launcher.action.THEME_SHORTCUT") ||
					 intent.getAction().equals("com.weldator.iosapp.action.BATTERYSAVER") ||
					 intent.getAction().equals("com.weldator.iosapp.action.SHUFFLEALLONEW") ||
					 intent.getAction().equals("com.weldator.iosapp.action.ALLAPPS") ||
					 (intent.getAction().equals("com.weldator.iosapp.action.BATTERY_SAVER") && !BatterySaverTarget.isAvailable(context)) ||
					 (intent.getAction().equals("com.weldator.iosapp.action.THEME_STORE") && !WallpaperStoreTarget.isAvailable(context)))){
				// An empty result skips to the final return with the intent unchanged.
				List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
				int listSize = list.size();
				if (listSize > 0) {				
					int i = 0;
					// Picks the first resolver whose app has FLAG_SYSTEM; if none does, i stays 0
					// and the first resolver is used. Example: a user app then a system app gives
					// index 1.
					for(int j = 0; j < listSize; j++){
						ResolveInfo ri = list.get(j);
						if(ri != null){
							ApplicationInfo appInfo = ri.activityInfo.applicationInfo;
							if((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0){ 
								i = j;
								break;
							}
						}
					}
					ResolveInfo ri = list.get(i);
					if(ri != null){
						// A chosen activity whose class name contains PeopleActivity is replaced
						// by the fixed contacts dialer component.
						boolean isPhone = ri.activityInfo.name.contains("PeopleActivity");
						ComponentName componentName = isPhone ?
								new ComponentName("com.android.contacts", "com.android.contacts.activities.DialtactsActivity") :
								Utilities.getComponentNameFromResolveInfo(ri);
						intent.setComponent(componentName);
						
						// These two actions keep their own action; every other action in this
						// branch is replaced by ACTION_MAIN.
						if(intent.getAction().equals("com.weldator.iosapp.action.BATTERY_SAVER") || 
								intent.getAction().equals("com.weldator.iosapp.action.THEME_STORE")){
							return intent;
						}
						intent.setAction(Intent.ACTION_MAIN);
		
					}
					return intent;
				}
			}else if(intent.getType() != null && intent.getType().equals("vnd.android-dir/mms-sms")){
				List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
				int listSize = list.size();
				if (listSize > 0) {				
					int i = 0;
					// Same system-first choice as above; here the action and type are kept and
					// only the component is set.
					for(int j = 0; j < listSize; j++){
						ResolveInfo ri = list.get(j);
						if(ri != null){
							ApplicationInfo appInfo = ri.activityInfo.applicationInfo;
							if((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0){ 
								i = j;
								break;
							}
						}
					}
					ResolveInfo ri = list.get(i);
					if(ri != null){
						ComponentName componentName = Utilities.getComponentNameFromResolveInfo(ri);					
						intent.setComponent(componentName);
					}
					return intent;
				}
			}else if(intent.getDataString() != null && intent.getDataString().equals("content://com.android.contacts/contacts")){
				List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
				int listSize = list.size();
				if (listSize > 0) {				
					int i = 0;
					for(int j = 0; j < listSize; j++){
						ResolveInfo ri = list.get(j);
						if(ri != null){
							ApplicationInfo appInfo = ri.activityInfo.applicationInfo;
							if((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0){ 
								i = j;
								break;
							}
						}
					}
					ResolveInfo ri = list.get(i);
					if(ri != null){
						ComponentName componentName = Utilities.getComponentNameFromResolveInfo(ri);
						intent.setComponent(componentName);
						// With the data cleared and the action set to MAIN, only the component
						// decides which activity opens.
						intent.setData(null);
						intent.setAction(Intent.ACTION_MAIN);
					}
					return intent;
				}
			}else if(intent.getDataString() != null && intent.getDataString().equals("http://www.google.com")){
				PackageManager pm = this.context.getPackageManager();
				boolean found = false;
				ApplicationInfo info = null;
			    // Tries three browser package names in order and stops at the first that
			    // getApplicationInfo finds; each missing package throws, and the exception is only
			    // printed.
			    if(!found){
			    	try {
			    		info = pm.getApplicationInfo("com.android.browser", 0);
			    	    found = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
			    if(!found){
			    	try {
			    		info = pm.getApplicationInfo("com.android.chrome", 0);
			    	    found = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
			    if(!found){
			    	try {
			    		info = pm.getApplicationInfo("com.lenovo.browser", 0);
			    	    found = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
			    }
			    	
			    if(found && info != null){
		    		final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		 	        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		 	        String pkgName = info.packageName;
		 	        String clsName = info.className;
		 	        mainIntent.setPackage(pkgName);
		 	        // clsName starts as ApplicationInfo.className and is replaced by the package's
		 	        // first launcher activity, disabled ones included; the starting value is used
		 	        // only when that query finds nothing.
		 	        List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, PackageManager.GET_DISABLED_COMPONENTS);
		 	        if (apps != null && apps.size() > 0) {
		 	            ResolveInfo resolveInfo = apps.get(0);
		 	            clsName = resolveInfo.activityInfo.name;
		 	        }
		 	        ComponentName comp = new ComponentName(pkgName, clsName);
					// The data is cleared and the action kept, so the intent targets the browser's
					// component directly.
					intent.setData(null);
					intent.setComponent(comp);
			    }else{
			    	Intent viewIntent = new Intent(Intent.ACTION_VIEW);
					viewIntent.setData(Uri.parse("http://www.google.com"));
					List<ResolveInfo> list = pm.queryIntentActivities(viewIntent, 0);
					int listSize = list.size();
					ComponentName componentName = null;
					if (listSize > 0) {	
						// With none of the three packages found, the last activity able to view
						// the address is used; if there is none, the intent is returned unchanged.
						ResolveInfo ri = list.get(listSize - 1);
						if(ri != null){
							componentName = Utilities.getComponentNameFromResolveInfo(ri);
							intent.setData(null);
							intent.setComponent(componentName);
						}
					}
			    }
			}			
		}
		return intent;
	}
}
