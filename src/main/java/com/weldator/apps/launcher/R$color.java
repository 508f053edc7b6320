package com.weldator.apps.launcher;

/**
 * Each field holds an Android resource id for a color, not the color value itself. Read the color
 * through Resources, for example getColor(id). The id packs package, type and entry: 2131361792 is
 * 0x7F0A0000, which is package 0x7F, type 0x0A and entry 0. Every field here shares the 0x7F0A
 * prefix. These are static final int compile-time constants, so Java copies them into each class
 * that uses them. If a value changes and a user class is not recompiled, that class keeps the old
 * id, which may then name a different color or none.
 */
public final class R$color {
	/**
	 * Entry 0. The entries are dense: each field is one more than the field that is first above it
	 * in id order. Together they fill 0x7F0A0000 through 0x7F0A00E5 (230 entries) with no gaps. No
	 * two fields may share a value, because a lookup by id cannot tell them apart.
	 */
	public static final int activity_transparent = 2131361792;
	public static final int all_apps_app_label_high_light_color = 2131361793;
	public static final int apps_icon_pressed = 2131361794;
	public static final int apps_icon_text_color = 2131361795;
	public static final int apps_icon_text_shadow_color_in_applist = 2131361796;
	public static final int apps_icon_text_shadow_color_in_workspace = 2131361797;
	public static final int apps_list_alpha_text_color = 2131361798;
	public static final int apps_list_overlay_text_color = 2131361799;
	public static final int appwidget_error_color = 2131361800;
	public static final int black = 2131361801;
	public static final int blue = 2131361802;
	public static final int blue_light = 2131361803;
	public static final int boot_progress_dialog_text_color = 2131361804;
	public static final int boot_reminder_dialog_bg = 2131361805;
	public static final int boot_reminder_dialog_checkbox_color = 2131361806;
	public static final int boot_reminder_dialog_text_color = 2131361807;
	public static final int boot_reminder_dialog_tips_color = 2131361808;
	public static final int boot_reminder_dialog_title1_color = 2131361809;
	public static final int boot_reminder_dialog_title2_color = 2131361810;
	public static final int bubble_dark_background = 2131361811;
	public static final int button_text_color = 2131361812;
	public static final int cache_color_hint = 2131361813;
	public static final int cancel_textcolor_pressed = 2131361814;
	public static final int cancel_textcolor_unpressed = 2131361815;
	public static final int category_edit_text_color = 2131361816;
	public static final int category_title_text_color = 2131361817;
	public static final int check_update_textcolor = 2131361818;
	public static final int clock_ampm_text_color = 2131361819;
	public static final int clock_date_text_color = 2131361820;
	public static final int clock_shadow_color = 2131361821;
	public static final int clock_text_color = 2131361822;
	/**
	 * The misspelling is part of the identifier. Every reference, including the def__ twin, must
	 * use this exact spelling.
	 */
	public static final int cm_cotent_text_color = 2131361823;
	public static final int cm_tips_text_color = 2131361824;
	public static final int config_done_tv_done_color = 2131361825;
	public static final int config_main_explain_text_color = 2131361826;
	public static final int contact_unit_title_color = 2131361827;
	public static final int content_background = 2131361828;
	public static final int content_divider = 2131361829;
	public static final int content_notification_background = 2131361830;
	public static final int custom_menu_item_text_color = 2131361831;
	/**
	 * A def__ field and its unprefixed twin have separate ids. Here def__apps_icon_text_color is
	 * 2131361832 and apps_icon_text_color is 2131361795. Resolving one never returns the other's
	 * entry, so swapping them changes which color is drawn.
	 */
	public static final int def__apps_icon_text_color = 2131361832;
	public static final int def__apps_list_alpha_text_color = 2131361833;
	public static final int def__apps_list_overlay_text_color = 2131361834;
	public static final int def__category_edit_text_color = 2131361835;
	public static final int def__category_title_text_color = 2131361836;
	public static final int def__cm_cotent_text_color = 2131361837;
	public static final int def__cm_tips_text_color = 2131361838;
	public static final int def__drop_target_text_color = 2131361839;
	public static final int def__folder_name_hight_color = 2131361840;
	public static final int def__folder_name_hint_color = 2131361841;
	public static final int def__folder_name_text_color = 2131361842;
	public static final int def__home_point_text_color = 2131361843;
	public static final int def__letter_list_view_disabled_text_color = 2131361844;
	public static final int def__letter_list_view_selected_text_color = 2131361845;
	public static final int def__letter_list_view_text_color = 2131361846;
	public static final int def__lotus_text_color = 2131361847;
	public static final int def__quick_action_text_color = 2131361848;
	public static final int def__tab_indicator_text_color = 2131361849;
	public static final int def__widget_dims_text_color = 2131361850;
	public static final int def__widget_name_text_color = 2131361851;
	public static final int default_circle_indicator_fill_color = 2131361852;
	public static final int default_circle_indicator_page_color = 2131361853;
	public static final int default_circle_indicator_stroke_color = 2131361854;
	public static final int default_line_indicator_selected_color = 2131361855;
	public static final int default_line_indicator_unselected_color = 2131361856;
	public static final int default_title_indicator_footer_color = 2131361857;
	public static final int default_title_indicator_selected_color = 2131361858;
	public static final int default_title_indicator_text_color = 2131361859;
	public static final int default_underline_indicator_selected_color = 2131361860;
	public static final int delete_click = 2131361861;
	public static final int delete_target_hover_tint = 2131361862;
	public static final int des_text_color = 2131361863;
	public static final int dialog_background = 2131361864;
	public static final int dialog_button_color = 2131361865;
	public static final int dialog_title_color = 2131361866;
	public static final int dialog_title_pressed_color = 2131361867;
	public static final int download_click = 2131361868;
	public static final int download_notification = 2131361869;
	public static final int drop_target_text_color = 2131361870;
	public static final int five_color = 2131361871;
	public static final int focused = 2131361872;
	public static final int folder_name_hight_color = 2131361873;
	public static final int folder_name_hint_color = 2131361874;
	public static final int folder_name_text_color = 2131361875;
	public static final int four_color = 2131361876;
	public static final int fun_text_color = 2131361877;
	public static final int gray = 2131361878;
	public static final int green_light = 2131361879;
	public static final int home_point_text_color = 2131361880;
	public static final int hot_word_color_black = 2131361881;
	public static final int hot_word_color_blue = 2131361882;
	public static final int hot_word_color_green = 2131361883;
	public static final int hot_word_color_pink = 2131361884;
	public static final int hot_word_color_red = 2131361885;
	public static final int info_target_hover_tint = 2131361886;
	public static final int launcher_background_edit_mode_color = 2131361887;
	public static final int launcher_background_normal_mode_color = 2131361888;
	public static final int letter_list_view_disabled_text_color = 2131361889;
	public static final int letter_list_view_selected_text_color = 2131361890;
	public static final int letter_list_view_text_color = 2131361891;
	public static final int live_wallpaper_thumbnail_background = 2131361892;
	public static final int live_wallpaper_thumbnail_text_color = 2131361893;
	public static final int local_search_click = 2131361894;
	public static final int lockscreen_black = 2131361895;
	public static final int lotus_text_color = 2131361896;
	public static final int magic_gesture_notic_color = 2131361897;
	public static final int menu_focused = 2131361898;
	public static final int message_color = 2131361899;
	public static final int music_big_info_text_color = 2131361900;
	public static final int music_small_info_text_color = 2131361901;
	public static final int music_title_shadow = 2131361902;
	public static final int mysettings_group_title_color = 2131361903;
	public static final int mysettings_item_disable_textcolor = 2131361904;
	public static final int mysettings_item_normal_textcolor = 2131361905;
	public static final int new_message_bg_color = 2131361906;
	public static final int notify_date_color = 2131361907;
	public static final int notify_txt_off_color = 2131361908;
	public static final int notify_txt_on_color = 2131361909;
	public static final int one_color = 2131361910;
	public static final int orange_light = 2131361911;
	public static final int preference_background_color = 2131361912;
	public static final int preference_list_select_color = 2131361913;
	public static final int preference_summary_color = 2131361914;
	public static final int preference_title_color = 2131361915;
	public static final int pressed = 2131361916;
	public static final int progress_bar_center_color = 2131361917;
	public static final int progress_bar_end_color = 2131361918;
	public static final int progress_bar_start_color = 2131361919;
	public static final int push_app_detial_dot_linear = 2131361920;
	public static final int push_app_head_download_text_color = 2131361921;
	public static final int push_bg = 2131361922;
	public static final int push_download_text = 2131361923;
	public static final int push_list_divider = 2131361924;
	public static final int quick_action_text_color = 2131361925;
	public static final int red_light = 2131361926;
	public static final int reply_text = 2131361927;
	public static final int reply_title_color = 2131361928;
	/**
	 * This name breaks the lowercase-underscore style of its neighbours, but it is still ordered
	 * by name. Its id 2131361929 is entry 137 (0x89).
	 */
	public static final int rippelColor = 2131361929;
	public static final int search_activity_transparent = 2131361930;
	public static final int search_bar_bg = 2131361931;
	public static final int search_bg_color = 2131361932;
	public static final int search_btn_bg_normal = 2131361933;
	public static final int search_btn_bg_pressed = 2131361934;
	public static final int search_theme_bg = 2131361935;
	public static final int selected = 2131361936;
	public static final int settings_blue = 2131361937;
	public static final int settings_blue_trans = 2131361938;
	public static final int switcher_bg_pressed = 2131361939;
	/**
	 * The hex-like digits in the name do not make the field a color value. It is still a resource
	 * id, 2131361940 (entry 148), and must be resolved before drawing.
	 */
	public static final int task_black_4a4a4a = 2131361940;
	public static final int task_grey3d393a = 2131361941;
	public static final int task_kill_text_color = 2131361942;
	public static final int taskmanager_widget_text_color = 2131361943;
	public static final int text_color = 2131361944;
	public static final int three_color = 2131361945;
	public static final int toggle_layout_text_color = 2131361946;
	public static final int trans_color = 2131361947;
	public static final int transparent_background_main = 2131361948;
	public static final int two_color = 2131361949;
	public static final int ue_promotion_color = 2131361950;
	public static final int umeng_fb_color_btn_normal = 2131361951;
	public static final int umeng_fb_color_btn_pressed = 2131361952;
	public static final int unfocused = 2131361953;
	public static final int vpi__background_holo_dark = 2131361954;
	public static final int vpi__background_holo_light = 2131361955;
	public static final int vpi__bright_foreground_disabled_holo_dark = 2131361956;
	public static final int vpi__bright_foreground_disabled_holo_light = 2131361957;
	public static final int vpi__bright_foreground_holo_dark = 2131361958;
	public static final int vpi__bright_foreground_holo_light = 2131361959;
	public static final int vpi__bright_foreground_inverse_holo_dark = 2131361960;
	public static final int vpi__bright_foreground_inverse_holo_light = 2131361961;
	public static final int weahter_flash_letter_color = 2131361962;
	public static final int weather_city_item_divider_bg = 2131361963;
	public static final int weather_city_item_golden = 2131361964;
	public static final int weather_city_item_white = 2131361965;
	public static final int weather_magic_widget_cityname_color = 2131361966;
	public static final int weather_magic_widget_cityname_color_41 = 2131361967;
	public static final int weather_magic_widget_cityname_empty = 2131361968;
	public static final int weather_magic_widget_content_color = 2131361969;
	public static final int weather_magic_widget_content_color_41 = 2131361970;
	public static final int weather_magic_widget_date_color = 2131361971;
	public static final int weather_magic_widget_other_content_color = 2131361972;
	public static final int weather_magic_widget_other_temp_color = 2131361973;
	public static final int weather_magic_widget_other_week_color = 2131361974;
	public static final int weather_magic_widget_temp_color = 2131361975;
	public static final int weather_magic_widget_temp_color_41 = 2131361976;
	public static final int weather_magic_widget_week_color = 2131361977;
	public static final int weather_magic_widget_zhishu_color = 2131361978;
	public static final int weather_square_widget_AMPM_color = 2131361979;
	public static final int weather_square_widget_cityname_color = 2131361980;
	public static final int weather_square_widget_content_color = 2131361981;
	public static final int weather_square_widget_date_color = 2131361982;
	public static final int weather_square_widget_empty_color = 2131361983;
	public static final int weather_square_widget_list_select_color = 2131361984;
	public static final int weather_square_widget_temp_color = 2131361985;
	public static final int weather_square_widget_week_color = 2131361986;
	public static final int weather_widget_AMPM_color = 2131361987;
	public static final int weather_widget_cityname_color = 2131361988;
	public static final int weather_widget_content_color = 2131361989;
	public static final int weather_widget_date_color = 2131361990;
	public static final int weather_widget_temp_color = 2131361991;
	public static final int weather_widget_week_color = 2131361992;
	public static final int white = 2131361993;
	public static final int widget_app_item_color = 2131361994;
	public static final int widget_app_price_free_color = 2131361995;
	public static final int widget_button_color = 2131361996;
	public static final int widget_cityname_letter_shadow = 2131361997;
	public static final int widget_dims_text_color = 2131361998;
	public static final int widget_letter_shadow = 2131361999;
	public static final int widget_name_text_color = 2131362000;
	public static final int widget_normal = 2131362001;
	public static final int widget_text_color = 2131362002;
	public static final int widget_title_color = 2131362003;
	public static final int widget_unit_letter_shadow = 2131362004;
	public static final int widget_unit_tips = 2131362005;
	/**
	 * This run is sorted by name and ends on the next line, at entry 215 (0xD7).
	 */
	public static final int workspace_all_apps_and_delete_zone_text_color = 2131362006;
	public static final int workspace_all_apps_and_delete_zone_text_shadow_color = 2131362007;
	/**
	 * Name order restarts here, but the count continues. 2131362008 is 0x7F0A00D8, entry 216.
	 * Because of this second sorted run, an id cannot be worked out from a field's position in
	 * alphabetical order.
	 */
	public static final int button_color = 2131362008;
	public static final int custom_menu_tab_indicator_text_color = 2131362009;
	public static final int def__menu_text_color = 2131362010;
	public static final int hot_city_text_color = 2131362011;
	public static final int indicator_text_color = 2131362012;
	public static final int lockscreen_setting_blue_style = 2131362013;
	public static final int menu_text_color = 2131362014;
	public static final int mysettings_item_textcolor_selector = 2131362015;
	public static final int select_color_preference_summary = 2131362016;
	public static final int select_color_preference_title = 2131362017;
	public static final int setting_blue_style = 2131362018;
	public static final int tab_indicator_text_color = 2131362019;
	public static final int vpi__dark_theme = 2131362020;
	/**
	 * Last color id: 2131362021 is 0x7F0A00E5, entry 229. Any value above this, or outside the
	 * 0x7F0A prefix, is not a color id of this class.
	 */
	public static final int vpi__light_theme = 2131362021;
}
