/*
 * Thin static front over the Umeng MobclickAgent analytics SDK: string constants supply event ids,
 * parameter keys and values, and each method passes its arguments to the matching MobclickAgent
 * call. onPause and onResume also store the first Context they receive in a shared static field.
 * The Context-free onEvent and onEventValue overloads then hand that Context to the agent. Those
 * overloads therefore depend on onPause or onResume having run at least once; before that the
 * field is still null and null is what they pass.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UmengUtil {

	/**
	 * Values naming where an action was started from, for use as event labels or parameter values
	 * rather than as event ids.
	 */
	public static final String FROM_DESKTOP = "from_desktop";
	public static final String FROM_MENU = "from_menu";
	/**
	 * Filled by the first onPause or onResume call and never replaced afterwards, so later calls
	 * with other contexts leave it unchanged; being static, it is shared by every caller of the
	 * Context-free overloads.
	 */
	private static Context appContext;

	// Home事件
	public static final String EVENT_EFFECT = "effect";
	public static final String EVENT_OPEN_FROM_SEARCH = "open_from_search";
	public static final String EVENT_MEMORY_CLEAN = "memory_clean";
	public static final String EVENT_SCREEN_MANAGE = "screen_manage_from_menu";
	public static final String EVENT_ADD_WIDGET_FROM_MENU = "add_widget_from_menu";

	public static final String KEY_START_CHOOSE_WP_FROM = "key_start_choose_wp_from";
	public static final String EVENT_START_CHOOSE_WALLPAPER = "choose_wallpaper";

	public static final String EVENT_DEFAULT_ENABLE_BLUR = "default_enable_blur";
	public static final String EVENT_GAMES = "event_games";
	
	// 窗口进入路径
	public static final String KEY_START_EFFECT_FROM = "key_effect_from";
	public static final String VAL_FROM_MENU = "val_from_menu";
	public static final String VAL_FROM_MYSETTINGS = "val_from_msettings";

	// 搜索相关
	public static final String EVENT_SEARCH_TOTAL = "s_search_total";
	public static final String EVENT_SEARCH_SHOW_SEARCH_DOWN_PULL = "s_show_search_down_pull";
	public static final String EVENT_SEARCH_FROM_SHORTCUT = "s_search_from_shortcut";
	/**
	 * Constants prefixed KEY_ are parameter-map keys and those prefixed VAL_ are their values, as
	 * distinct from the EVENT_ ids passed as eventId.
	 */
	public static final String KEY_TYPE_OPENED_FROM_SEARCH = "key_type_opened";
	public static final String VAL_OPEN_APP = "val_open_app";
	public static final String VAL_INFO_APP = "val_info_app";
	public static final String VAL_LOCATION_APP = "val_location_app";
	public static final String VAL_OPEN_CONTACTS = "val_open_contacts";
	public static final String VAL_OPEN_MESSAGE = "val_open_message";
	public static final String VAL_OPEN_MUSIC = "val_open_music";
	public static final String VAL_OPEN_WIKI = "val_open_wiki";
	public static final String VAL_OPEN_WEB = "val_open_web";
	
	// mysettings相关
	public static final String GO_MS_FROM = "go_ms_from";
	public static final String EVENT_GO_MY_SETTINGS = "go_mSettings";
	
	// 各功能详细
	public static final String EVENT_WORKSPACE_EFFECT = "workspace_effect";
	public static final String EVENT_WORKSPACE_SLIDE_ON = "workspace_slide_on";
	public static final String EVENT_WORKSPACE_SLIDE_OFF = "workspace_slide_off";
	public static final String EVENT_WALLPAPER_SLIDE_ON = "wallpaper_slide_on";
	public static final String EVENT_WALLPAPER_SLIDE_OFF = "wallpaper_slide_off";
	public static final String EVENT_AUTO_REORDER_ON = "auto_reorder_on";
	public static final String EVENT_AUTO_REORDER_OFF = "auto_reorder_off";
	
	public static final String EVENT_MENU_SHOW_MENU_TOTAL = "m_show_menu_total";
	public static final String EVENT_MENU_SHOW_MENU_BY_KEY = "m_show_menu_by_key";
	public static final String EVENT_MENU_SYS_SETTINGS = "m_sys_settings";
	
	// 各生命声明周期
	public static final String EVENT_ONCREATE = "launcher_oncreate";
	public static final String EVENT_ONDESTROY = "launcher_ondestory";

	// 事件
	public static final String EVENT_ALL_APP = "event_all_app";
	public static final String EVENT_ENTER_ALL_APPS = "evt_enter_all_apps";
	public static final String EVENT_ALL_APPS_CLICK_APP = "evt_allapps_click_item";
	public static final String EVENT_ALL_APPS_CLICK_SEARCH_VIEW = "evt_allapps_click_search_view";

	// 推荐
	public static final String EVENT_RECOMMEND_START_DOWNLOAD = "recommend_start_download";
	public static final String EVENT_RECOMMEND_PAUSE_DOWNLOAD = "recommend_pause_download";
	public static final String EVENT_RECOMMEND_DELETE_DOWNLOAD = "recommend_delete_download";
	public static final String EVENT_RECOMMEND_INSTALL_DOWNLOAD = "recommend_install_download";
	public static final String EVENT_RECOMMEND_FINISH_DOWNLOAD = "recommend_finish_download";

	// 设置
	public static final String EVENT_PROFILE_BACKUP = "profile_backup";
	public static final String EVENT_PROFILE_RECOVERY = "profile_recovery";
	public static final String EVENT_MS_STOP_LOCKSCREEN = "ms_stop_lockscreen";
	public static final String EVENT_MS_START_LOCKSCREEN = "ms_start_lockscreen";
	public static final String EVENT_MS_CHECK_UPDATE = "ms_check_update";
	public static final String EVENT_MS_ABOUT_US = "ms_about_us";
	public static final String EVENT_MS_SET_DEFAULT_LAUNCHER = "ms_set_default_launcher";

	/**
	 * Passes the pause to the agent and seeds appContext on first use, so the Context-free
	 * overloads have a Context to report with.
	 */
	public static void onPause(Context context) {
		if(appContext == null){
			appContext = context;
		}
		MobclickAgent.onPause(context);
	}

	/**
	 * Same seeding rule as onPause: whichever of the two runs first decides appContext.
	 */
	public static void onResume(Context context) {
		if(appContext == null){
			appContext = context;
		}
		MobclickAgent.onResume(context);
	}

	/**
	 * Turns the agent's per-activity duration tracking on or off.
	 */
	public static void openActivityDurationTrack(boolean isTrack) {
		MobclickAgent.openActivityDurationTrack(isTrack);
	}

	/**
	 * onPageStart and onPageEnd take the page name so the agent can pair a start with its end;
	 * callers should use the same string for both.
	 */
	public static void onPageStart(String pageName) {
		MobclickAgent.onPageStart(pageName);
	}

	public static void onPageEnd(String pageName) {
		MobclickAgent.onPageEnd(pageName);
	}

	public static void onEvent(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		MobclickAgent.onEvent(context, eventId, label);
	}

	/**
	 * onEventBegin and onEventEnd should receive the same eventId so the agent can relate the end
	 * to its begin.
	 */
	public static void onEventBegin(Context context, String eventId) {
		MobclickAgent.onEventBegin(context, eventId);
	}

	public static void onEventEnd(Context context, String eventId) {
		MobclickAgent.onEventEnd(context, eventId);
	}

	public static void reportError(Context context, String contextInfo,
			String error) {
		MobclickAgent.reportError(context, error);
	}

	public static void reportError(Context context, Throwable e) {
		MobclickAgent.reportError(context, e);
	}

	public static void onEvent(Context context, String eventId, Map params) {
		MobclickAgent.onEvent(context, eventId, params);
	}

	// The overloads below use the context remembered from onPause/onResume
	public static void onEvent(String eventId) {
		// Delegates to the Context-taking overload with the stored context.
		onEvent(appContext, eventId);
	}
	
	public static void onEvent(String eventId, String label) {
		onEvent(appContext, eventId, label);
	}
	
	public static void onEvent(String eventId, Map params) {
		// Calls the agent directly instead of going through the Context-taking overload, but
		// passes the same stored context.
		MobclickAgent.onEvent(appContext, eventId, params);
	}
	
	/**
	 * Sends a numeric value with the event, for example onEventValue(EVENT_GAMES, params, 3)
	 * reports 3 together with params, using appContext.
	 */
	public static void onEventValue(String eventId, Map params, int value) {
		MobclickAgent.onEventValue(appContext, eventId, params, value);
	}
}
