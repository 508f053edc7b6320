/*
 * Static entry points to the Umeng MobclickAgent analytics library, followed by the string
 * constants callers pass as event ids, attribute map keys and attribute values. The methods add no
 * logic of their own; keeping the strings here means every caller reports a given event under the
 * same text, which the backend uses to group reports.
 */
package com.weldator.common.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UmengUtil {
	/**
	 * Toggles the library's own per-activity duration tracking; screens it does not cover can be
	 * timed with the onPageStart and onPageEnd pair.
	 */
	public static void openActivityDurationTrack(boolean isTrack) {
		MobclickAgent.openActivityDurationTrack(isTrack);
	}

	/**
	 * Opens a timed page span; the span closes only when onPageEnd is called with an equal name,
	 * so both calls must use the same string, e.g. a constant.
	 */
	public static void onPageStart(String name) {
		MobclickAgent.onPageStart(name);
	}
	
	public static void onPageEnd(String name) {
		MobclickAgent.onPageEnd(name);
	}

	/**
	 * Records one occurrence of eventId; the two overloads below attach a single label string or a
	 * map of attributes to that occurrence.
	 */
	public static void onEvent(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		MobclickAgent.onEvent(context, eventId, label);
	}

	public static void onEvent(Context context, String eventId, Map map) {
		MobclickAgent.onEvent(context, eventId, map);

	}

	/**
	 * Same as the map overload plus a numeric value for the occurrence;
	 * RecommendAnalysis.checkDownload calls it with value 0 and a map of pkgname, country, type
	 * and costTime, the last being elapsed seconds as text.
	 */
	public static void onEventValue(Context context, String eventId, Map map, int value) {
		MobclickAgent.onEventValue(context, eventId, map, value);
	}
	
	/**
	 * Starts a timed event that stays open until onEventEnd is called with the same eventId; the
	 * library measures the time between.
	 */
	public static void onEventBegin(Context context, String eventId) {
		MobclickAgent.onEventBegin(context, eventId);
	}
	
	public static void onEventEnd(Context context, String eventId) {
		MobclickAgent.onEventEnd(context, eventId);
	}
	
	public static void reportError(Context context, String str, String trace_info) {
		MobclickAgent.reportError(context, trace_info);
	}	
	
	/**
	 * Reports a caught Throwable to the library's error log.
	 */
	public static void reportError(Context context, Throwable e) {
		MobclickAgent.reportError(context, e);
	}
	
	/**
	 * Event ids. Each value is the exact text the analytics backend groups reports by, so changing
	 * a string starts a new event there rather than renaming the old one, and two constants with
	 * the same text would merge.
	 */
	public static final String EVENT_ONCREATE = "launcher_oncreate";
	public static final String EVENT_ONDESTROY = "launcher_ondestory";
	public static final String EVENT_MEMORY_CLEAN = "memory_clean";
	public static final String EVENT_HAS_ZERO = "has_zero_launcher";
	public static final String EVENT_HAS_APUS = "has_apus_launcher";
	public static final String EVENT_HAS_GO = "has_go_launcher";
	public static final String EVENT_HAS_SOLO = "has_solo_launcher";
	public static final String EVENT_LAUNCHER_COUNT = "launcher_count";
	public static final String EVENT_NO_CATEGORY = "no_category";
	public static final String EVENT_NO_CATEGORY_PERCENT = "no_category_percentage";
	public static final String EVENT_RECOMMEND_START_DOWNLOAD = "recommend_start_download";
	public static final String EVENT_RECOMMEND_FINISH_DOWNLOAD = "recommend_finish_download";
	public static final String EVENT_RECOMMEND_INSTALL_DOWNLOAD = "recommend_install_download";
	public static final String EVENT_RECOMMEND_DELETE_DOWNLOAD = "recommend_delete_download";
	public static final String EVENT_RECOMMEND_PAUSE_DOWNLOAD = "recommend_pause_download";
	/**
	 * Sent by RecommendAnalysis.checkDownload once a package recorded by possibleDownloading is
	 * found again.
	 */
	public static final String EVENT_RECOMMEND_DOWNLOAD_SUCCESS = "recommend_download_success";
	public static final String EVENT_ONE_RECOMMEND = "one_recommend";
	public static final String EVENT_UC_RECOMMEND = "uc_recommend";
	public static final String EVENT_ALL_APP = "event_all_app";
	public static final String EVENT_GAMES = "event_games";
	public static final String EVENT_UNLOCK = "unlock";
	public static final String EVENT_EFFECT = "effect";
	public static final String EVENT_OPEN_FROM_SEARCH = "open_from_search";
	public static final String EVENT_START_CHOOSE_WALLPAPER = "choose_wallpaper";
	public static final String EVENT_GO_MY_SETTINGS = "go_mSettings";
	public static final String EVENT_MOBVISTA_APP = "Application";
	public static final String EVENT_MOBVISTA_GAME = "Game";
	public static final String EVENT_MOBVISTA_PAYOUT = "app_payout";
	public static final String EVENT_MOBVISTA_NEXT = "next_apps";
	public static final String EVENT_MOBVISTA_NAME = "app_name";
	public static final String EVENT_SEARCH = "s_search";
	public static final String EVENT_SEARCH_SHOW_SEARCH_DOWN_PULL = "s_show_search_down_pull";
	public static final String EVENT_MENU_SYS_SETTINGS = "m_sys_settings";
	public static final String EVENT_MENU_SHOW_MENU_BY_UP_PUSH = "m_show_menu_by_up_push";
	public static final String EVENT_MENU_SHOW_MENU_BY_KEY = "m_show_menu_by_key";
	public static final String EVENT_MS_ABOUT_US = "ms_about_us";
	public static final String EVENT_MS_RATE_US = "ms_rate_us";
	public static final String EVENT_MS_CHECK_UPDATE = "ms_check_update";
	public static final String EVENT_MS_ONE_LAUNCHER_WEBSITE = "ms_one_launcher_website";
	public static final String EVENT_MS_SET_DEFAULT_LAUNCHER = "ms_set_default_launcher";
	public static final String EVENT_MS_START_LOCKSCREEN = "ms_start_lockscreen";
	public static final String EVENT_MS_STOP_LOCKSCREEN = "ms_stop_lockscreen";
	public static final String EVENT_NOTIFICATION_TOGGLE_OPEN = "n_toggle_wanna_open";
	public static final String EVENT_NOTIFICATION_TOGGLE_CLOSE = "n_toggle_wanna_close";
	public static final String EVENT_NOTIFICATION_MORE_CLICKED = "n_more_clicked";

	/**
	 * The same rule holds for this group: the string text, not the constant name, is what gets
	 * reported.
	 */
	public static final String EVENT_SHUFFLE_ITEM_INDEX = "shuffle_item_index";
	public static final String EVENT_SHUFFLE_CREATE_SHORTCUT = "shuffle_create_shortcut";
	public static final String EVENT_SHUFFLE_LOAD_APP_URL = "shuffle_load_app_url";
	public static final String EVENT_SHUFFLE_REQUEST_APP = "shuffle_request_app";
	public static final String EVENT_SHUFFLE_REQUEST_NEW_APP = "shuffle_request_new_app";
	public static final String EVENT_SHUFFLE_OPEN_MARKET = "shuffle_open_market";
	public static final String EVENT_SHUFFLE_OPEN_FAIL = "shuffle_open_fail";
	
	public static final String EVENT_SHUFFLE_START_GET_LIST_DATA = "shuffle_start_get_list_data";
	public static final String EVENT_SHUFFLE_OPEN_GOOGLE_PLAY = "shuffle_open_google_play";
	public static final String EVENT_SHUFFLE_OPEN_FROM_GP_CLICK = "shuffle_open_from_gp_click";
	/**
	 * The strings below follow the same rule when placed in a map passed to onEvent or
	 * onEventValue: keys and values are reported exactly as written.
	 */
	public static final String KEY_START_CHOOSE_WP_FROM = "key_start_choose_wp_from";
	public static final String KEY_START_EFFECT_FROM = "key_effect_from";
	public static final String KEY_CLICK_NOTIFICATION_TOGGLE_FROM = "key_click_notification_from";
	public static final String GO_MS_FROM = "go_ms_from";

	/**
	 * Like every constant here these are public static final Strings, so their text is compiled
	 * into each caller and a change needs those callers rebuilt.
	 */
	public static final String PREVIEW_MODE_WALLPAPER = "preview_mode_wallpaper";
	public static final String PREVIEW_MODE_EFFECT = "preview_mode_effect";
	public static final String PREVIEW_MODE_THEME = "preview_mode_theme";
	public static final String PREVIEW_MODE_TOOLS = "preview_mode_tools";
	public static final String PREVIEW_MODE_OTHER = "preview_mode_other";

	public static final String VAL_FROM_MENU = "val_from_menu";
	public static final String VAL_FROM_MYSETTINGS = "val_from_msettings";
	public static final String VAL_UC_FROM_SETTINGS = "from_settings";
	public static final String VAL_UC_FROM_HOME = "from_home";
	public static final String VAL_CLICK_NOTIFY_FROM_PREFERENCE = "val_click_from_preference";
	public static final String VAL_CLICK_NOTIFY_FROM_PREVIEW_MODE = "val_click_from_preview_mode";

	public static final String VAL_LOCATION_APP = "val_location_app";
	public static final String VAL_INFO_APP = "val_info_app";
	public static final String VAL_OPEN_APP = "val_open_app";
	public static final String VAL_OPEN_WIKI = "val_open_wiki";
	public static final String VAL_OPEN_MUSIC = "val_open_music";
	public static final String VAL_OPEN_MESSAGE = "val_open_message";
	public static final String VAL_OPEN_CONTACTS = "val_open_contacts";
	public static final String VAL_OPEN_WEB = "val_open_web";

	/**
	 * Last group; as with the rest, nothing in this class reads these fields, they exist only for
	 * callers.
	 */
	public static final String KEY_TYPE_OPENED_FROM_SEARCH = "key_type_opened";
	public static final String FROM_MENU = "from_menu";
	public static final String FROM_DESKTOP = "from_desktop";
}
