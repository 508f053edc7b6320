package com.weldator.apps.launcher;

/**
 * Layout resource IDs, one per layout file, handed to calls such as setContentView or
 * LayoutInflater.inflate. Each value must equal the entry the packaged resource table holds under
 * the same name. A number with no entry makes the lookup throw Resources.NotFoundException, and
 * one that hits another entry inflates the wrong layout. These are compile-time constants, so
 * javac copies each value into every class that reads it, and they may serve as switch case
 * labels. A class compiled against an older value keeps the old number until it is rebuilt.
 */
public final class R$layout {
    /**
     * Each ID has the form 0xPPTTEEEE: package 0x7f for this app, type 0x03 for layouts in this
     * table, then a 16-bit entry index. Worked example: guide_layout_weldator is 0x7f030031, giving
     * package 0x7f, type 0x03 and entry 0x0031 = 49. Every field in this class shares the 0x7f03
     * prefix, which tells a layout ID apart from a raw (0x7f06) or style (0x7f0e) ID.
     */
    public static final int about_weldator_desktop_settings = 0x7f030000;
    public static final int about_weldator_desktop_settings_item = 0x7f030001;
    /**
     * A layout ID is a plain int, so the compiler accepts a style or raw ID wherever a layout is
     * expected. The mistake shows only at run time.
     */
    public static final int add_city_list_item = 0x7f030002;
    public static final int add_profile_name = 0x7f030003;
    public static final int add_shortcut_item = 0x7f030004;
    public static final int add_shortcut_list = 0x7f030005;
    public static final int alert_dialog_with_message = 0x7f030006;
    public static final int all_apps_activity_layout = 0x7f030007;
    public static final int all_apps_fragment_main_layout = 0x7f030008;
    public static final int all_apps_list_item = 0x7f030009;
    public static final int all_apps_list_item_layout = 0x7f03000a;
    public static final int all_tools_item_layout = 0x7f03000b;
    public static final int all_tools_layout = 0x7f03000c;
    public static final int android_wallpaper_gridviewitem = 0x7f03000d;
    public static final int android_wallpaper_listitem = 0x7f03000e;
    public static final int android_wallpaper_special_item = 0x7f03000f;
    public static final int android_wallpaper_toptabbar = 0x7f030010;
    public static final int app_to_category = 0x7f030011;
    public static final int application = 0x7f030012;
    public static final int application_for_folder = 0x7f030013;
    public static final int apply_progressbar = 0x7f030014;
    public static final int apps_list_item = 0x7f030015;
    public static final int apps_list_single_app = 0x7f030016;
    public static final int appwidget_error = 0x7f030017;
    public static final int boot_custom_progressdialog = 0x7f030018;
    public static final int boot_first_dialog_tips_item = 0x7f030019;
    public static final int boot_policy_first_dialog = 0x7f03001a;
    public static final int boot_policy_remind_dialog = 0x7f03001b;
    public static final int buttonbar = 0x7f03001c;
    public static final int choose_layout = 0x7f03001d;
    public static final int clear_banner_layout = 0x7f03001e;
    public static final int custom_preference = 0x7f03001f;
    public static final int custom_preference_new = 0x7f030020;
    public static final int custom_progress_layout = 0x7f030021;
    public static final int detail_classic_activity = 0x7f030022;
    public static final int detail_classic_item = 0x7f030023;
    public static final int detail_classic_wallpaperitem = 0x7f030024;
    public static final int detail_comment_item = 0x7f030025;
    public static final int detail_comment_list = 0x7f030026;
    public static final int dialog_center_title = 0x7f030027;
    public static final int dialog_title = 0x7f030028;
    public static final int external_widget_drop_list_item = 0x7f030029;
    public static final int featured_fragment_item = 0x7f03002a;
    public static final int featured_preview_activity = 0x7f03002b;
    public static final int first_introduction_item = 0x7f03002c;
    public static final int folder_editor_grid = 0x7f03002d;
    public static final int getmore_theme_top_tab_bar = 0x7f03002e;
    public static final int getmore_top_tab_bar = 0x7f03002f;
    public static final int gridview_item = 0x7f030030;
    public static final int guide_layout_weldator = 0x7f030031;
    public static final int home_point = 0x7f030032;
    public static final int icon_longclick_popup = 0x7f030033;
    public static final int icon_preview = 0x7f030034;
    public static final int ime_number_item = 0x7f030035;
    public static final int indicator_help = 0x7f030036;
    public static final int introduction_item = 0x7f030037;
    public static final int item_grid_image = 0x7f030038;
    public static final int weldator_weather_city_item = 0x7f030039;
    public static final int weldator_weather_citylist_layout = 0x7f03003a;
    public static final int le_dialog_preference_layout = 0x7f03003b;
    public static final int leos_scroll_indicator = 0x7f03003c;
    public static final int lewallpaper_item = 0x7f03003d;
    public static final int load_worksapce_progressdialog = 0x7f03003e;
    public static final int loading_text = 0x7f03003f;
    public static final int loading_view = 0x7f030040;
    public static final int local_fragment_item = 0x7f030041;
    public static final int local_preview_activity = 0x7f030042;
    public static final int local_theme_480item = 0x7f030043;
    public static final int local_wallpaper_item = 0x7f030044;
    public static final int local_wallpaper_layout = 0x7f030045;
    public static final int localtheme = 0x7f030046;
    public static final int localwallpaper = 0x7f030047;
    public static final int lockscreen_ios7_settings_title_bar_layout = 0x7f030048;
    public static final int magicdownload_loading = 0x7f030049;
    public static final int menu_add_griditem = 0x7f03004a;
    public static final int menu_add_item = 0x7f03004b;
    public static final int menu_griditem = 0x7f03004c;
    public static final int menu_layout = 0x7f03004d;
    public static final int one_search = 0x7f03004e;
    public static final int online_theme_info = 0x7f03004f;
    public static final int order_help_layout = 0x7f030050;
    public static final int pick_item = 0x7f030051;
    public static final int preference = 0x7f030052;
    public static final int preference_category_holo = 0x7f030053;
    public static final int preference_child_holo = 0x7f030054;
    public static final int preference_header_item = 0x7f030055;
    public static final int preference_information_holo = 0x7f030056;
    public static final int preference_widget_checkbox = 0x7f030057;
    public static final int preference_widget_switch_btn = 0x7f030058;
    public static final int preview_item = 0x7f030059;
    public static final int preview_paged = 0x7f03005a;
    public static final int profile_backup_result = 0x7f03005b;
    public static final int profile_title = 0x7f03005c;
    public static final int pull_to_refresh_grid = 0x7f03005d;
    public static final int pull_to_refresh_header = 0x7f03005e;
    public static final int quick_action_change_item = 0x7f03005f;
    public static final int quick_action_rename_layout = 0x7f030060;
    public static final int quickaction_change_icon_list = 0x7f030061;
    public static final int resolve_list_item = 0x7f030062;
    public static final int rosearch_layout = 0x7f030063;
    public static final int search_ad = 0x7f030064;
    public static final int search_app_item = 0x7f030065;
    public static final int search_bar_layout = 0x7f030066;
    public static final int search_engine_item = 0x7f030067;
    public static final int search_hot_news_empty = 0x7f030068;
    public static final int search_hot_news_layout = 0x7f030069;
    public static final int search_hot_news_list_item = 0x7f03006a;
    public static final int search_hot_site_item = 0x7f03006b;
    public static final int search_hot_site_layout = 0x7f03006c;
    public static final int search_list_new_ym = 0x7f03006d;
    public static final int search_list_reci_ym = 0x7f03006e;
    public static final int search_local_app_item = 0x7f03006f;
    public static final int search_local_layout = 0x7f030070;
    public static final int search_local_result_item = 0x7f030071;
    public static final int search_recentapp_item = 0x7f030072;
    public static final int search_settings_layout = 0x7f030073;
    public static final int search_web_recommend_layout = 0x7f030074;
    public static final int sec_pref_category = 0x7f030075;
    public static final int sec_pref_widget_checkbox = 0x7f030076;
    public static final int sec_pref_widget_more = 0x7f030077;
    public static final int second_settings_item = 0x7f030078;
    public static final int select_dialog_item = 0x7f030079;
    public static final int service_fragment_item = 0x7f03007a;
    public static final int service_preview_activity = 0x7f03007b;
    public static final int settings_item = 0x7f03007c;
    public static final int setup_pererence_layout = 0x7f03007d;
    public static final int show_recent_task = 0x7f03007e;
    public static final int tab_widget = 0x7f03007f;
    public static final int theme_480item = 0x7f030080;
    public static final int theme_activity = 0x7f030081;
    public static final int theme_settings = 0x7f030082;
    public static final int title_bar = 0x7f030083;
    public static final int title_bar_layout = 0x7f030084;
    public static final int title_bar_layout_1 = 0x7f030085;
    public static final int tools_layout_live = 0x7f030086;
    public static final int top_tab_bar = 0x7f030087;
    public static final int top_tab_bar_ww = 0x7f030088;
    public static final int umeng_common_download_notification = 0x7f030089;
    public static final int umeng_fb_activity_contact = 0x7f03008a;
    public static final int umeng_fb_activity_conversation = 0x7f03008b;
    public static final int umeng_fb_list_header = 0x7f03008c;
    public static final int umeng_fb_list_item = 0x7f03008d;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f03008e;
    public static final int umeng_update_dialog = 0x7f03008f;
    public static final int uninstall_apps = 0x7f030090;
    public static final int view_quoteofday = 0x7f030091;
    public static final int wallpaper_preview = 0x7f030092;
    public static final int weather_city_select = 0x7f030093;
    public static final int weather_citys_item = 0x7f030094;
    public static final int weather_hot_citys_item = 0x7f030095;
    public static final int weather_widget_square_details_content_layout = 0x7f030096;
    public static final int weather_widget_square_details_layout = 0x7f030097;
    public static final int weather_widget_square_details_layout_version_one = 0x7f030098;
    public static final int weather_widget_square_layout = 0x7f030099;
    public static final int weather_widget_square_nodetails_layout = 0x7f03009a;
    public static final int weather_widget_square_progress_layout = 0x7f03009b;
    public static final int weather_widget_square_weather_layout = 0x7f03009c;
    public static final int web_search_layout = 0x7f03009d;
    public static final int workspace_divider = 0x7f03009e;
    public static final int xapps_pane = 0x7f03009f;
    /**
     * This is the last and highest entry, 0x00a0 = 160, so the indexes run without gaps from 0 to
     * 160 for 161 layouts, in the same order as the field names. That contiguity is not a
     * contract, because indexes are assigned over the whole set of layouts. Compare IDs only for
     * equality, and never derive one from another's value or keep one across builds.
     */
    public static final int xlauncher = 0x7f0300a0;
}
