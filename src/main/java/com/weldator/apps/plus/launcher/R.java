package com.weldator.apps.plus.launcher;

public final class R {
    public static final class anim {
        public static final int alpha_in=0x7f040000;
        public static final int card_animation=0x7f040001;
        public static final int fade=0x7f040002;
        public static final int fade_in=0x7f040003;
        public static final int fade_out=0x7f040004;
        public static final int fade_scale_in=0x7f040005;
        public static final int fade_scale_out=0x7f040006;
        public static final int grow_fade_in_from_bottom=0x7f040007;
        public static final int grow_from_top=0x7f040008;
        public static final int layout_animation=0x7f040009;
        public static final int loading_animation=0x7f04000A;
        public static final int lockscreen_slide_in_from_left_to_right=0x7f04000B;
        public static final int lockscreen_slide_in_from_right_to_left=0x7f04000C;
        public static final int lockscreen_slide_out_from_left_to_right=0x7f04000D;
        public static final int lockscreen_slide_out_from_right_to_left=0x7f04000E;
        public static final int magicdownload_dialog_enter_anim=0x7f04000F;
        public static final int magicdownload_dialog_exit_anim=0x7f040010;
        public static final int menu_enter=0x7f040011;
        public static final int menu_exit=0x7f040012;
        public static final int paged_view_click_feedback=0x7f040013;
        public static final int rotate=0x7f040014;
        public static final int shrink_fade_out_from_bottom=0x7f040015;
        public static final int slide_in_from_left_to_right=0x7f040016;
        public static final int slide_in_from_right_to_left=0x7f040017;
        public static final int slide_out_from_left_to_right=0x7f040018;
        public static final int slide_out_from_right_to_left=0x7f040019;
        public static final int slide_up_in=0x7f04001A;
        public static final int translate_form_right=0x7f04001B;
        public static final int translate_from_top=0x7f04001C;
        public static final int translate_from_top_for_gesture_point=0x7f04001D;
        public static final int translate_to_down=0x7f04001E;
        public static final int translate_to_down_for_edge=0x7f04001F;
        public static final int translate_to_left=0x7f040020;
        public static final int translate_to_top=0x7f040021;
        public static final int translate_to_top_for_gesture_point=0x7f040022;
        public static final int umeng_fb_slide_in_from_left=0x7f040023;
        public static final int umeng_fb_slide_in_from_right=0x7f040024;
        public static final int umeng_fb_slide_out_from_left=0x7f040025;
        public static final int umeng_fb_slide_out_from_right=0x7f040026;
    }
    public static final class array {
        public static final int Festival=0x7f070000;
        public static final int Holiday=0x7f070001;
        public static final int animalNames=0x7f070002;
        public static final int app_order_choices=0x7f070003;
        public static final int branchNames=0x7f070004;
        public static final int calendarFestival=0x7f070005;
        public static final int chineseDateNames=0x7f070006;
        public static final int chineseMonthNames=0x7f070007;
        public static final int chineseWeekNames=0x7f070008;
        public static final int extra_wallpapers=0x7f070009;
        public static final int hot_citys=0x7f07000A;
        public static final int hot_search_citys=0x7f07000B;
        public static final int international_city=0x7f07000C;
        public static final int international_city_location_id=0x7f07000D;
        public static final int international_city_zh=0x7f07000E;
        public static final int local_wallpapers_array=0x7f07000F;
        public static final int pref_all_app_y_choices=0x7f070010;
        public static final int pref_all_app_y_values=0x7f070011;
        public static final int pref_app_slide_effect_choices=0x7f070012;
        public static final int pref_app_slide_effect_values=0x7f070013;
        public static final int pref_applist_effect_choices=0x7f070014;
        public static final int pref_applist_effect_values=0x7f070015;
        public static final int pref_edit_effect_choices=0x7f070016;
        public static final int pref_edit_effect_values=0x7f070017;
        public static final int pref_folder_style_choices=0x7f070018;
        public static final int pref_folder_style_values=0x7f070019;
        public static final int pref_gesture_choices=0x7f07001A;
        public static final int pref_gesture_values=0x7f07001B;
        public static final int pref_hotseat_style_choices=0x7f07001C;
        public static final int pref_hotseat_style_values=0x7f07001D;
        public static final int pref_icon_edit_style_choices=0x7f07001E;
        public static final int pref_icon_edit_style_values=0x7f07001F;
        public static final int pref_icon_size_choices=0x7f070020;
        public static final int pref_icon_size_values=0x7f070021;
        public static final int pref_icon_style_choices=0x7f070022;
        public static final int pref_icon_text_size_choices=0x7f070023;
        public static final int pref_icon_text_size_values=0x7f070024;
        public static final int pref_screen_cellcount_choices=0x7f070025;
        public static final int pref_screen_cellcount_values=0x7f070026;
        public static final int pref_slide_effect_choices=0x7f070027;
        public static final int pref_slide_effect_values=0x7f070028;
        public static final int pref_weather_unit_choices=0x7f070029;
        public static final int pref_weather_unit_entries=0x7f07002A;
        public static final int pref_web_site_choices=0x7f07002B;
        public static final int pref_web_site_values=0x7f07002C;
        public static final int pref_workspace_cleanup_method_entries=0x7f07002D;
        public static final int pref_workspace_cleanup_method_values=0x7f07002E;
        public static final int pref_workspace_cleanup_timeout_entries=0x7f07002F;
        public static final int pref_workspace_cleanup_timeout_values=0x7f070030;
        public static final int pref_workspace_cleanup_timing_entries=0x7f070031;
        public static final int pref_workspace_cleanup_timing_values=0x7f070032;
        public static final int preview=0x7f070033;
        public static final int principleTermNames=0x7f070034;
        public static final int quick_action_change_choices=0x7f070035;
        public static final int sectionalTermNames=0x7f070036;
        public static final int stemNames=0x7f070037;
        public static final int tem_display_values=0x7f070038;
        public static final int temperature_unit_strings=0x7f070039;
        public static final int theme_container_chooser_choices=0x7f07003A;
        public static final int wallpapers=0x7f07003B;
        public static final int weather_description_array=0x7f07003C;
    }
    public static final class attr {
        public static final int adapterViewBackground=0x7f010060;
        public static final int author=0x7f01004B;
        public static final int bar_sides_textColor=0x7f010027;
        public static final int bar_sides_textSize=0x7f010028;
        public static final int blurColor=0x7f01005A;
        public static final int categoryName=0x7f010007;
        public static final int cellCountX=0x7f01008F;
        public static final int cellCountY=0x7f010090;
        public static final int cellHeight=0x7f010013;
        public static final int cellWidth=0x7f010012;
        public static final int centered=0x7f010000;
        public static final int className=0x7f01003E;
        public static final int click_remove_id=0x7f01003C;
        public static final int clingFocusedX=0x7f01000F;
        public static final int clingFocusedY=0x7f010010;
        public static final int clipPadding=0x7f010073;
        public static final int collapsed_height=0x7f01002C;
        public static final int columnCount=0x7f010011;
        public static final int component=0x7f01004A;
        public static final int container=0x7f010040;
        public static final int defaultScreen=0x7f01008E;
        public static final int description=0x7f01004C;
        public static final int direction=0x7f010001;
        public static final int drag_enabled=0x7f010036;
        public static final int drag_handle_id=0x7f01003A;
        public static final int drag_scroll_start=0x7f01002D;
        public static final int drag_start_mode=0x7f010039;
        public static final int drawIdentifier=0x7f01001C;
        public static final int drop_animation_duration=0x7f010035;
        public static final int fadeDelay=0x7f01007F;
        public static final int fadeLength=0x7f010080;
        public static final int fades=0x7f01007E;
        public static final int fillColor=0x7f010017;
        public static final int fling_handle_id=0x7f01003B;
        public static final int float_alpha=0x7f010032;
        public static final int float_background_color=0x7f01002F;
        public static final int footerColor=0x7f010074;
        public static final int footerIndicatorHeight=0x7f010077;
        public static final int footerIndicatorStyle=0x7f010076;
        public static final int footerIndicatorUnderlinePadding=0x7f010078;
        public static final int footerLineHeight=0x7f010075;
        public static final int footerPadding=0x7f010079;
        public static final int gapWidth=0x7f010050;
        public static final int headerBackground=0x7f010061;
        public static final int headerTextColor=0x7f010062;
        public static final int heightGap=0x7f010015;
        public static final int icon=0x7f010046;
        public static final int iconName=0x7f010089;
        public static final int left_side_text=0x7f010025;
        public static final int linePosition=0x7f01007A;
        public static final int lineWidth=0x7f01004F;
        public static final int maxAppCellCountX=0x7f010009;
        public static final int maxAppCellCountY=0x7f01000A;
        public static final int maxGap=0x7f010016;
        public static final int max_drag_scroll_speed=0x7f01002E;
        public static final int outlineColor=0x7f01005B;
        public static final int packageName=0x7f01003F;
        public static final int pageColor=0x7f010018;
        public static final int pageLayoutHeightGap=0x7f010052;
        public static final int pageLayoutPaddingBottom=0x7f010054;
        public static final int pageLayoutPaddingLeft=0x7f010055;
        public static final int pageLayoutPaddingRight=0x7f010056;
        public static final int pageLayoutPaddingTop=0x7f010053;
        public static final int pageLayoutWidthGap=0x7f010051;
        public static final int pageSpacing=0x7f010057;
        public static final int preview=0x7f01004E;
        public static final int previewCellHeightGap=0x7f010070;
        public static final int previewCellWidthGap=0x7f01006F;
        public static final int previewCountX=0x7f010071;
        public static final int previewCountY=0x7f010072;
        public static final int prime_visible=0x7f01001F;
        public static final int pullMode=0x7f010063;
        public static final int radius=0x7f010019;
        public static final int remove_animation_duration=0x7f010034;
        public static final int remove_enabled=0x7f010038;
        public static final int remove_mode=0x7f010030;
        public static final int resourceName=0x7f010008;
        public static final int right_side_text=0x7f010026;
        public static final int rowPadding=0x7f010006;
        public static final int rowScale=0x7f010005;
        public static final int rv_alpha=0x7f010064;
        public static final int rv_centered=0x7f010069;
        public static final int rv_color=0x7f010068;
        public static final int rv_framerate=0x7f010065;
        public static final int rv_rippleDuration=0x7f010066;
        public static final int rv_ripplePadding=0x7f01006B;
        public static final int rv_type=0x7f01006A;
        public static final int rv_zoom=0x7f01006C;
        public static final int rv_zoomDuration=0x7f010067;
        public static final int rv_zoomScale=0x7f01006D;
        public static final int screen=0x7f010041;
        public static final int screenCountX=0x7f01005C;
        public static final int screenCountY=0x7f01005D;
        public static final int screenHeightGap=0x7f01005F;
        public static final int screenWidthGap=0x7f01005E;
        public static final int scrollIndicatorPaddingLeft=0x7f010058;
        public static final int scrollIndicatorPaddingRight=0x7f010059;
        public static final int second_newtag_visible=0x7f010023;
        public static final int second_sub_title=0x7f010022;
        public static final int second_switch_visible=0x7f010024;
        public static final int second_text=0x7f010021;
        public static final int selectedBold=0x7f01007B;
        public static final int selectedColor=0x7f010002;
        public static final int sidebuffer=0x7f010081;
        public static final int slide_shuffle_speed=0x7f010033;
        public static final int snap=0x7f01001A;
        public static final int sort_enabled=0x7f010037;
        public static final int sourceImageViewId=0x7f010049;
        public static final int spanX=0x7f010044;
        public static final int spanY=0x7f010045;
        public static final int src=0x7f01001D;
        public static final int strokeColor=0x7f01001B;
        public static final int strokeWidth=0x7f010003;
        public static final int sub_title=0x7f01001E;
        public static final int switch_visible=0x7f010020;
        public static final int thumbnail=0x7f01004D;
        public static final int title=0x7f010047;
        public static final int titlePadding=0x7f01007C;
        public static final int title_text=0x7f010029;
        public static final int title_textColor=0x7f01002A;
        public static final int title_textSize=0x7f01002B;
        public static final int topPadding=0x7f01007D;
        public static final int track_drag_sort=0x7f010031;
        public static final int unselectedColor=0x7f010004;
        public static final int uri=0x7f010048;
        public static final int use_default_controller=0x7f01003D;
        public static final int verticalSpacing=0x7f01006E;
        public static final int vpiCirclePageIndicatorStyle=0x7f010082;
        public static final int vpiIconPageIndicatorStyle=0x7f010083;
        public static final int vpiLinePageIndicatorStyle=0x7f010084;
        public static final int vpiTabPageIndicatorStyle=0x7f010086;
        public static final int vpiTitlePageIndicatorStyle=0x7f010085;
        public static final int vpiUnderlinePageIndicatorStyle=0x7f010087;
        public static final int widgetCellHeightGap=0x7f01000C;
        public static final int widgetCellWidthGap=0x7f01000B;
        public static final int widgetCountX=0x7f01000D;
        public static final int widgetCountY=0x7f01000E;
        public static final int widgetName=0x7f010088;
        public static final int widgetPackage=0x7f01008D;
        public static final int widgetUrl=0x7f01008A;
        public static final int widgetsize=0x7f01008C;
        public static final int widgetversion=0x7f01008B;
        public static final int widthGap=0x7f010014;
        public static final int x=0x7f010042;
        public static final int y=0x7f010043;
    }
    public static final class bool {
        public static final int allow_rotation=0x7f090000;
        public static final int config_hardwareAccelerated=0x7f090001;
        public static final int config_hardwareAccelerated_activity=0x7f090002;
        public static final int config_largeHeap=0x7f090003;
        public static final int config_useDropTargetDownTransition=0x7f090004;
        public static final int config_workspaceFadeAdjacentScreens=0x7f090005;
        public static final int default_circle_indicator_centered=0x7f090006;
        public static final int default_circle_indicator_snap=0x7f090007;
        public static final int default_line_indicator_centered=0x7f090008;
        public static final int default_title_indicator_selected_bold=0x7f090009;
        public static final int default_underline_indicator_fades=0x7f09000A;
        public static final int isTablet=0x7f09000B;
        public static final int special_machine=0x7f09000C;
    }

/**
 * Each field holds an Android resource id for a color, not the color value itself. Read the color
 * through Resources, for example getColor(id). The id packs package, type and entry: 2131361792 is
 * 0x7F0A0000, which is package 0x7F, type 0x0A and entry 0. Every field here shares the 0x7F0A
 * prefix. These are static final int compile-time constants, so Java copies them into each class
 * that uses them. If a value changes and a user class is not recompiled, that class keeps the old
 * id, which may then name a different color or none.
 */
public static final class color {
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

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it
 * instead of reading it from here at run time. Changing a value without rebuilding those classes
 * leaves them using the old number. The values must also match the IDs built into the compiled
 * layouts and resource table, so they change only when the resources are rebuilt.
 */
public static final class id {
    /**
     * This field and switch_btn have package byte 0x01 instead of 0x7f, so they fall outside the
     * 0x7f08 block. A range check such as (id & 0xffff0000) == 0x7f080000 is false for both of
     * them. This field sorts to the top of the listing because uppercase letters come before
     * lowercase in string order; that placement says nothing about its value.
     */
    public static final int SecondaryProgress=0x01020001;
    /**
     * Resource IDs have the layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry
     * index. All fields but two share package 0x7f and type 0x08, so only the low 16 bits tell
     * them apart. Their indices run from 0x0000 (vertical) to 0x022b
     * (pref_lockscreen_weather_city), which is 556 indices for 556 fields, so the block has no
     * gaps. Nothing in this class ties an index to a name. Code or stored data that depends on a
     * particular number can break when the block is renumbered.
     */
    public static final int about_item=0x7f080059;
    public static final int about_weldator_listview=0x7f080058;
    public static final int add_dialog_bg=0x7f08011f;
    public static final int add_icon=0x7f08012f;
    public static final int add_profile_msg=0x7f08005d;
    public static final int addfinish=0x7f08009f;
    public static final int all_apps_index_bar_view=0x7f080070;
    public static final int all_apps_search_clear_btn=0x7f08006e;
    public static final int all_apps_search_logo=0x7f08006d;
    public static final int all_apps_search_panel=0x7f08006b;
    public static final int all_apps_search_view=0x7f08006f;
    public static final int all_tools_item_img=0x7f080074;
    public static final int all_tools_item_txt=0x7f080075;
    public static final int all_tools_layout=0x7f080076;
    public static final int alpha=0x7f080093;
    public static final int amPm=0x7f080012;
    public static final int android_scroll=0x7f080081;
    public static final int animation_layout=0x7f0800a8;
    public static final int app_icon=0x7f08005e;
    public static final int app_selected=0x7f08005f;
    public static final int app_text=0x7f080060;
    public static final int app_textview=0x7f08012e;
    public static final int application_icon=0x7f080095;
    public static final int applist=0x7f080064;
    public static final int apply=0x7f080110;
    public static final int apply_theme_progress_bar=0x7f080091;
    public static final int applying_now=0x7f0800e1;
    public static final int apps_list_item=0x7f080071;
    public static final int back_btn=0x7f080117;
    public static final int back_btn_for_guide=0x7f08019c;
    public static final int back_text=0x7f080199;
    public static final int background_gray=0x7f080013;
    public static final int big_widget_view=0x7f080014;
    public static final int bmplocate=0x7f0801dc;
    public static final int boot_first_dialog_tips_listview=0x7f08009b;
    public static final int both=0x7f080009;
    public static final int bottom=0x7f080010;
    public static final int btn_cancel=0x7f08009e;
    public static final int btn_change=0x7f08016f;
    public static final int btn_finish=0x7f08009c;
    public static final int buttonBar=0x7f080193;
    public static final int buttonLeft=0x7f080194;
    public static final int buttonRight=0x7f080195;
    public static final int button_bar_layout=0x7f0801d2;
    public static final int cancel=0x7f0801d9;
    public static final int canceladd=0x7f0800a0;
    public static final int canclelocate=0x7f0801e0;
    public static final int category_icon=0x7f08008e;
    public static final int category_label=0x7f08008f;
    public static final int choosealbum_text=0x7f080015;
    public static final int city_name=0x7f080100;
    public static final int clear_all_task=0x7f080190;
    public static final int clear_banner_content=0x7f0800ac;
    public static final int clear_banner_icon=0x7f0800a9;
    public static final int clear_banner_text=0x7f0800aa;
    public static final int clear_banner_title=0x7f0800ab;
    /**
     * clickRemove (0x0002) and click_remove (0x0017) are separate ids. A view declared with one is
     * not found by looking it up with the other.
     */
    public static final int clickRemove=0x7f080002;
    public static final int click_area=0x7f080016;
    /**
     * click_remove differs from clickRemove only in spelling style, and the two are different
     * numbers.
     */
    public static final int click_remove=0x7f080017;
    public static final int colon=0x7f080018;
    public static final int comment_author=0x7f0800cc;
    public static final int comment_desc=0x7f0800ca;
    public static final int comment_line=0x7f0800cd;
    public static final int comment_list=0x7f0800cf;
    public static final int comment_list_empty=0x7f0800ce;
    public static final int comment_time=0x7f0800cb;
    public static final int contact_frame=0x7f080019;
    public static final int contact_image=0x7f08001a;
    public static final int contact_mark=0x7f08001b;
    public static final int contact_name=0x7f08001c;
    public static final int contact_shadow_white=0x7f08001d;
    public static final int container=0x7f08006a;
    public static final int container_parent=0x7f08015e;
    public static final int contentPanel=0x7f080066;
    public static final int contentTextView=0x7f0801d6;
    public static final int content_layout=0x7f080099;
    public static final int cover_black=0x7f08001e;
    public static final int current=0x7f080112;
    public static final int cus_done=0x7f08001f;
    public static final int date_monthday=0x7f080020;
    public static final int date_week=0x7f080021;
    public static final int delete=0x7f080111;
    public static final int delete_icon=0x7f0800ef;
    public static final int deleteview=0x7f080022;
    public static final int detail_classic_activity=0x7f0800b2;
    public static final int detail_classic_android=0x7f0800be;
    public static final int detail_classic_apply=0x7f0800c4;
    public static final int detail_classic_auther=0x7f0800bb;
    /**
     * dot0 to dot2 are consecutive (0x00b6, 0x00b7, 0x00b8), but that holds only for this
     * numbering.
     */
    public static final int detail_classic_dot0=0x7f0800b6;
    public static final int detail_classic_dot1=0x7f0800b7;
    public static final int detail_classic_dot2=0x7f0800b8;
    public static final int detail_classic_download=0x7f0800c1;
    public static final int detail_classic_edit=0x7f0800c5;
    public static final int detail_classic_gallery=0x7f0800c6;
    public static final int detail_classic_grid=0x7f0800c7;
    public static final int detail_classic_hint=0x7f0800bf;
    public static final int detail_classic_install=0x7f0800c2;
    public static final int detail_classic_item_image=0x7f0800c8;
    public static final int detail_classic_item_remark=0x7f0800c9;
    public static final int detail_classic_layout=0x7f0800b9;
    public static final int detail_classic_layout_size=0x7f0800ba;
    public static final int detail_classic_link=0x7f0800c0;
    public static final int detail_classic_ll=0x7f0800b5;
    public static final int detail_classic_num=0x7f0800bd;
    public static final int detail_classic_size=0x7f0800bc;
    public static final int detail_classic_viewpager=0x7f0800b3;
    public static final int detail_classic_waiting=0x7f0800b4;
    public static final int dialog_icon=0x7f0800d0;
    public static final int dialog_title=0x7f0800d1;
    public static final int dialog_view=0x7f0800af;
    public static final int divider=0x7f080140;
    public static final int dock_divider=0x7f0800ea;
    public static final int doubleRipple=0x7f08000b;
    public static final int download=0x7f0800db;
    /**
     * findViewById with any of these ids returns null when the inflated hierarchy has no view with
     * that id. A constant existing here does not mean the current layout contains the view.
     */
    public static final int drag_handle=0x7f080023;
    public static final int drag_layer=0x7f080024;
    public static final int drmphoto_text=0x7f080025;
    public static final int dynmic_layout=0x7f0800a2;
    public static final int edit_tip=0x7f080026;
    public static final int empty_title=0x7f08014a;
    public static final int empty_view=0x7f0800d6;
    public static final int engine_choose=0x7f080148;
    public static final int engine_img=0x7f080146;
    public static final int engine_txt=0x7f080147;
    public static final int errphoto_text=0x7f080027;
    public static final int featured_gridview=0x7f0800d8;
    /**
     * The four digit ids are not in numeric order. firstDigit is 0x0028 and fourthDigit is 0x0029,
     * while secondDigit is 0x003f and thirdDigit is 0x0043. Code stepping through them must name
     * each one.
     */
    public static final int firstDigit=0x7f080028;
    public static final int first_item_icon=0x7f0800dc;
    public static final int first_text_des=0x7f0800de;
    public static final int first_text_fun=0x7f0800dd;
    public static final int flingRemove=0x7f080003;
    public static final int folder_name_editor=0x7f080062;
    public static final int folder_name_modify_ok=0x7f0800df;
    public static final int folder_name_view=0x7f080061;
    public static final int fourthDigit=0x7f080029;
    public static final int function_layout=0x7f0800fe;
    public static final int getmore_wallpaper_item=0x7f080086;
    public static final int gps_result_layout=0x7f080107;
    public static final int grid=0x7f080094;
    public static final int gridText=0x7f08002a;
    public static final int grid_item=0x7f080120;
    public static final int grid_view=0x7f080122;
    public static final int gridview=0x7f08002b;
    public static final int gridview_search=0x7f080156;
    public static final int guide_background=0x7f0800e5;
    public static final int homePoint=0x7f0800e9;
    public static final int horizontal=0x7f080001;
    /**
     * host_view1 (0x002c) and host_view1_parent (0x002d) are adjacent in this numbering only. Code
     * should name each one, not derive one from the other.
     */
    public static final int host_view1=0x7f08002c;
    public static final int host_view1_parent=0x7f08002d;
    public static final int hot_news_layout=0x7f08014c;
    public static final int hot_news_list=0x7f08014f;
    public static final int hot_news_loading_layout=0x7f080150;
    public static final int hot_news_refresh=0x7f08014e;
    public static final int hot_site_gridview=0x7f080152;
    public static final int hot_site_img=0x7f080151;
    public static final int hot_site_title=0x7f08014d;
    public static final int icon=0x7f08002e;
    public static final int icon_view_for_guide=0x7f08019d;
    public static final int idea_desktop_logo=0x7f080057;
    public static final int image=0x7f0800ff;
    public static final int imageview=0x7f0800f9;
    public static final int imageview2=0x7f0800f8;
    public static final int ime_number=0x7f0800f6;
    public static final int include_weather_date=0x7f08002f;
    public static final int indicator=0x7f0800da;
    public static final int indicator_lightbar=0x7f080197;
    public static final int indicatorhelp=0x7f0800fa;
    public static final int info=0x7f080030;
    public static final int item=0x7f08008d;
    public static final int itemimage=0x7f08005a;
    public static final int weldator_citylist_cancel=0x7f080102;
    public static final int weldator_citylist_gps=0x7f080106;
    public static final int weldator_citylist_list=0x7f08010a;
    public static final int weldator_search_result_list=0x7f08010c;
    public static final int weldator_search_result_list_container=0x7f08010b;
    public static final int weldator_weather_city_input=0x7f080103;
    public static final int label=0x7f080144;
    public static final int layout=0x7f080082;
    public static final int left_text=0x7f080118;
    public static final int line=0x7f080031;
    public static final int linearLayout0=0x7f080087;
    public static final int linearLayout1=0x7f0800e6;
    public static final int listviewContainer=0x7f080158;
    public static final int livewallpaper_layout=0x7f0800c3;
    public static final int loading=0x7f08011a;
    public static final int loading_img=0x7f0800b0;
    public static final int loading_pad=0x7f08010e;
    public static final int loading_text=0x7f08011c;
    public static final int loading_title=0x7f0800b1;
    public static final int loading_view=0x7f0800d5;
    /**
     * loading_view_stub (0x00d4) and loading_view (0x00d5) are distinct ids. Looking up one does
     * not return the view found under the other.
     */
    public static final int loading_view_stub=0x7f0800d4;
    public static final int local_app_gridview=0x7f080177;
    public static final int local_app_img=0x7f080178;
    public static final int local_app_title=0x7f080176;
    public static final int local_gridview=0x7f08010f;
    public static final int local_theme=0x7f080115;
    public static final int local_wallpaper=0x7f080116;
    public static final int localapp_icon=0x7f080172;
    public static final int localapp_icon_label_container=0x7f080171;
    public static final int localapp_item=0x7f080170;
    public static final int localapp_label=0x7f080173;
    public static final int localapp_locationview_btn_container=0x7f080174;
    public static final int localsearch_list=0x7f080159;
    public static final int locate_city_num_tips=0x7f0801df;
    public static final int locate_info=0x7f0801de;
    public static final int locate_layout=0x7f0801dd;
    public static final int locationview_btn=0x7f080175;
    public static final int logo=0x7f0800e8;
    public static final int logoImg=0x7f080078;
    public static final int logo_layout=0x7f080077;
    public static final int me_widget_frame=0x7f080032;
    public static final int medium_widget_view=0x7f080033;
    public static final int menu_dialog_bg=0x7f080121;
    public static final int menuitem_text=0x7f08011e;
    public static final int message=0x7f080068;
    public static final int more=0x7f0800ad;
    public static final int msg_btnbar=0x7f080069;
    public static final int music_flag=0x7f080034;
    public static final int myscrollview=0x7f080114;
    public static final int net_state=0x7f0800d7;
    public static final int newtag=0x7f0800ae;
    public static final int no_recent_task=0x7f080191;
    public static final int no_unit_tip=0x7f080035;
    public static final int no_unit_tip_view=0x7f080036;
    public static final int non_input_selector=0x7f080105;
    public static final int none=0x7f08000d;
    public static final int nophotos_text=0x7f080037;
    public static final int onDown=0x7f080004;
    public static final int onLongPress=0x7f080006;
    public static final int onMove=0x7f080005;
    public static final int operation_explain=0x7f080038;
    public static final int operation_explain_text=0x7f080039;
    public static final int other_container=0x7f080143;
    public static final int other_layout=0x7f0800a6;
    public static final int other_wallpaper=0x7f0800a7;
    public static final int paged_view_indicator=0x7f0800eb;
    public static final int pager=0x7f0800d9;
    public static final int parent=0x7f0800f7;
    public static final int photos=0x7f0800a5;
    public static final int photos_layout=0x7f0800a4;
    public static final int pic_bg_widget=0x7f08003a;
    public static final int pic_widget=0x7f08003b;
    public static final int playorpause=0x7f08003c;
    /**
     * The ten pref_ ids take the top of the block, 0x0222 to 0x022b, in an order unrelated to
     * their names. For example, pref_key_scroll_up_guesture_setting is the lowest (0x0222) and
     * pref_lockscreen_weather_city is the highest (0x022b).
     */
    public static final int pref_double_click_guesture_setting=0x7f080224;
    public static final int pref_gesture_setting=0x7f080225;
    public static final int pref_key_about_desktop=0x7f080229;
    public static final int pref_key_about_onelocker=0x7f080227;
    public static final int pref_key_desktop_feedback=0x7f08022a;
    public static final int pref_key_screen_cell_setting=0x7f080226;
    public static final int pref_key_scroll_down_guesture_setting=0x7f080223;
    public static final int pref_key_scroll_up_guesture_setting=0x7f080222;
    public static final int pref_lockscreen_weather_city=0x7f08022b;
    public static final int pref_scence_setting=0x7f080228;
    public static final int preference_icon=0x7f080130;
    public static final int preference_list=0x7f08010d;
    public static final int preference_summary=0x7f080132;
    public static final int preference_title=0x7f080131;
    public static final int prev=0x7f08003d;
    public static final int preview=0x7f080133;
    public static final int prime_image=0x7f08018e;
    public static final int profile_backup_hint=0x7f080134;
    public static final int progress_msg=0x7f080092;
    public static final int progressing=0x7f08011b;
    public static final int prompt=0x7f0801d8;
    public static final int provider=0x7f0800d3;
    public static final int provider_icon=0x7f0800d2;
    public static final int pullDownFromTop=0x7f080007;
    public static final int pullUpFromBottom=0x7f080008;
    public static final int pull_refresh_grid=0x7f080135;
    public static final int pull_refresh_update_time=0x7f080139;
    public static final int pull_to_refresh_image=0x7f080138;
    public static final int pull_to_refresh_progress=0x7f080137;
    public static final int pull_to_refresh_text=0x7f080136;
    public static final int quick_action_indicator_down=0x7f0800f3;
    public static final int quick_action_indicator_up=0x7f0800f2;
    public static final int quick_action_layout=0x7f0800ec;
    public static final int quick_action_list_item=0x7f08013d;
    public static final int quick_change_icon=0x7f08013a;
    public static final int quick_change_title=0x7f08013b;
    public static final int recentapp_icon=0x7f08017b;
    public static final int recentapp_icon_label_container=0x7f08017a;
    public static final int recentapp_item=0x7f080179;
    public static final int recentapp_label=0x7f08017c;
    public static final int recenttasklist=0x7f08018f;
    public static final int reci_framelayout=0x7f08015b;
    public static final int rectangle=0x7f08000c;
    /**
     * refresh_button (0x011d) is separate from hot_news_refresh (0x014e). A lookup must match the
     * id used in the layout being searched.
     */
    public static final int refresh_button=0x7f08011d;
    public static final int rename_edit=0x7f08013c;
    public static final int rename_icon=0x7f0800ee;
    public static final int replace_icon=0x7f0800ed;
    public static final int resolver_icon=0x7f08013e;
    public static final int resolver_title=0x7f08013f;
    public static final int right=0x7f08003e;
    public static final int root_layout=0x7f080129;
    public static final int root_layout_search_result=0x7f08012a;
    public static final int scrollView=0x7f080067;
    public static final int scroller=0x7f080101;
    public static final int search_ad_img=0x7f080142;
    public static final int search_ad_layout=0x7f080141;
    public static final int search_bar=0x7f080154;
    public static final int search_bar_clear=0x7f080104;
    public static final int search_bar_ok=0x7f080127;
    public static final int search_bg=0x7f08006c;
    public static final int search_edittext=0x7f080126;
    public static final int search_engine_back=0x7f08017e;
    public static final int search_engine_chooser=0x7f08017f;
    public static final int search_engine_icon=0x7f080125;
    public static final int search_engine_layout=0x7f080124;
    public static final int search_hot_news_parent_layout=0x7f08014b;
    public static final int search_layout=0x7f0801e3;
    public static final int search_loading_reci=0x7f08015d;
    public static final int search_no_data=0x7f08015a;
    public static final int search_nodata_reci=0x7f08015c;
    public static final int search_parent=0x7f080153;
    public static final int search_scrllview_layout=0x7f080128;
    public static final int search_title=0x7f080157;
    public static final int secondDigit=0x7f08003f;
    public static final int second_settings_item_img_new=0x7f080184;
    public static final int second_settings_item_subtitle=0x7f080183;
    public static final int second_settings_item_switch=0x7f080185;
    public static final int second_settings_item_title=0x7f080182;
    public static final int section_body=0x7f080073;
    public static final int section_divider=0x7f080072;
    public static final int select_city_layout=0x7f0801e1;
    public static final int select_icon=0x7f080090;
    public static final int select_item_detail=0x7f080187;
    public static final int select_item_mark=0x7f080186;
    public static final int select_item_text=0x7f080188;
    public static final int service_gridview=0x7f080189;
    public static final int set=0x7f0801da;
    public static final int settings_action_bar_layout=0x7f08017d;
    public static final int settings_item_image=0x7f08018a;
    public static final int settings_item_subtitle=0x7f08018c;
    public static final int settings_item_switch=0x7f08018d;
    public static final int settings_item_title=0x7f08018b;
    public static final int settings_layout=0x7f08007a;
    public static final int share_icon=0x7f0800f1;
    public static final int simpleRipple=0x7f08000a;
    public static final int small_widget_view=0x7f080040;
    public static final int song_icon=0x7f080041;
    public static final int special_thumbnail=0x7f080083;
    public static final int start_home=0x7f0800e7;
    public static final int status_bar_toolbar_btn_notify=0x7f080089;
    public static final int stills_layout=0x7f0800a3;
    public static final int style_icon=0x7f0800f4;
    public static final int style_icon_name=0x7f0800f5;
    /**
     * This is one of the two 0x01 package entries, at 0x01020000, one below SecondaryProgress
     * (0x01020001).
     */
    public static final int switch_btn=0x01020000;
    public static final int tag_iamge=0x7f0800e3;
    public static final int text1=0x7f08008a;
    public static final int text2=0x7f08008b;
    public static final int text3=0x7f08008c;
    public static final int text4=0x7f08012b;
    public static final int text5=0x7f08012c;
    public static final int textView1=0x7f0801d5;
    public static final int text_des=0x7f0800fd;
    public static final int text_fun=0x7f0800fc;
    public static final int textname=0x7f08007e;
    public static final int textname1=0x7f080080;
    public static final int textpic=0x7f08007d;
    public static final int textpic1=0x7f08007f;
    public static final int textview01=0x7f08005b;
    public static final int textview02=0x7f08005c;
    public static final int textview_timeformat=0x7f080042;
    public static final int themes=0x7f080192;
    public static final int themes_paged_view_indicator=0x7f080196;
    public static final int thirdDigit=0x7f080043;
    public static final int thumbnail=0x7f0800e0;
    public static final int time=0x7f080044;
    public static final int time_display=0x7f080045;
    public static final int title=0x7f0800e2;
    public static final int title1=0x7f08012d;
    public static final int title2=0x7f0800fb;
    public static final int title_bar_for_guide=0x7f08019b;
    public static final int title_bar_view=0x7f080198;
    public static final int title_layout=0x7f080096;
    public static final int title_text=0x7f080119;
    public static final int title_text_for_guide=0x7f08019e;
    public static final int title_text_layout=0x7f080097;
    public static final int title_text_text=0x7f08019a;
    public static final int title_version=0x7f080098;
    public static final int toolBar=0x7f080088;
    public static final int tool_bri_layout=0x7f080079;
    public static final int tool_bright_seek=0x7f08007b;
    public static final int tools_grid=0x7f08007c;
    public static final int tools_notify_batt=0x7f0801a0;
    public static final int tools_notify_batt_label=0x7f0801a1;
    public static final int tools_notify_batt_parent=0x7f08019f;
    public static final int tools_notify_clean=0x7f0801ac;
    public static final int tools_notify_mobiledata_img=0x7f0801a6;
    public static final int tools_notify_mobiledata_label=0x7f0801a7;
    public static final int tools_notify_mobiledata_parent=0x7f0801a5;
    public static final int tools_notify_more=0x7f0801ab;
    public static final int tools_notify_torch=0x7f0801a3;
    public static final int tools_notify_torch_label=0x7f0801a4;
    public static final int tools_notify_torch_parent=0x7f0801a2;
    public static final int tools_notify_wifi_img=0x7f0801a9;
    public static final int tools_notify_wifi_label=0x7f0801aa;
    public static final int tools_notify_wifi_parent=0x7f0801a8;
    public static final int top=0x7f080011;
    public static final int top_edit_layout=0x7f080123;
    public static final int touchable_gravity_item_layout=0x7f0800e4;
    public static final int triangle=0x7f08000e;
    /**
     * tv1 to tv16 hold 16 consecutive indices, 0x015f to 0x016e, so tvN equals 0x7f08015e + N
     * under this numbering. For example, tv1 is 0x7f08015e + 1 = 0x7f08015f and tv16 is 0x7f08015e
     * + 16 = 0x7f08016e. The listing puts tv10 to tv16 before tv2 because of string order, but the
     * values follow the number: tv9 is 0x0167 and tv10 is 0x0168. Looking up each id by name keeps
     * working after renumbering; computing ids with this formula does not.
     */
    public static final int tv1=0x7f08015f;
    public static final int tv10=0x7f080168;
    public static final int tv11=0x7f080169;
    public static final int tv12=0x7f08016a;
    public static final int tv13=0x7f08016b;
    public static final int tv14=0x7f08016c;
    public static final int tv15=0x7f08016d;
    public static final int tv16=0x7f08016e;
    public static final int tv2=0x7f080160;
    public static final int tv3=0x7f080161;
    public static final int tv4=0x7f080162;
    public static final int tv5=0x7f080163;
    public static final int tv6=0x7f080164;
    public static final int tv7=0x7f080165;
    public static final int tv8=0x7f080166;
    public static final int tv9=0x7f080167;
    public static final int tv_done=0x7f080046;
    public static final int tv_prompt=0x7f080155;
    public static final int tv_title=0x7f080084;
    public static final int tv_title1=0x7f080085;
    public static final int txt_remind_tip_title=0x7f08009a;
    public static final int txt_remind_title2=0x7f08009d;
    /**
     * The umeng_ ids fill 30 consecutive indices, 0x01ad to 0x01ca. The common, fb and update
     * groups are each contiguous: 0x01ad to 0x01b4, 0x01b5 to 0x01c3 and 0x01c4 to 0x01ca. Inside
     * each group, index order does not match the alphabetical listing.
     */
    public static final int umeng_common_icon_view=0x7f0801ad;
    public static final int umeng_common_notification=0x7f0801b1;
    public static final int umeng_common_notification_controller=0x7f0801ae;
    public static final int umeng_common_progress_bar=0x7f0801b4;
    public static final int umeng_common_progress_text=0x7f0801b3;
    public static final int umeng_common_rich_notification_cancel=0x7f0801b0;
    public static final int umeng_common_rich_notification_continue=0x7f0801af;
    public static final int umeng_common_title=0x7f0801b2;
    public static final int umeng_fb_back=0x7f0801b6;
    public static final int umeng_fb_contact_header=0x7f0801b5;
    public static final int umeng_fb_contact_info=0x7f0801b8;
    public static final int umeng_fb_contact_update_at=0x7f0801b9;
    public static final int umeng_fb_conversation_contact_entry=0x7f0801bb;
    public static final int umeng_fb_conversation_header=0x7f0801ba;
    public static final int umeng_fb_conversation_list_wrapper=0x7f0801bc;
    public static final int umeng_fb_conversation_umeng_logo=0x7f0801c1;
    public static final int umeng_fb_list_reply_header=0x7f0801c2;
    public static final int umeng_fb_reply_content=0x7f0801c0;
    public static final int umeng_fb_reply_content_wrapper=0x7f0801be;
    public static final int umeng_fb_reply_date=0x7f0801c3;
    public static final int umeng_fb_reply_list=0x7f0801bd;
    public static final int umeng_fb_save=0x7f0801b7;
    public static final int umeng_fb_send=0x7f0801bf;
    public static final int umeng_update_content=0x7f0801c6;
    public static final int umeng_update_id_cancel=0x7f0801c9;
    public static final int umeng_update_id_check=0x7f0801c7;
    public static final int umeng_update_id_close=0x7f0801c5;
    public static final int umeng_update_id_ignore=0x7f0801ca;
    public static final int umeng_update_id_ok=0x7f0801c8;
    public static final int umeng_update_wifi_indicator=0x7f0801c4;
    public static final int underline=0x7f08000f;
    public static final int uninstall_apps_dlg=0x7f0801cb;
    public static final int uninstall_buttons=0x7f0801d1;
    public static final int uninstall_cancel=0x7f0801d4;
    public static final int uninstall_icon=0x7f0800f0;
    public static final int uninstall_image=0x7f0801ce;
    public static final int uninstall_image_layout=0x7f0801cd;
    public static final int uninstall_infos=0x7f0801cc;
    public static final int uninstall_message=0x7f0801d0;
    public static final int uninstall_ok=0x7f0801d3;
    public static final int uninstall_title=0x7f0801cf;
    public static final int unitText=0x7f080047;
    public static final int unit_view_id=0x7f080048;
    public static final int user_detail_layout=0x7f080149;
    /**
     * The lowest indices do not go to the names that sort first. 0x0000 to 0x0011 belong, in
     * order, to vertical, horizontal, clickRemove, flingRemove, onDown, onMove, onLongPress,
     * pullDownFromTop, pullUpFromBottom, both, simpleRipple, doubleRipple, rectangle, none,
     * triangle, underline, bottom and top. amPm follows at 0x0012.
     */
    public static final int vertical=0x7f080000;
    public static final int view2=0x7f080063;
    public static final int view_title=0x7f080065;
    public static final int wallpaper_store_layout=0x7f0800a1;
    public static final int wallpapers_shelf_view=0x7f080113;
    /**
     * The weaher_ prefix here and the weather_ prefix on weather_city_search_cancel and the fields
     * after it are separate names with separate values. A lookup must use the name exactly as the
     * layout declares it.
     */
    public static final int weaher_city_search_edit=0x7f080145;
    public static final int weaher_city_search_hot_city=0x7f0801e7;
    public static final int weaher_city_search_line=0x7f0801e6;
    public static final int weaher_city_search_line2=0x7f0801ea;
    public static final int weaher_city_search_line3=0x7f0801e5;
    public static final int weaher_city_search_line4=0x7f0801e2;
    public static final int weaher_city_search_title=0x7f0801db;
    /**
     * Like weaher_city_search_edit, weaher_city_seartch_list is its own id. It is not an alias of
     * any weather_ field.
     */
    public static final int weaher_city_seartch_list=0x7f0801e9;
    public static final int weather_city_name=0x7f0801eb;
    public static final int weather_city_search_cancel=0x7f0801e8;
    /**
     * This field and weather_city_search_location_info (0x0108, 0x0109) sit far from
     * weather_city_search_location_layout (0x01e4), even though their names group them together.
     */
    public static final int weather_city_search_location=0x7f080108;
    public static final int weather_city_search_location_info=0x7f080109;
    public static final int weather_city_search_location_layout=0x7f0801e4;
    public static final int weather_hot_city_name=0x7f0801ec;
    public static final int weather_temperature_unknown=0x7f080049;
    public static final int weather_widget_details_content_city=0x7f0801f6;
    public static final int weather_widget_details_content_content=0x7f0801f8;
    public static final int weather_widget_details_content_hum=0x7f080201;
    public static final int weather_widget_details_content_icon=0x7f0801f3;
    public static final int weather_widget_details_content_layout=0x7f0801f1;
    public static final int weather_widget_details_content_layout_content=0x7f0801ef;
    public static final int weather_widget_details_content_layout_icon=0x7f0801ed;
    public static final int weather_widget_details_content_layout_one=0x7f0801fe;
    public static final int weather_widget_details_content_layout_temp=0x7f0801f0;
    public static final int weather_widget_details_content_layout_week=0x7f0801ee;
    public static final int weather_widget_details_content_location_layout=0x7f0801f5;
    public static final int weather_widget_details_content_temp=0x7f0801f7;
    public static final int weather_widget_details_content_temp_current=0x7f0801f4;
    public static final int weather_widget_details_content_updatetime=0x7f0801fa;
    /**
     * num0 to num2 are consecutive (0x01fb, 0x01fc, 0x01fd), but that holds only for this
     * numbering.
     */
    public static final int weather_widget_details_content_weather_num0=0x7f0801fb;
    public static final int weather_widget_details_content_weather_num1=0x7f0801fc;
    public static final int weather_widget_details_content_weather_num2=0x7f0801fd;
    public static final int weather_widget_details_content_winddir=0x7f0801ff;
    public static final int weather_widget_details_content_windspeed=0x7f080200;
    public static final int weather_widget_details_layout=0x7f0801f9;
    public static final int weather_widget_nodetails=0x7f080212;
    public static final int weather_widget_nodetails_city=0x7f080215;
    public static final int weather_widget_nodetails_date=0x7f080214;
    public static final int weather_widget_nodetails_date_city=0x7f080213;
    public static final int weather_widget_nodetails_icon=0x7f080211;
    public static final int weather_widget_nodetails_layout=0x7f080210;
    public static final int weather_widget_square_am_pm=0x7f08020d;
    public static final int weather_widget_square_bg=0x7f080202;
    public static final int weather_widget_square_city_name=0x7f08021f;
    public static final int weather_widget_square_colon=0x7f08020a;
    public static final int weather_widget_square_content_details_layout=0x7f0801f2;
    public static final int weather_widget_square_date_layout=0x7f080204;
    public static final int weather_widget_square_description=0x7f08021d;
    public static final int weather_widget_square_empty=0x7f080218;
    public static final int weather_widget_square_icon=0x7f08021b;
    public static final int weather_widget_square_info=0x7f080219;
    public static final int weather_widget_square_layout=0x7f08020e;
    public static final int weather_widget_square_progress=0x7f080217;
    public static final int weather_widget_square_progress_bg=0x7f080216;
    public static final int weather_widget_square_temperature=0x7f08021e;
    public static final int weather_widget_square_temperature_current=0x7f08021c;
    public static final int weather_widget_square_time=0x7f080203;
    /**
     * time_0 to time_3 are not consecutive. time_0 is 0x0208 and time_1 is 0x0209, then
     * weather_widget_square_colon takes 0x020a, so time_2 is 0x020b and time_3 is 0x020c. Adding a
     * fixed step to time_0 to reach time_2 lands on the colon.
     */
    public static final int weather_widget_square_time_0=0x7f080208;
    public static final int weather_widget_square_time_1=0x7f080209;
    public static final int weather_widget_square_time_2=0x7f08020b;
    public static final int weather_widget_square_time_3=0x7f08020c;
    public static final int weather_widget_square_time_date=0x7f080205;
    public static final int weather_widget_square_time_layout=0x7f080207;
    public static final int weather_widget_square_time_week=0x7f080206;
    public static final int weather_widget_square_weather=0x7f08020f;
    public static final int weather_widget_weather_top=0x7f08021a;
    public static final int web_apps_gridview=0x7f080181;
    public static final int web_apps_title=0x7f080180;
    public static final int web_result_search_layout=0x7f080220;
    public static final int widget_city_date=0x7f08004a;
    public static final int widget_city_name=0x7f08004b;
    public static final int widget_city_temperature=0x7f08004c;
    public static final int widget_current_temperature=0x7f08004d;
    public static final int widget_date=0x7f08004e;
    public static final int widget_temperature_unit=0x7f08004f;
    public static final int widget_time_colon=0x7f080050;
    public static final int widget_time_hour=0x7f080051;
    public static final int widget_time_minute=0x7f080052;
    public static final int widget_unit_list=0x7f080053;
    public static final int widget_weather_info=0x7f080054;
    public static final int widgetunitlayout=0x7f080055;
    public static final int widgt_initial=0x7f080056;
    public static final int wp_preview=0x7f0801d7;
    /**
     * xlauncher_surface is 0x0221, directly below the pref_ group.
     */
    public static final int xlauncher_surface=0x7f080221;
    public static final int resize_icon=0x7f081100;
}

/**
 * Each field holds the resource id of an integer, not the integer. The type is 0x0C, so 2131492864
 * is 0x7F0C0000. Read the value with Resources.getInteger(id). If the field is used directly as a
 * count, size or duration, it yields a number above two billion. These are inlined compile-time
 * constants, so callers must be recompiled when a value changes.
 */
public static final class integer {
	/**
	 * Ids do not follow name order. This field is entry 89 (2131492953 is 0x7F0C0059), while
	 * apps_customize_maxCellCountX below is entry 0.
	 */
	public static final int apps_customize_cellCountX = 2131492953;
	public static final int apps_customize_cellCountY = 2131492954;
	/**
	 * Entries 91 and 92 sit here, and entries 93 and 94 follow two lines down. They lie outside
	 * the sorted run of 0 to 87.
	 */
	public static final int apps_customize_cling_focused_x = 2131492955;
	public static final int apps_customize_cling_focused_y = 2131492956;
	/**
	 * Entry 0, the lowest id in this class.
	 */
	public static final int apps_customize_maxCellCountX = 2131492864;
	public static final int apps_customize_maxCellCountY = 2131492865;
	public static final int apps_customize_widget_cell_count_x = 2131492957;
	public static final int apps_customize_widget_cell_count_y = 2131492958;
	public static final int config_IconTextureHeight = 2131492866;
	public static final int config_IconTextureWidth = 2131492867;
	public static final int config_activityDefaultDur = 2131492868;
	public static final int config_activityShortDur = 2131492869;
	public static final int config_allAppsBatchLoadDelay = 2131492870;
	public static final int config_allAppsBatchSize = 2131492871;
	public static final int config_appsCustomizeDragSlopeThreshold = 2131492872;
	public static final int config_appsCustomizeFadeInTime = 2131492873;
	public static final int config_appsCustomizeFadeOutTime = 2131492874;
	public static final int config_appsCustomizeSpringLoadedBgAlpha = 2131492875;
	public static final int config_appsCustomizeWorkspaceAnimationStagger = 2131492876;
	public static final int config_appsCustomizeWorkspaceShrinkTime = 2131492877;
	public static final int config_appsCustomizeZoomInTime = 2131492878;
	public static final int config_appsCustomizeZoomOutTime = 2131492879;
	public static final int config_appsCustomizeZoomScaleFactor = 2131492880;
	public static final int config_crosshairsFadeInTime = 2131492881;
	public static final int config_dragAppsCustomizeIconFadeAlpha = 2131492882;
	public static final int config_dragAppsCustomizeIconFadeInDuration = 2131492883;
	public static final int config_dragAppsCustomizeIconFadeOutDuration = 2131492884;
	public static final int config_dragOutlineFadeTime = 2131492885;
	public static final int config_dragOutlineMaxAlpha = 2131492886;
	public static final int config_dragViewExtraPixels = 2131492887;
	public static final int config_dropAnimMaxDist = 2131492888;
	public static final int config_dropAnimMaxDuration = 2131492889;
	public static final int config_dropAnimMinDuration = 2131492890;
	public static final int config_dropTargetBgTransitionDuration = 2131492891;
	public static final int config_folderAnimDuration = 2131492892;
	public static final int config_home_point_bottom = 2131492893;
	public static final int config_iconHeight = 2131492894;
	public static final int config_iconWidth = 2131492895;
	public static final int config_machine_type = 2131492896;
	public static final int config_maxBoderMatchPix = 2131492897;
	public static final int config_maxCenterMatchPix = 2131492898;
	public static final int config_maxQuickEditTextLength = 2131492899;
	public static final int config_maxScaleForUsingWorkspaceScreenBitmapCache = 2131492900;
	public static final int config_same_shape = 2131492901;
	public static final int config_scale_appicon = 2131492902;
	public static final int config_screenOnDropAlphaFadeDelay = 2131492903;
	public static final int config_screenOnDropAlphaFadeDuration = 2131492904;
	public static final int config_screenOnDropScaleDownDuration = 2131492905;
	public static final int config_screenOnDropScalePercent = 2131492906;
	public static final int config_screenOnDropScaleUpDuration = 2131492907;
	public static final int config_set_whole_tabs_bg = 2131492908;
	public static final int config_skipAlpha = 2131492909;
	public static final int config_skipAlphaBoder = 2131492910;
	public static final int config_skipInnerRoundboder = 2131492911;
	public static final int config_skipOutRoundboder = 2131492912;
	public static final int config_skipRound = 2131492913;
	public static final int config_tabTransitionDuration = 2131492914;
	public static final int config_workspaceAppsCustomizeAnimationStagger = 2131492915;
	public static final int config_workspaceScreenBitmapCacheScale = 2131492916;
	public static final int config_workspaceShrinkPercent = 2131492917;
	public static final int config_workspaceSpringLoadShrinkPercentage = 2131492918;
	public static final int config_workspaceUnshrinkTime = 2131492919;
	public static final int def__config_home_point_bottom = 2131492920;
	public static final int def__config_set_whole_tabs_bg = 2131492921;
	public static final int default_circle_indicator_orientation = 2131492922;
	public static final int default_title_indicator_footer_indicator_style = 2131492923;
	public static final int default_title_indicator_line_position = 2131492924;
	public static final int default_underline_indicator_fade_delay = 2131492925;
	public static final int default_underline_indicator_fade_length = 2131492926;
	/**
	 * Entry 88 (2131492952). It is placed by name but numbered after the sorted block, so its
	 * neighbours at entries 62 and 63 do not bracket it.
	 */
	public static final int device_screen = 2131492952;
	public static final int dialog_width_major = 2131492927;
	public static final int folder_max_count = 2131492928;
	public static final int folder_max_count_x = 2131492929;
	public static final int folder_max_count_y = 2131492930;
	public static final int folder_max_num_items = 2131492931;
	public static final int folder_name_max_length = 2131492932;
	public static final int gridview_columns = 2131492933;
	public static final int hotseat_background_blur_angle = 2131492934;
	public static final int hotseat_cellx_count = 2131492935;
	public static final int hotseat_notify_textsize = 2131492936;
	public static final int ljp_app_des_line = 2131492937;
	public static final int ljp_apps_column_count = 2131492938;
	public static final int ljp_apps_page_count = 2131492939;
	public static final int ljp_download_upper_limit = 2131492940;
	public static final int widgetunit_view_cut_height = 2131492941;
	public static final int widgetunit_view_cut_width = 2131492942;
	public static final int widgetunit_view_height = 2131492943;
	public static final int widgetunit_view_radius = 2131492944;
	public static final int widgetunit_view_width = 2131492945;
	public static final int xscreen_tab_content_apps_cellx = 2131492946;
	public static final int xscreen_tab_content_apps_celly = 2131492947;
	public static final int xscreen_tab_content_widgets_cellx = 2131492948;
	public static final int xscreen_tab_content_widgets_cellx_edit = 2131492949;
	public static final int xscreen_tab_content_widgets_celly = 2131492950;
	/**
	 * The sorted block ends at entry 87 (2131492951). Across all 95 fields the entries cover 0 to
	 * 94 with no gaps and no repeats.
	 */
	public static final int xscreen_tab_content_widgets_celly_edit = 2131492951;
}

/**
 * Layout resource IDs, one per layout file, handed to calls such as setContentView or
 * LayoutInflater.inflate. Each value must equal the entry the packaged resource table holds under
 * the same name. A number with no entry makes the lookup throw Resources.NotFoundException, and
 * one that hits another entry inflates the wrong layout. These are compile-time constants, so
 * javac copies each value into every class that reads it, and they may serve as switch case
 * labels. A class compiled against an older value keeps the old number until it is rebuilt.
 */
public static final class layout {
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

/**
 * Raw resource IDs, type 0x06, are read as byte streams through Resources.openRawResource.
 */
public static final class raw {
    public static final int game = 0x7f060000;
    public static final int icon_background = 0x7f060001;
    public static final int life = 0x7f060002;
    public static final int media = 0x7f060003;
    public static final int sociality = 0x7f060004;
    public static final int tool = 0x7f060005;
}

/**
 * Each constant is a packed Android resource ID in the 0xPPTTEEEE layout. 0x7f is the package
 * byte, 0x0d is the type byte, and the low 16 bits are the entry index. For example, 0x7f0d0525
 * splits into package 0x7f, type 0x0d and entry 0x0525, which is 1317. Every field here shares
 * 0x7f0d, so only the entry index tells two strings apart. The 1480 fields cover entry indexes
 * 0x0000 through 0x05c7, which is exactly 1480 values. An ID only works if it matches the resource
 * table packaged with the app. Looking up an ID with no entry there through Resources fails with
 * Resources.NotFoundException.
 */
public static final class string {
    /**
     * Entry index 0, the lowest ID in the class. It sorts first because an uppercase initial comes
     * before every lowercase one.
     */
    public static final int Dynamic=0x7f0d0000;
    public static final int Safety_lock=0x7f0d0001;
    public static final int Safety_lock_des=0x7f0d0002;
    public static final int Setting_WP=0x7f0d0003;
    public static final int Stills=0x7f0d0004;
    public static final int UMAppUpdate=0x7f0d0005;
    public static final int UMBreak_Network=0x7f0d0006;
    public static final int UMDialog_InstallAPK=0x7f0d0007;
    public static final int UMGprsCondition=0x7f0d0008;
    public static final int UMIgnore=0x7f0d0009;
    public static final int UMNewVersion=0x7f0d000a;
    public static final int UMNotNow=0x7f0d000b;
    public static final int UMTargetSize=0x7f0d000c;
    public static final int UMToast_IsUpdating=0x7f0d000d;
    public static final int UMUpdateCheck=0x7f0d000e;
    public static final int UMUpdateContent=0x7f0d000f;
    public static final int UMUpdateNow=0x7f0d0010;
    public static final int UMUpdateSize=0x7f0d0011;
    public static final int UMUpdateTitle=0x7f0d0012;
    public static final int about_android=0x7f0d0013;
    public static final int about_desktop_version=0x7f0d0014;
    public static final int about_features_new=0x7f0d0015;
    /**
     * This ID belongs to the high run (entry 1317), even though it sits between about_features_new
     * (0x0015) and about_weldator_desktop (0x0016). Nothing can assume the IDs of about_ entries are
     * consecutive.
     */
    public static final int about_features_new_content=0x7f0d0525;
    public static final int about_weldator_desktop=0x7f0d0016;
    public static final int about_weldator_desktop_settings=0x7f0d0017;
    public static final int about_weldator_desktop_settings_title=0x7f0d0018;
    public static final int about_weldator_onelocker_settings=0x7f0d0019;
    /**
     * about_owner, about_owner_content and about_t take entries 0x0526 to 0x0528, continuing the
     * high run in name order. They are not related by ID to the about_ entries around them in the
     * low run.
     */
    public static final int about_owner=0x7f0d0526;
    public static final int about_owner_content=0x7f0d0527;
    public static final int about_t=0x7f0d0528;
    public static final int about_version=0x7f0d001a;
    public static final int aboutkukooldesktop_message=0x7f0d001b;
    public static final int accessibility_all_apps_button=0x7f0d001c;
    public static final int accessibility_delete_button=0x7f0d001d;
    public static final int accessibility_search_button=0x7f0d001e;
    public static final int accessibility_voice_search_button=0x7f0d001f;
    public static final int accessing_server=0x7f0d0020;
    public static final int action_download=0x7f0d0021;
    public static final int action_settings=0x7f0d0022;
    public static final int activity_not_found=0x7f0d0023;
    public static final int add_downloadqueue=0x7f0d0024;
    public static final int add_folder=0x7f0d0025;
    public static final int add_new=0x7f0d0026;
    public static final int add_profile_cancel=0x7f0d0027;
    public static final int add_profile_hint=0x7f0d0028;
    public static final int add_profile_name_save=0x7f0d0029;
    public static final int add_profile_name_title=0x7f0d002a;
    public static final int add_shortcut_to_workspace_more=0x7f0d002b;
    public static final int add_to_category=0x7f0d002c;
    /**
     * added_downloadqueue and addedownloadqueue are two separate entries with separate IDs, 0x002d
     * and 0x0529. Changing the text behind one does not touch the other.
     */
    public static final int added_downloadqueue=0x7f0d002d;
    /**
     * The underscore character sorts before 'e', so added_downloadqueue is listed above
     * addedownloadqueue.
     */
    public static final int addedownloadqueue=0x7f0d0529;
    public static final int addfolder=0x7f0d002e;
    public static final int addwifiqueue=0x7f0d002f;
    public static final int advertising_push=0x7f0d0030;
    public static final int advertising_push_des=0x7f0d0031;
    public static final int all_apps_app_name=0x7f0d0032;
    public static final int all_apps_button_label=0x7f0d0033;
    public static final int all_apps_cling_add_item=0x7f0d0034;
    public static final int all_apps_cling_title=0x7f0d0035;
    public static final int all_apps_home_button_label=0x7f0d0036;
    public static final int all_apps_search_hint=0x7f0d0037;
    public static final int always_alive_title=0x7f0d0038;
    /**
     * android_wallpaper is in the high run (0x052a), so the entries just before and after it,
     * 0x0038 and 0x0039, are consecutive with each other but not with it.
     */
    public static final int android_wallpaper=0x7f0d052a;
    public static final int anyshare_download_network_title=0x7f0d0039;
    public static final int anyshare_downloaded_install=0x7f0d003a;
    public static final int anyshare_downloading=0x7f0d003b;
    public static final int app_categroy=0x7f0d003c;
    public static final int app_detail_download=0x7f0d003d;
    public static final int app_detail_install=0x7f0d003e;
    /**
     * app_detail_run and app_detail_run_error (0x052b, 0x052c) follow app_detail_install (0x003e)
     * in the listing but belong to the high run.
     */
    public static final int app_detail_run=0x7f0d052b;
    public static final int app_detail_run_error=0x7f0d052c;
    public static final int app_feature_10=0x7f0d052d;
    public static final int app_feature_11_14=0x7f0d052e;
    public static final int app_feature_12_13=0x7f0d052f;
    public static final int app_feature_others=0x7f0d0530;
    public static final int app_file_path=0x7f0d003f;
    public static final int app_name=0x7f0d0040;
    public static final int app_order_settings=0x7f0d0041;
    public static final int app_size=0x7f0d0531;
    public static final int app_wallpaper_change_success=0x7f0d0042;
    public static final int app_wallpaper_reset_success=0x7f0d0043;
    public static final int application_category_map_existed=0x7f0d0044;
    public static final int application_existed_in_folder=0x7f0d0045;
    public static final int application_name=0x7f0d0046;
    public static final int application_not_create_folder=0x7f0d0047;
    public static final int applist=0x7f0d0048;
    public static final int applist_appmanager=0x7f0d0049;
    public static final int applist_enter_default_effect=0x7f0d004a;
    public static final int applist_enter_effect_title=0x7f0d004b;
    public static final int applist_hiddenlist_settings_title=0x7f0d004c;
    public static final int applist_loop_settings_title=0x7f0d004d;
    public static final int applist_slide_default_effect=0x7f0d004e;
    public static final int applist_slide_effect_title=0x7f0d004f;
    public static final int applist_text_background=0x7f0d0050;
    public static final int applist_wallpaper_title=0x7f0d0051;
    public static final int apply_profile=0x7f0d0052;
    public static final int apply_screenlock=0x7f0d0532;
    public static final int apply_theme=0x7f0d0053;
    public static final int apply_themes=0x7f0d0533;
    public static final int apply_wallpaper=0x7f0d0054;
    public static final int apprunning_tab_label=0x7f0d0055;
    public static final int apps_category_shortcut=0x7f0d0056;
    public static final int apps_customize_apps_scroll_format=0x7f0d0057;
    public static final int apps_customize_hawaii_scroll_format=0x7f0d0058;
    public static final int apps_customize_widgets_scroll_format=0x7f0d0059;
    public static final int apps_list_search_bar_hint=0x7f0d005a;
    public static final int appstore_search_howaii=0x7f0d005b;
    public static final int appstore_search_leSec=0x7f0d005c;
    public static final int appstore_search_navigation=0x7f0d005d;
    public static final int appstore_search_share=0x7f0d005e;
    public static final int appstore_search_sync=0x7f0d005f;
    public static final int appstore_search_voice=0x7f0d0060;
    public static final int apptask_tab_label=0x7f0d0061;
    public static final int appwidget_empty_text=0x7f0d0062;
    public static final int audio_search=0x7f0d0063;
    public static final int audio_search_download=0x7f0d0064;
    public static final int audio_search_install=0x7f0d0065;
    public static final int audio_search_summary=0x7f0d0066;
    /**
     * auther (0x0534) and detail_auther (0x0109) are different entries. Each ID resolves only to
     * its own string.
     */
    public static final int auther=0x7f0d0534;
    public static final int auto_reorder_finish=0x7f0d0067;
    public static final int auto_reorder_summary=0x7f0d0068;
    public static final int auto_reorder_title=0x7f0d0069;
    public static final int auto_workspace_classification_summary=0x7f0d006a;
    public static final int auto_workspace_classification_title=0x7f0d006b;
    public static final int auto_workspace_cleanup_summary=0x7f0d006c;
    public static final int auto_workspace_cleanup_title=0x7f0d006d;
    public static final int back_to_launcher=0x7f0d006e;
    public static final int backup=0x7f0d006f;
    public static final int backup_extract_items=0x7f0d0070;
    public static final int backup_extract_priorites=0x7f0d0071;
    public static final int backup_extract_settings=0x7f0d0072;
    public static final int backup_failed=0x7f0d0073;
    public static final int backup_flatten_profile=0x7f0d0074;
    public static final int backup_restore=0x7f0d0075;
    public static final int backup_settings=0x7f0d0076;
    public static final int backup_theme_settings_title=0x7f0d0077;
    public static final int base_info=0x7f0d0078;
    public static final int battery_name=0x7f0d0535;
    public static final int battery_saver_name=0x7f0d0079;
    public static final int boot_backup_desktop_fail=0x7f0d007a;
    public static final int boot_backup_desktop_location=0x7f0d007b;
    public static final int boot_backup_desktop_msg=0x7f0d007c;
    public static final int boot_backup_desktop_success=0x7f0d007d;
    public static final int boot_backup_profile_name=0x7f0d007e;
    public static final int boot_experience_new_desktop_text=0x7f0d007f;
    public static final int boot_first_dialog_license=0x7f0d0080;
    public static final int boot_first_dialog_license1=0x7f0d0081;
    public static final int boot_first_dialog_license2=0x7f0d0082;
    public static final int boot_first_dialog_license3=0x7f0d0083;
    public static final int boot_first_dialog_license4=0x7f0d0084;
    public static final int boot_first_dialog_license5=0x7f0d0085;
    public static final int boot_first_dialog_license6=0x7f0d0086;
    public static final int boot_first_dialog_license7=0x7f0d0087;
    public static final int boot_first_dialog_tips=0x7f0d0088;
    public static final int boot_first_dialog_title=0x7f0d0089;
    public static final int boot_first_dialog_title_version=0x7f0d008a;
    public static final int boot_first_experience_desktop_btn=0x7f0d008b;
    public static final int boot_loading_desktop=0x7f0d008c;
    public static final int boot_remind_dialog_text=0x7f0d008d;
    public static final int boot_remind_dialog_tips=0x7f0d008e;
    public static final int boot_remind_dialog_title1=0x7f0d008f;
    public static final int boot_remind_dialog_title2=0x7f0d0090;
    public static final int boot_remind_dialog_userqcc=0x7f0d0091;
    public static final int boot_remind_dialog_userqcc_linktext=0x7f0d0092;
    public static final int boot_retain_old_desktop_text=0x7f0d0093;
    /**
     * btn_cancel, cancel, cancel_action, dialog_cancle and the other cancel-like names are all
     * separate entries with their own IDs. Swapping one for another changes which packaged string
     * is shown.
     */
    public static final int btn_agree=0x7f0d0094;
    public static final int btn_cancel=0x7f0d0095;
    public static final int btn_ok=0x7f0d0096;
    public static final int cab_app_selection_text=0x7f0d0097;
    public static final int cab_folder_selection_text=0x7f0d0098;
    public static final int cab_menu_app_info=0x7f0d0099;
    public static final int cab_menu_delete_app=0x7f0d009a;
    public static final int cab_shortcut_selection_text=0x7f0d009b;
    public static final int cab_widget_selection_text=0x7f0d009c;
    public static final int caching_previews=0x7f0d009d;
    public static final int cancel=0x7f0d009e;
    public static final int cancel_action=0x7f0d009f;
    public static final int cannot_be_moved_to_dockview=0x7f0d00a0;
    public static final int cannot_be_placed_on_dockview=0x7f0d00a1;
    public static final int cannot_be_placed_on_dockview_folder=0x7f0d00a2;
    public static final int cannot_be_placed_on_full_hotseat=0x7f0d00a3;
    public static final int cannot_be_placed_on_hotseat=0x7f0d00a4;
    public static final int capital_off=0x7f0d00a5;
    public static final int capital_on=0x7f0d00a6;
    public static final int category_application_added_success=0x7f0d00a7;
    public static final int category_common=0x7f0d00a8;
    public static final int category_edit_existed=0x7f0d00a9;
    public static final int category_game=0x7f0d00aa;
    public static final int category_hwaii_search_app=0x7f0d00ab;
    public static final int category_life=0x7f0d00ac;
    public static final int category_lockscreen=0x7f0d00ad;
    public static final int category_lockscreen_fun=0x7f0d00ae;
    public static final int category_media=0x7f0d00af;
    public static final int category_more=0x7f0d00b0;
    public static final int category_others=0x7f0d00b1;
    public static final int category_sociality=0x7f0d00b2;
    public static final int category_system=0x7f0d00b3;
    public static final int category_theme=0x7f0d00b4;
    public static final int category_tool=0x7f0d00b5;
    public static final int category_wallpaper=0x7f0d00b6;
    public static final int check_net=0x7f0d00b7;
    public static final int check_new_version=0x7f0d0536;
    public static final int check_root_fail=0x7f0d00b8;
    public static final int check_root_msg=0x7f0d00b9;
    public static final int check_root_prompt=0x7f0d00ba;
    public static final int check_root_title=0x7f0d00bb;
    public static final int check_sdcard_status_result=0x7f0d0537;
    /**
     * checkbox_Close sorts before checkbox_open because 'C' (0x43) comes before 'o' (0x6f) in
     * character code. The listing order is case-sensitive.
     */
    public static final int checkbox_Close=0x7f0d00bc;
    public static final int checkbox_open=0x7f0d00bd;
    public static final int choose=0x7f0d00be;
    public static final int chooser_wallpaper=0x7f0d00bf;
    public static final int city_setting=0x7f0d00c0;
    public static final int classfication_no_more_space=0x7f0d00c1;
    public static final int clean_remainings=0x7f0d00c2;
    public static final int clear_banner_fastest=0x7f0d00c3;
    public static final int clear_banner_free=0x7f0d00c4;
    public static final int clear_two_lockscreen_toast=0x7f0d00c5;
    public static final int click_lewallpaper=0x7f0d0538;
    public static final int click_start_download=0x7f0d00c6;
    public static final int click_start_install=0x7f0d00c7;
    public static final int click_start_view=0x7f0d00c8;
    public static final int cling_dismiss=0x7f0d00c9;
    public static final int cling_dismiss_new=0x7f0d00ca;
    public static final int clock_label=0x7f0d00cb;
    public static final int close_apps_aotu_classify=0x7f0d00cc;
    public static final int cloud_backup=0x7f0d00cd;
    public static final int cloud_restore=0x7f0d00ce;
    public static final int cm_tips_text=0x7f0d00cf;
    public static final int component=0x7f0d00d0;
    public static final int config_btn_done=0x7f0d00d1;
    public static final int config_folderAnimScaleString=0x7f0d00d2;
    public static final int config_modification_hint=0x7f0d00d3;
    public static final int config_page_title=0x7f0d00d4;
    public static final int confirm_delete_lockscreen=0x7f0d0539;
    public static final int confirm_network_open=0x7f0d00d5;
    public static final int confirm_remove_current_theme=0x7f0d00d6;
    public static final int confirm_remove_theme=0x7f0d00d7;
    public static final int contact_add_tip=0x7f0d00d8;
    public static final int contact_hint=0x7f0d00d9;
    public static final int contact_us=0x7f0d00da;
    public static final int contactsList=0x7f0d00db;
    public static final int content=0x7f0d00dc;
    public static final int custom_not_remove=0x7f0d00dd;
    public static final int custom_tab_add=0x7f0d00de;
    public static final int custom_tab_dynamic=0x7f0d00df;
    public static final int custom_tab_theme=0x7f0d00e0;
    public static final int custom_tab_wallpaper=0x7f0d00e1;
    public static final int d_switch_cancel=0x7f0d00e2;
    public static final int d_switch_m=0x7f0d053a;
    public static final int d_switch_ok=0x7f0d00e3;
    public static final int d_switch_t=0x7f0d00e4;
    public static final int d_wifi_cancel=0x7f0d00e5;
    public static final int d_wifi_m=0x7f0d00e6;
    public static final int d_wifi_ok=0x7f0d00e7;
    public static final int d_wifi_t=0x7f0d00e8;
    public static final int data_apply=0x7f0d00e9;
    public static final int default_folder_name=0x7f0d00ea;
    public static final int default_launcher=0x7f0d00eb;
    public static final int default_restore_processing=0x7f0d00ec;
    public static final int default_scroll_format=0x7f0d00ed;
    public static final int default_temp_unit=0x7f0d00ee;
    public static final int default_theme=0x7f0d00ef;
    public static final int default_update_processing=0x7f0d00f0;
    public static final int delet_cancel=0x7f0d00f1;
    public static final int delet_confirm=0x7f0d00f2;
    public static final int delete_download_app_faild=0x7f0d00f3;
    public static final int delete_download_app_success=0x7f0d00f4;
    public static final int delete_folder_error_msg=0x7f0d00f5;
    public static final int delete_icon_tip=0x7f0d053b;
    public static final int delete_profile=0x7f0d00f6;
    public static final int delete_target_label=0x7f0d00f7;
    public static final int delete_target_uninstall_label=0x7f0d00f8;
    public static final int delete_theme=0x7f0d00f9;
    public static final int delete_zone_label_all_apps=0x7f0d00fa;
    public static final int delete_zone_label_all_apps_system_app=0x7f0d00fb;
    public static final int delete_zone_label_workspace=0x7f0d00fc;
    public static final int deliver_folder_msg=0x7f0d00fd;
    public static final int deliver_folder_title=0x7f0d00fe;
    public static final int description=0x7f0d00ff;
    public static final int desktop=0x7f0d0100;
    public static final int desktop_backup_file=0x7f0d0101;
    public static final int desktop_first_launching=0x7f0d0102;
    public static final int desktop_share_app_text=0x7f0d0103;
    public static final int desktop_share_receive_text=0x7f0d0104;
    public static final int desktop_share_theme_text=0x7f0d0105;
    public static final int desktop_share_title=0x7f0d0106;
    public static final int desktop_share_wallpaper_text=0x7f0d0107;
    public static final int desktop_update_launching=0x7f0d0108;
    public static final int detail_auther=0x7f0d0109;
    public static final int detail_comment=0x7f0d010a;
    public static final int detail_comment_empty=0x7f0d010b;
    public static final int detail_comment_empty_1=0x7f0d010c;
    public static final int detail_comment_loading=0x7f0d010d;
    public static final int detail_desc_title=0x7f0d010e;
    public static final int detail_details=0x7f0d010f;
    public static final int detail_download=0x7f0d0110;
    public static final int detail_download_progress=0x7f0d0111;
    public static final int detail_downloadtimes=0x7f0d0112;
    public static final int detail_favorites=0x7f0d0113;
    public static final int detail_favorites_add=0x7f0d053c;
    public static final int detail_favorites_add_failed=0x7f0d053d;
    public static final int detail_favorites_delete=0x7f0d053e;
    public static final int detail_ispay=0x7f0d0114;
    public static final int detail_loading=0x7f0d0115;
    public static final int detail_loading_empty=0x7f0d0116;
    public static final int detail_loading_falied=0x7f0d0117;
    public static final int detail_loading_falied_1=0x7f0d053f;
    public static final int detail_price_yuan=0x7f0d0118;
    public static final int detail_res=0x7f0d0119;
    public static final int detail_size=0x7f0d011a;
    public static final int detail_tab_comment=0x7f0d011b;
    public static final int detail_tab_details=0x7f0d011c;
    public static final int detail_version=0x7f0d011d;
    public static final int developer=0x7f0d011e;
    public static final int dialog_cancle=0x7f0d011f;
    public static final int dialog_confirm=0x7f0d0120;
    public static final int dialog_delete_msg=0x7f0d0121;
    public static final int dialog_delete_title=0x7f0d0122;
    public static final int dialog_ignore=0x7f0d0123;
    public static final int dialog_move_to_folder_msg=0x7f0d0124;
    public static final int dialog_spere_update=0x7f0d0540;
    public static final int disable_weldator_lockscreen=0x7f0d0125;
    public static final int double_click_dock_start_levoice=0x7f0d0126;
    public static final int double_click_gesture_setting=0x7f0d0127;
    public static final int down_commend_suggestion=0x7f0d0128;
    public static final int downlaod_app_name=0x7f0d0129;
    public static final int downlaod_error_info=0x7f0d012a;
    public static final int downlaod_preparation=0x7f0d0541;
    public static final int download=0x7f0d0542;
    public static final int download_already_inlist_ok=0x7f0d012b;
    public static final int download_already_inlist_running=0x7f0d012c;
    public static final int download_androidesk=0x7f0d0543;
    public static final int download_app_fail=0x7f0d012d;
    public static final int download_app_free=0x7f0d0544;
    public static final int download_app_redownload=0x7f0d012e;
    public static final int download_appinfo_fail=0x7f0d012f;
    public static final int download_appstroe_error=0x7f0d0545;
    public static final int download_cancel=0x7f0d0130;
    public static final int download_completed_notification_content=0x7f0d0131;
    public static final int download_confirm_msg=0x7f0d0546;
    public static final int download_continue_all=0x7f0d0132;
    public static final int download_count=0x7f0d0547;
    public static final int download_count_downloaded=0x7f0d0133;
    public static final int download_count_downloading=0x7f0d0134;
    public static final int download_count_installed=0x7f0d0135;
    public static final int download_count_overflow=0x7f0d0548;
    public static final int download_count_pause=0x7f0d0136;
    public static final int download_delete=0x7f0d0137;
    public static final int download_delete_all=0x7f0d0138;
    public static final int download_delete_dialog_cancle=0x7f0d0549;
    public static final int download_delete_dialog_confirm=0x7f0d054a;
    public static final int download_delete_dialog_title=0x7f0d0139;
    public static final int download_delete_dialog_title_downloading=0x7f0d013a;
    public static final int download_delete_dialog_title_lejingpin=0x7f0d054b;
    public static final int download_delete_toast=0x7f0d013b;
    public static final int download_download=0x7f0d013c;
    public static final int download_edit_msg=0x7f0d054c;
    public static final int download_error=0x7f0d013d;
    public static final int download_install=0x7f0d013e;
    public static final int download_install_wallpaper=0x7f0d013f;
    public static final int download_installed=0x7f0d0140;
    public static final int download_invalid_adress=0x7f0d0141;
    public static final int download_more=0x7f0d0142;
    public static final int download_msg=0x7f0d054d;
    public static final int download_net_error=0x7f0d054e;
    public static final int download_nodata=0x7f0d0143;
    public static final int download_notification_content=0x7f0d0144;
    public static final int download_notification_content1=0x7f0d0145;
    public static final int download_notification_title=0x7f0d0146;
    public static final int download_pause=0x7f0d0147;
    public static final int download_pause_all=0x7f0d0148;
    public static final int download_recommend_fail=0x7f0d054f;
    public static final int download_reconfirm_msg=0x7f0d0550;
    public static final int download_resume=0x7f0d0149;
    public static final int download_run_app_fail=0x7f0d014a;
    public static final int download_sd_error=0x7f0d014b;
    public static final int download_sd_error_1=0x7f0d0551;
    public static final int download_sdcard_not_available=0x7f0d0552;
    public static final int download_sdcard_notexists=0x7f0d014c;
    public static final int download_setting_cancel_wifi_toast=0x7f0d014d;
    public static final int download_setting_wifi_toast=0x7f0d014e;
    public static final int download_share_app_error=0x7f0d014f;
    public static final int download_succuss=0x7f0d0150;
    public static final int download_total_bytes_error=0x7f0d0151;
    public static final int download_unknown_title=0x7f0d0152;
    public static final int download_upgrade_fail=0x7f0d0153;
    public static final int download_url_fail=0x7f0d0154;
    public static final int download_vc_size=0x7f0d0155;
    public static final int downloadcompleted_cancel_app_title=0x7f0d0156;
    public static final int downloadcompleted_error_app_title=0x7f0d0157;
    public static final int downloadcompleted_succuss_app_title=0x7f0d0158;
    public static final int downloading=0x7f0d0159;
    public static final int downloadpause_app=0x7f0d015a;
    public static final int downloadpause_app_title=0x7f0d015b;
    /**
     * dream_name is entry 0x0524. It belongs to neither name-ordered run: it comes after the three
     * wallpaper_ entries at 0x0521 to 0x0523 and just before the high run starts at 0x0525.
     */
    public static final int dream_name=0x7f0d0524;
    public static final int dync_theme_change_settings_title=0x7f0d015c;
    public static final int dync_theme_change_summary=0x7f0d015d;
    public static final int edit_effect=0x7f0d015e;
    public static final int edit_effect_breathe=0x7f0d015f;
    public static final int edit_effect_tingle=0x7f0d0160;
    public static final int edit_effect_twinkle=0x7f0d0161;
    public static final int edit_wallpaper=0x7f0d0553;
    public static final int effect_settings=0x7f0d0162;
    public static final int effect_settings_summary=0x7f0d0163;
    public static final int effect_shortcut=0x7f0d0164;
    public static final int empty_refresh_done=0x7f0d0165;
    public static final int emptycellnum=0x7f0d0166;
    public static final int enable_levoice_label=0x7f0d0167;
    public static final int ensure_dir=0x7f0d0168;
    public static final int enter_install=0x7f0d0169;
    public static final int error_network_state=0x7f0d016a;
    public static final int experience=0x7f0d016b;
    public static final int external_drop_widget_error=0x7f0d016c;
    public static final int external_drop_widget_pick_format=0x7f0d016d;
    public static final int external_drop_widget_pick_title=0x7f0d016e;
    public static final int extracter_exracting=0x7f0d016f;
    public static final int failed_download_network_error=0x7f0d0170;
    public static final int failed_download_no_enough_space=0x7f0d0171;
    public static final int failed_download_other_error=0x7f0d0172;
    public static final int failed_to_unmix=0x7f0d0173;
    public static final int favorites_delete=0x7f0d0174;
    public static final int favorites_delete_text=0x7f0d0175;
    public static final int favorites_empty=0x7f0d0554;
    public static final int favorites_empty_text=0x7f0d0555;
    public static final int favorites_label=0x7f0d0176;
    public static final int favorites_nodata=0x7f0d0177;
    public static final int featured=0x7f0d0178;
    public static final int feed_back_advice=0x7f0d0179;
    public static final int feedback_been_sent=0x7f0d017a;
    public static final int feedback_dialog_title=0x7f0d017b;
    public static final int feedback_err_empty_message=0x7f0d017c;
    public static final int feedback_err_network_disabled=0x7f0d017d;
    public static final int feedback_err_network_not_connected=0x7f0d017e;
    public static final int feedback_hint=0x7f0d017f;
    public static final int feedback_send=0x7f0d0180;
    public static final int feedback_sent_failed=0x7f0d0181;
    public static final int feedback_sent_succeed=0x7f0d0182;
    public static final int feedback_title=0x7f0d0556;
    public static final int fetch_target_file=0x7f0d0183;
    public static final int file_access_fail=0x7f0d0557;
    public static final int file_may_damaged=0x7f0d0184;
    public static final int first_text_des=0x7f0d0185;
    public static final int first_text_fun=0x7f0d0186;
    public static final int flip_confirm=0x7f0d0558;
    public static final int flip_tip=0x7f0d0187;
    public static final int folder_cling_create_folder=0x7f0d0188;
    public static final int folder_cling_move_item=0x7f0d0189;
    public static final int folder_cling_title=0x7f0d018a;
    public static final int folder_closed=0x7f0d018b;
    public static final int folder_editor=0x7f0d018c;
    public static final int folder_editor_hint=0x7f0d018d;
    public static final int folder_hint_text=0x7f0d018e;
    public static final int folder_is_full=0x7f0d018f;
    public static final int folder_max_count=0x7f0d0190;
    public static final int folder_name=0x7f0d0191;
    public static final int folder_name_format=0x7f0d0192;
    public static final int folder_name_title=0x7f0d0193;
    public static final int folder_opened=0x7f0d0194;
    public static final int folder_renamed=0x7f0d0195;
    public static final int folder_tap_to_close=0x7f0d0196;
    public static final int folder_tap_to_rename=0x7f0d0197;
    public static final int foler_empty_num=0x7f0d0198;
    public static final int font_alert=0x7f0d0199;
    public static final int font_alert_message=0x7f0d019a;
    public static final int font_apply_to_system=0x7f0d019b;
    public static final int font_broken=0x7f0d019c;
    public static final int font_default=0x7f0d019d;
    public static final int font_put_path=0x7f0d019e;
    public static final int font_search=0x7f0d019f;
    public static final int font_searching=0x7f0d01a0;
    public static final int font_style_select_title=0x7f0d01a1;
    public static final int font_style_settings_have_got=0x7f0d01a2;
    public static final int font_style_settings_title=0x7f0d01a3;
    public static final int function=0x7f0d01a4;
    public static final int gadget_error_text=0x7f0d01a5;
    public static final int gadget_name_lotus=0x7f0d01a6;
    public static final int game_app_more_prompt=0x7f0d01a7;
    public static final int game_app_name=0x7f0d01a8;
    public static final int geki_downdload=0x7f0d01a9;
    public static final int gesture_settings_title=0x7f0d01aa;
    public static final int get_download_url=0x7f0d01ab;
    public static final int get_more_theme=0x7f0d01ac;
    public static final int getmore_text=0x7f0d01ad;
    public static final int google_map_location=0x7f0d01ae;
    public static final int goto_settings=0x7f0d01af;
    public static final int goto_store=0x7f0d01b0;
    public static final int grid_empty_error=0x7f0d01b1;
    public static final int group_applications=0x7f0d01b2;
    public static final int group_leos_widgets=0x7f0d01b3;
    public static final int group_shortcuts=0x7f0d01b4;
    public static final int group_wallpapers=0x7f0d01b5;
    public static final int group_widgets=0x7f0d01b6;
    public static final int guide_experience=0x7f0d01b7;
    public static final int guide_slogan_one=0x7f0d01b8;
    public static final int guide_slogan_three=0x7f0d01b9;
    public static final int guide_slogan_two=0x7f0d01ba;
    public static final int has_no_backup_profile=0x7f0d01bb;
    public static final int hawaii_search_btn=0x7f0d01bc;
    public static final int hawaii_search_content_isnull=0x7f0d01bd;
    public static final int hawaii_search_footview_content=0x7f0d01be;
    public static final int hawaii_search_jason_false=0x7f0d01bf;
    public static final int hawaii_search_no_data=0x7f0d01c0;
    public static final int hawaii_setting=0x7f0d01c1;
    public static final int hawaii_setting_delete_mem=0x7f0d0559;
    public static final int hawaii_setting_delete_mem_success=0x7f0d01c2;
    public static final int hawaii_setting_delete_mem_summary=0x7f0d055a;
    public static final int hawaii_setting_load_picture=0x7f0d01c3;
    public static final int hawaii_setting_load_picture_summary=0x7f0d055b;
    public static final int hawaii_setting_switch=0x7f0d01c4;
    public static final int hawaii_setting_switch_summary=0x7f0d055c;
    public static final int hawaii_setting_upgrade=0x7f0d055d;
    public static final int hawaii_setting_upgrade_summary=0x7f0d055e;
    public static final int hawaii_setting_wifi=0x7f0d055f;
    public static final int hawaii_setting_wifi_summary=0x7f0d0560;
    public static final int hawaii_tab_label=0x7f0d01c5;
    public static final int hawaii_upgrade_failed=0x7f0d01c6;
    public static final int hawaii_upgrade_swtich_title=0x7f0d01c7;
    public static final int header_category_applist=0x7f0d01c8;
    public static final int header_category_lockscreen=0x7f0d01c9;
    public static final int header_category_personal=0x7f0d01ca;
    public static final int header_category_workspace_anim=0x7f0d01cb;
    public static final int header_lockscreen_weldator_title=0x7f0d01cc;
    public static final int header_style_lockscreen=0x7f0d01cd;
    public static final int hello_world=0x7f0d01ce;
    public static final int help=0x7f0d0561;
    public static final int help_url=0x7f0d01cf;
    public static final int home_delet_prompt=0x7f0d01d0;
    public static final int home_title=0x7f0d01d1;
    public static final int home_zone_label_workspace=0x7f0d01d2;
    public static final int hot=0x7f0d01d3;
    public static final int hot_news_empty_title=0x7f0d01d4;
    public static final int hot_news_title=0x7f0d01d5;
    public static final int hot_site_title=0x7f0d01d6;
    public static final int hot_word_change=0x7f0d01d7;
    public static final int hotseat_browser_title=0x7f0d01d8;
    public static final int hotseat_contacts_title=0x7f0d01d9;
    public static final int hotseat_dial_title=0x7f0d01da;
    public static final int hotseat_settings_default=0x7f0d01db;
    public static final int hotseat_settings_title=0x7f0d01dc;
    public static final int hotseat_sms_title=0x7f0d01dd;
    public static final int hw_empty=0x7f0d01de;
    public static final int hw_loading=0x7f0d01df;
    public static final int hw_ui_widget_get_app_info_error=0x7f0d0562;
    public static final int hw_ui_widget_get_spere_list_error=0x7f0d0563;
    public static final int hw_ui_widget_no_appstroe=0x7f0d0564;
    public static final int hw_ui_widget_no_service_framework=0x7f0d01e0;
    public static final int icon_bg_style_preview_title=0x7f0d01e1;
    public static final int icon_bg_style_select_title=0x7f0d01e2;
    public static final int icon_bg_style_settings_default=0x7f0d01e3;
    public static final int icon_bg_style_settings_title=0x7f0d01e4;
    public static final int icon_edit_style_settings_default=0x7f0d01e5;
    public static final int icon_edit_style_settings_title=0x7f0d01e6;
    public static final int icon_settings_title=0x7f0d01e7;
    public static final int icon_size_settings_default=0x7f0d01e8;
    public static final int icon_size_settings_title=0x7f0d01e9;
    public static final int icon_style_apply=0x7f0d01ea;
    public static final int icon_style_cancel=0x7f0d01eb;
    public static final int icon_style_clear=0x7f0d01ec;
    public static final int icon_style_clear_progress_msg=0x7f0d01ed;
    public static final int icon_style_clear_success=0x7f0d01ee;
    public static final int icon_style_done=0x7f0d01ef;
    public static final int icon_style_settings_default=0x7f0d01f0;
    public static final int icon_style_settings_title=0x7f0d01f1;
    public static final int icon_style_success=0x7f0d01f2;
    public static final int icon_text_settings_title=0x7f0d01f3;
    public static final int icon_text_size_settings_default=0x7f0d01f4;
    public static final int icon_text_size_settings_title=0x7f0d01f5;
    public static final int icon_text_style_settings_default=0x7f0d01f6;
    public static final int icon_text_style_settings_title=0x7f0d01f7;
    public static final int ideadesktop_help_title=0x7f0d0565;
    public static final int ime_number_location_app=0x7f0d01f8;
    public static final int ime_number_open_app=0x7f0d01f9;
    public static final int indicator_help_title=0x7f0d01fa;
    public static final int inflater_ready_to_go=0x7f0d01fb;
    public static final int info_target_label=0x7f0d01fc;
    public static final int inform_application_is_not_install=0x7f0d01fd;
    public static final int inform_application_is_not_install_not_download=0x7f0d01fe;
    public static final int inform_lotus_can_change=0x7f0d01ff;
    public static final int init_reloader=0x7f0d0200;
    public static final int install_complete=0x7f0d0201;
    public static final int install_failed_download_again=0x7f0d0202;
    public static final int install_failed_inconsistent_certificates=0x7f0d0203;
    public static final int install_failed_older_sdk=0x7f0d0204;
    public static final int install_notification_title=0x7f0d0205;
    public static final int install_run=0x7f0d0206;
    public static final int install_title=0x7f0d0207;
    public static final int invalid_hotseat_item=0x7f0d0208;
    public static final int weldator_city_selected=0x7f0d0209;
    public static final int weldator_desktop_qq_summary=0x7f0d020a;
    public static final int weldator_desktop_qq_title=0x7f0d020b;
    public static final int weldator_desktop_release_time_summary=0x7f0d020c;
    public static final int weldator_desktop_release_time_title=0x7f0d020d;
    public static final int weldator_desktop_verion_summary=0x7f0d020e;
    public static final int weldator_desktop_verion_title=0x7f0d020f;
    public static final int weldator_desktop_website_summary=0x7f0d0210;
    public static final int weldator_desktop_website_title=0x7f0d0211;
    public static final int weldator_gps_location=0x7f0d0212;
    public static final int weldator_hot_city=0x7f0d0213;
    public static final int weldator_input_city=0x7f0d0214;
    public static final int weldator_locate_fail=0x7f0d0215;
    public static final int weldator_location_doing=0x7f0d0216;
    public static final int weldator_weather_cancel=0x7f0d0217;
    public static final int weldator_weather_fail=0x7f0d0218;
    public static final int label_all=0x7f0d0219;
    public static final int label_games=0x7f0d021a;
    public static final int label_oftenuse=0x7f0d021b;
    public static final int label_sns=0x7f0d021c;
    public static final int label_tools=0x7f0d021d;
    public static final int lastest_backup_tips=0x7f0d021e;
    public static final int launch_wallpaper_thread=0x7f0d021f;
    public static final int launcher_name=0x7f0d0220;
    public static final int lca_installer_not_found=0x7f0d0221;
    /**
     * lcapackageinstaller_Parse_error_dlg_text comes before lcapackageinstaller_cancel because
     * uppercase 'P' sorts before lowercase 'c'. Its ID, 0x0566, is from the high run, while
     * lcapackageinstaller_cancel is 0x0222.
     */
    public static final int lcapackageinstaller_Parse_error_dlg_text=0x7f0d0566;
    public static final int lcapackageinstaller_Parse_error_dlg_title=0x7f0d0567;
    public static final int lcapackageinstaller_cancel=0x7f0d0222;
    public static final int lcapackageinstaller_install_error=0x7f0d0223;
    public static final int lcapackageinstaller_install_exist=0x7f0d0224;
    public static final int lcapackageinstaller_install_hint_message=0x7f0d0568;
    public static final int lcapackageinstaller_install_hint_title=0x7f0d0569;
    public static final int lcapackageinstaller_install_succeed=0x7f0d056a;
    public static final int lcapackageinstaller_weldator_dlg_prepare_install=0x7f0d0225;
    public static final int lcapackageinstaller_manage_applications=0x7f0d0226;
    public static final int lcapackageinstaller_ok=0x7f0d0227;
    public static final int lcapackageinstaller_out_of_space_dlg_text=0x7f0d0228;
    public static final int lcapackageinstaller_out_of_space_dlg_title=0x7f0d056b;
    public static final int lcapackageinstaller_parse_error=0x7f0d0229;
    public static final int lcapackageinstaller_permission_date_error=0x7f0d022a;
    public static final int lcapackageinstaller_permission_device_error=0x7f0d022b;
    public static final int lcapackageinstaller_permission_error_dlg_text=0x7f0d056c;
    public static final int lcapackageinstaller_permission_error_dlg_text1=0x7f0d056d;
    public static final int lcapackageinstaller_permission_error_dlg_text2=0x7f0d056e;
    public static final int lcapackageinstaller_permission_error_dlg_text3=0x7f0d056f;
    public static final int lcapackageinstaller_permission_error_dlg_title=0x7f0d0570;
    public static final int lcapackageinstaller_permission_weldator_authen_error=0x7f0d022c;
    public static final int lcapackageinstaller_permission_network_error=0x7f0d022d;
    public static final int lcapackageinstaller_permission_user_cancel_error=0x7f0d022e;
    public static final int lcapackageinstaller_permission_verify_error=0x7f0d022f;
    public static final int le_download_install=0x7f0d0571;
    public static final int le_list_empty=0x7f0d0572;
    public static final int le_wallpaper=0x7f0d0573;
    public static final int lefamily_no_apk=0x7f0d0574;
    public static final int lejingpin_cacheclear_progress_content=0x7f0d0230;
    public static final int lejingpin_cacheclear_progress_title=0x7f0d0575;
    public static final int lejingpin_cacheclear_sucessed=0x7f0d0576;
    public static final int lejingpin_settings_auto_clear_installpackages_title=0x7f0d0577;
    public static final int lejingpin_settings_auto_install_summary=0x7f0d0578;
    public static final int lejingpin_settings_auto_install_title=0x7f0d0579;
    public static final int lejingpin_settings_clear_cache_summary=0x7f0d057a;
    public static final int lejingpin_settings_clear_cache_title=0x7f0d057b;
    public static final int lejingpin_settings_clearcache_dialog_content=0x7f0d057c;
    public static final int lejingpin_settings_clearcache_dialog_title=0x7f0d0231;
    public static final int lejingpin_settings_download_save_summary=0x7f0d057d;
    public static final int lejingpin_settings_download_save_title=0x7f0d057e;
    public static final int lejingpin_settings_download_settings_title=0x7f0d057f;
    public static final int lejingpin_settings_go_locallock_summary=0x7f0d0580;
    public static final int lejingpin_settings_go_locallock_title=0x7f0d0232;
    public static final int lejingpin_settings_install_title=0x7f0d0581;
    public static final int lejingpin_settings_lock_title=0x7f0d0582;
    public static final int lejingpin_settings_preview_summary=0x7f0d0583;
    public static final int lejingpin_settings_preview_title=0x7f0d0584;
    public static final int lejingpin_settings_setshake_title=0x7f0d0233;
    public static final int lejingpin_settings_setvoick_title=0x7f0d0234;
    public static final int lejingpin_settings_title=0x7f0d0235;
    public static final int lejingpin_settings_uselejingpinlock_dialog_content=0x7f0d0585;
    public static final int lejingpin_settings_uselejingpinlock_dialog_title=0x7f0d0586;
    public static final int lejingpin_settings_uselock_summary=0x7f0d0236;
    public static final int lejingpin_settings_uselock_title=0x7f0d0587;
    public static final int lejingpin_settings_wlan_download_summary=0x7f0d0588;
    public static final int lejingpin_settings_wlan_download_title=0x7f0d0589;
    public static final int lejingpin_wlan_download_dialog_body=0x7f0d058a;
    public static final int lejingpin_wlan_download_dialog_btn_cancel=0x7f0d058b;
    public static final int lejingpin_wlan_download_dialog_btn_confirm=0x7f0d058c;
    public static final int lejingpin_wlan_download_dialog_title=0x7f0d058d;
    public static final int leos_app_not_found=0x7f0d0237;
    public static final int leos_app_settings=0x7f0d0238;
    public static final int leshare_dialog_again_button=0x7f0d0239;
    public static final int leshare_dialog_cancel_button=0x7f0d023a;
    public static final int leshare_dialog_hidden_button=0x7f0d023b;
    public static final int leshare_dialog_msg=0x7f0d023c;
    public static final int leshare_dialog_title=0x7f0d023d;
    public static final int leshare_qiezi_finish_msg=0x7f0d023e;
    public static final int let_us_download=0x7f0d023f;
    public static final int letongbu_install_dialog_body=0x7f0d058e;
    public static final int letongbu_install_dialog_title=0x7f0d058f;
    public static final int levoice=0x7f0d0240;
    public static final int levoice_download_downloading=0x7f0d0241;
    public static final int levoice_download_install=0x7f0d0242;
    public static final int levoice_download_summary=0x7f0d0243;
    public static final int levoice_is_request=0x7f0d0244;
    public static final int levoice_not_found=0x7f0d0245;
    public static final int list_empty=0x7f0d0246;
    public static final int list_empty_1=0x7f0d0590;
    public static final int list_empty_error=0x7f0d0247;
    public static final int list_empty_refresh_done=0x7f0d0248;
    public static final int list_loading=0x7f0d0591;
    public static final int ljp_delete_download_task_msg=0x7f0d0249;
    public static final int ljp_delete_download_task_title=0x7f0d024a;
    public static final int ljp_push_app_head_download_text=0x7f0d0592;
    public static final int load_widget_off=0x7f0d024b;
    public static final int load_widget_on=0x7f0d024c;
    public static final int load_widget_settings_title=0x7f0d024d;
    public static final int loading=0x7f0d024e;
    public static final int loading_worksapce=0x7f0d024f;
    public static final int local=0x7f0d0250;
    public static final int local_app=0x7f0d0593;
    public static final int local_app_check_LeSync=0x7f0d0251;
    public static final int local_app_confirm_update_all=0x7f0d0252;
    public static final int local_app_download_error=0x7f0d0253;
    public static final int local_app_group_local=0x7f0d0254;
    public static final int local_app_group_update=0x7f0d0255;
    public static final int local_app_ignore=0x7f0d0256;
    public static final int local_app_manager=0x7f0d0257;
    public static final int local_app_name=0x7f0d0594;
    public static final int local_app_redownload=0x7f0d0258;
    public static final int local_app_run=0x7f0d0259;
    public static final int local_app_share=0x7f0d025a;
    public static final int local_app_size=0x7f0d025b;
    public static final int local_app_update_ignore=0x7f0d025c;
    public static final int local_app_update_remind=0x7f0d025d;
    public static final int local_app_wait=0x7f0d025e;
    public static final int local_apps_upgrade=0x7f0d025f;
    public static final int local_backup=0x7f0d0260;
    public static final int local_lock=0x7f0d0595;
    public static final int local_restore=0x7f0d0261;
    public static final int local_search_nodata=0x7f0d0262;
    public static final int local_search_nodata_btn=0x7f0d0263;
    public static final int local_theme=0x7f0d0596;
    public static final int local_wallpaper=0x7f0d0264;
    public static final int local_wallpapers=0x7f0d0265;
    public static final int location_complete=0x7f0d0266;
    public static final int location_doing=0x7f0d0267;
    public static final int location_error=0x7f0d0597;
    public static final int location_failed=0x7f0d0268;
    public static final int lock_empty=0x7f0d0269;
    public static final int lock_on_target_file=0x7f0d026a;
    public static final int lock_screen_permission=0x7f0d026b;
    public static final int lock_settings_title=0x7f0d026c;
    public static final int lockpaper_settings_default=0x7f0d026d;
    public static final int lockscreen_alert_message=0x7f0d026e;
    public static final int lockscreen_button_cancel=0x7f0d026f;
    public static final int lockscreen_button_ok=0x7f0d0270;
    public static final int lockscreen_reminder=0x7f0d0271;
    public static final int lockscreen_settings=0x7f0d0272;
    public static final int lockscreen_settings_summary=0x7f0d0273;
    public static final int lockscreen_style_title=0x7f0d0274;
    public static final int lockscreen_weather_city=0x7f0d0275;
    public static final int long_press_widget_to_add=0x7f0d0276;
    public static final int lotus_click_download=0x7f0d0277;
    public static final int lotus_default=0x7f0d0278;
    public static final int lotus_navi_customtitle=0x7f0d0279;
    public static final int lotus_setting_lb=0x7f0d027a;
    public static final int lotus_setting_lt=0x7f0d027b;
    public static final int lotus_setting_rb=0x7f0d027c;
    public static final int lotus_setting_rt=0x7f0d027d;
    public static final int love_wallpaper=0x7f0d0598;
    public static final int magic_gesture_notic_title=0x7f0d027e;
    public static final int magicdownload_app_name=0x7f0d027f;
    public static final int magicdownload_loading=0x7f0d0280;
    public static final int magicdownload_more=0x7f0d0281;
    public static final int magicdownload_upgrade_all=0x7f0d0282;
    public static final int magicdownload_upgrade_applist=0x7f0d0283;
    public static final int magicdownload_upgrade_currentversion=0x7f0d0284;
    public static final int magicdownload_upgrade_list_empty=0x7f0d0285;
    public static final int magicdownload_upgrade_localcount=0x7f0d0286;
    public static final int magicdownload_upgrade_localtitle=0x7f0d0287;
    public static final int magicdownload_upgrade_newversion=0x7f0d0288;
    public static final int magicdownload_upgrade_uninstall=0x7f0d0289;
    public static final int magicdownload_upgrade_upgradecount=0x7f0d028a;
    public static final int magicdownload_upgrade_upgradetitle=0x7f0d028b;
    public static final int make_target_file=0x7f0d028c;
    public static final int market=0x7f0d028d;
    public static final int max_of_screen_number=0x7f0d028e;
    public static final int memory_clean=0x7f0d028f;
    public static final int memory_not_release=0x7f0d0290;
    public static final int memory_released=0x7f0d0291;
    public static final int menu_about_us=0x7f0d0292;
    public static final int menu_add=0x7f0d0293;
    public static final int menu_addapp=0x7f0d0294;
    public static final int menu_desktop_settings=0x7f0d0295;
    public static final int menu_download=0x7f0d0296;
    public static final int menu_effect_settings=0x7f0d0297;
    public static final int menu_help=0x7f0d0298;
    public static final int menu_item_add_item=0x7f0d0299;
    public static final int menu_manage_apps=0x7f0d029a;
    public static final int menu_notification=0x7f0d029b;
    public static final int menu_notifications=0x7f0d029c;
    public static final int menu_personal_settings=0x7f0d029d;
    public static final int menu_reset_all_lotus=0x7f0d029e;
    public static final int menu_reset_signal_lotus=0x7f0d029f;
    public static final int menu_screen_setting=0x7f0d02a0;
    public static final int menu_search=0x7f0d02a1;
    public static final int menu_sense_settings=0x7f0d02a2;
    public static final int menu_settings=0x7f0d02a3;
    public static final int menu_share=0x7f0d02a4;
    public static final int menu_theme_settings=0x7f0d02a5;
    public static final int menu_update=0x7f0d02a6;
    public static final int menu_wallpaper=0x7f0d02a7;
    public static final int mewidget=0x7f0d02a8;
    public static final int more_detail=0x7f0d0599;
    public static final int more_gestures=0x7f0d02a9;
    public static final int more_gestures_des=0x7f0d02aa;
    public static final int more_lock=0x7f0d059a;
    public static final int more_settings=0x7f0d02ab;
    public static final int more_settings_title=0x7f0d02ac;
    public static final int restore_all=0x7f0d0e00;
    public static final int pref_cloud_sync_title=0x7f0d0e01;
    public static final int pref_cloud_sync_summary=0x7f0d0e02;
    public static final int more_theme=0x7f0d059b;
    public static final int more_wallpaper=0x7f0d059c;
    public static final int music_download_status_downloading_label2=0x7f0d059d;
    public static final int music_label=0x7f0d02ad;
    public static final int music_no_songs=0x7f0d02ae;
    public static final int native_appstore=0x7f0d02af;
    public static final int nav_add_favorites=0x7f0d059e;
    public static final int nav_favorites=0x7f0d02b0;
    public static final int nav_flip=0x7f0d059f;
    public static final int nav_more=0x7f0d02b1;
    public static final int nav_recommned=0x7f0d05a0;
    public static final int nav_remove_favorites=0x7f0d05a1;
    public static final int nav_search=0x7f0d05a2;
    public static final int nav_settings=0x7f0d05a3;
    public static final int need_weldator_lockscreen_service=0x7f0d02b2;
    public static final int need_no_manual_reorder=0x7f0d02b3;
    public static final int net_search_nodata_error_text=0x7f0d02b4;
    public static final int net_search_nodata_noconneted_text=0x7f0d02b5;
    public static final int net_search_nodata_refresh=0x7f0d02b6;
    public static final int net_search_nodata_set_net=0x7f0d02b7;
    public static final int network_app=0x7f0d05a4;
    public static final int network_close_body=0x7f0d02b8;
    public static final int network_enabler_summary=0x7f0d02b9;
    public static final int network_enabler_title=0x7f0d02ba;
    public static final int network_lock=0x7f0d05a5;
    public static final int network_theme=0x7f0d05a6;
    public static final int network_wallpaper=0x7f0d05a7;
    public static final int no_apk=0x7f0d02bb;
    public static final int no_app=0x7f0d02bc;
    public static final int no_chosen_profile=0x7f0d02bd;
    public static final int no_data=0x7f0d02be;
    public static final int no_folder_created=0x7f0d02bf;
    public static final int no_leappstore=0x7f0d02c0;
    public static final int no_need_clear_two_lockscreen_toast=0x7f0d02c1;
    public static final int no_need_to_restore=0x7f0d02c2;
    public static final int no_profile_num=0x7f0d02c3;
    public static final int no_recent_task=0x7f0d02c4;
    public static final int no_unit_tip=0x7f0d02c5;
    public static final int no_wallpaper_text=0x7f0d05a8;
    public static final int normal_settings=0x7f0d02c6;
    public static final int not_blank_delet_prompt=0x7f0d02c7;
    public static final int not_goto_store=0x7f0d02c8;
    public static final int not_support_view_appdetail=0x7f0d02c9;
    public static final int notification_downloading_app=0x7f0d02ca;
    public static final int notification_start_download=0x7f0d02cb;
    public static final int notify_air_off=0x7f0d02cc;
    public static final int notify_air_on=0x7f0d02cd;
    public static final int notify_auto_brightness=0x7f0d02ce;
    public static final int notify_auto_brightness_off=0x7f0d02cf;
    public static final int notify_auto_brightness_on=0x7f0d02d0;
    public static final int notify_backup_firstly=0x7f0d02d1;
    public static final int notify_battery_default_value=0x7f0d02d2;
    public static final int notify_bluetooth=0x7f0d02d3;
    public static final int notify_bluetooth_closing=0x7f0d02d4;
    public static final int notify_bluetooth_off=0x7f0d02d5;
    public static final int notify_bluetooth_on=0x7f0d02d6;
    public static final int notify_bluetooth_opening=0x7f0d02d7;
    public static final int notify_brightness=0x7f0d02d8;
    public static final int notify_brightness_100percent=0x7f0d02d9;
    public static final int notify_brightness_50percent=0x7f0d02da;
    public static final int notify_brightness_75percent=0x7f0d02db;
    public static final int notify_brightness_auto=0x7f0d02dc;
    public static final int notify_brightness_err=0x7f0d02dd;
    public static final int notify_camera=0x7f0d02de;
    public static final int notify_clean=0x7f0d02df;
    public static final int notify_clean_complete=0x7f0d02e0;
    public static final int notify_clock=0x7f0d02e1;
    public static final int notify_connection=0x7f0d02e2;
    public static final int notify_connection_off=0x7f0d02e3;
    public static final int notify_connection_on=0x7f0d02e4;
    public static final int notify_content_download=0x7f0d02e5;
    public static final int notify_cul=0x7f0d02e6;
    public static final int notify_faster=0x7f0d02e7;
    public static final int notify_gps=0x7f0d02e8;
    public static final int notify_gps_off=0x7f0d02e9;
    public static final int notify_gps_on=0x7f0d02ea;
    public static final int notify_light=0x7f0d02eb;
    public static final int notify_light_err=0x7f0d02ec;
    public static final int notify_more=0x7f0d02ed;
    public static final int notify_msg=0x7f0d02ee;
    public static final int notify_not_find_app=0x7f0d05a9;
    public static final int notify_phone=0x7f0d02ef;
    public static final int notify_push_download=0x7f0d02f0;
    public static final int notify_push_download_title=0x7f0d02f1;
    public static final int notify_push_recommend=0x7f0d02f2;
    public static final int notify_ringtone=0x7f0d02f3;
    public static final int notify_ringtone_slince=0x7f0d02f4;
    public static final int notify_ringtone_vibrator=0x7f0d02f5;
    public static final int notify_rotate=0x7f0d02f6;
    public static final int notify_rotate_off=0x7f0d02f7;
    public static final int notify_rotate_on=0x7f0d02f8;
    public static final int notify_vibrator=0x7f0d02f9;
    public static final int notify_wifi=0x7f0d02fa;
    public static final int occupancy=0x7f0d02fb;
    public static final int online_classic=0x7f0d02fc;
    public static final int open_hawaii=0x7f0d05aa;
    public static final int open_hawaii_summary=0x7f0d05ab;
    public static final int operation_failed_by_no_free_space=0x7f0d02fd;
    public static final int optimal_performance=0x7f0d02fe;
    public static final int order_help_title1=0x7f0d02ff;
    public static final int order_help_title2=0x7f0d0300;
    public static final int other=0x7f0d0301;
    public static final int other_wallpaper_name=0x7f0d05ac;
    public static final int other_widgets=0x7f0d0302;
    public static final int others=0x7f0d0303;
    public static final int out_of_space=0x7f0d0304;
    public static final int out_of_space_and_drag_it_away=0x7f0d0305;
    public static final int package_size_prestring=0x7f0d05ad;
    public static final int pad_search_more=0x7f0d05ae;
    public static final int people=0x7f0d0306;
    public static final int performance=0x7f0d0307;
    public static final int permdesc_install_shortcut=0x7f0d0308;
    public static final int permdesc_read_settings=0x7f0d0309;
    public static final int permdesc_uninstall_shortcut=0x7f0d030a;
    public static final int permdesc_write_settings=0x7f0d030b;
    public static final int permlab_install_shortcut=0x7f0d030c;
    public static final int permlab_read_settings=0x7f0d030d;
    public static final int permlab_uninstall_shortcut=0x7f0d030e;
    public static final int permlab_write_settings=0x7f0d030f;
    public static final int personal_settings=0x7f0d0310;
    public static final int personal_settings_summary=0x7f0d0311;
    public static final int personalized_settings_title=0x7f0d0312;
    public static final int photo_name=0x7f0d0313;
    public static final int photos=0x7f0d0314;
    public static final int pick_wallpaper=0x7f0d0315;
    public static final int picking_wallpaper=0x7f0d0316;
    public static final int prefDefault_Method=0x7f0d0317;
    public static final int prefDefault_Timeout=0x7f0d0318;
    public static final int prefDefault_Timing=0x7f0d0319;
    public static final int prefDefault_applist=0x7f0d031a;
    public static final int prefDefault_folderStyle=0x7f0d031b;
    public static final int prefDefault_hotseatStyle=0x7f0d031c;
    public static final int prefDefault_icon_edit=0x7f0d031d;
    public static final int prefDefault_icon_size=0x7f0d031e;
    public static final int prefDefault_icon_text_size=0x7f0d031f;
    public static final int prefDefault_webSite=0x7f0d0320;
    public static final int prefDefault_workspaceEditEffect=0x7f0d0321;
    public static final int prefDefault_workspaceSlide=0x7f0d0322;
    public static final int pref_all_app_y_default=0x7f0d0323;
    public static final int pref_allapp_cellcount_title=0x7f0d0324;
    public static final int pref_backup_restore=0x7f0d0325;
    public static final int pref_clear_two_lockscreen_summary=0x7f0d0326;
    public static final int pref_clear_two_lockscreen_title=0x7f0d0327;
    public static final int pref_color_picker_dialog_title=0x7f0d0328;
    public static final int pref_default_profile=0x7f0d0329;
    public static final int pref_default_theme=0x7f0d032a;
    public static final int pref_double_click_guesture_default=0x7f0d032b;
    public static final int pref_weldator_force_lock_on_summary=0x7f0d032c;
    public static final int pref_weldator_force_lock_on_title=0x7f0d032d;
    public static final int pref_left_top_button_return_default=0x7f0d032e;
    public static final int pref_left_top_button_return_to_more_settings_desktop=0x7f0d032f;
    public static final int pref_left_top_button_return_to_preferences_desktop=0x7f0d0330;
    public static final int pref_lock_settings_title=0x7f0d0331;
    public static final int pref_scroll_down_guesture_default=0x7f0d0332;
    public static final int pref_scroll_up_guesture_default=0x7f0d0333;
    public static final int pref_switchwidget_text=0x7f0d0334;
    public static final int pref_workspace_classification=0x7f0d0335;
    public static final int pref_workspace_classification_summary=0x7f0d0336;
    public static final int pref_workspace_cleanup_method_default=0x7f0d0337;
    public static final int pref_workspace_cleanup_method_title=0x7f0d0338;
    public static final int pref_workspace_cleanup_now=0x7f0d0339;
    public static final int pref_workspace_cleanup_timeout_default=0x7f0d033a;
    public static final int pref_workspace_cleanup_timeout_title=0x7f0d033b;
    public static final int pref_workspace_cleanup_timing_default=0x7f0d033c;
    public static final int pref_workspace_cleanup_timing_title=0x7f0d033d;
    public static final int pref_workspace_cleanup_unused_folder=0x7f0d033e;
    public static final int preview_page_scroll_format=0x7f0d033f;
    public static final int preview_wallpaper=0x7f0d0340;
    public static final int pro_launcher_download_url=0x7f0d0341;
    public static final int profile_apply_memory_low=0x7f0d0342;
    public static final int profile_apply_no_bitmap=0x7f0d0343;
    public static final int profile_apply_no_preview=0x7f0d0344;
    public static final int profile_apply_profile_fail=0x7f0d0345;
    public static final int profile_apply_profile_ok=0x7f0d0346;
    public static final int profile_apply_sdcard_unmount=0x7f0d0347;
    public static final int profile_applying_progress_info=0x7f0d0348;
    public static final int profile_backup_start_prompt=0x7f0d0349;
    public static final int profile_backup_title=0x7f0d034a;
    public static final int profile_backuping_progress_info=0x7f0d034b;
    public static final int profile_delete_profile_fail=0x7f0d034c;
    public static final int profile_delete_profile_ok=0x7f0d034d;
    public static final int profile_delete_progress_info=0x7f0d034e;
    public static final int profile_delete_prompt=0x7f0d034f;
    public static final int profile_exist_override_msg=0x7f0d0350;
    public static final int profile_name_conflict=0x7f0d0351;
    public static final int profile_name_illegal=0x7f0d0352;
    public static final int profile_new_create_default_name=0x7f0d0353;
    public static final int profile_num_toplimit=0x7f0d0354;
    public static final int profile_querying_progress_info=0x7f0d0355;
    public static final int profile_restore_failed_of_interruption=0x7f0d0356;
    public static final int profile_save_btn=0x7f0d0357;
    /**
     * profile_save_btn (0x0357) and profile_save_button (0x0358) are consecutive but distinct
     * entries. Callers must keep using the one they refer to.
     */
    public static final int profile_save_button=0x7f0d0358;
    public static final int profile_save_failed=0x7f0d0359;
    public static final int profile_save_profile_fail=0x7f0d035a;
    public static final int profile_save_profile_ok=0x7f0d035b;
    public static final int profile_selection_application=0x7f0d035c;
    public static final int profile_selection_confirmed=0x7f0d035d;
    public static final int profile_selection_folders=0x7f0d035e;
    public static final int profile_selection_priorities=0x7f0d035f;
    public static final int profile_selection_settings=0x7f0d0360;
    public static final int profile_selection_title=0x7f0d0361;
    public static final int profile_selection_wallpaper=0x7f0d0362;
    public static final int profile_selection_widgets=0x7f0d0363;
    public static final int profile_settings=0x7f0d0364;
    public static final int profile_settings_title=0x7f0d0365;
    public static final int profile_time_stamped_restore=0x7f0d0366;
    public static final int profile_to_apply=0x7f0d0367;
    public static final int profiles_number_text=0x7f0d0368;
    public static final int promptInfo=0x7f0d0369;
    public static final int prompt_delet_screen=0x7f0d036a;
    public static final int pull_to_refresh_complete_label=0x7f0d036b;
    public static final int pull_to_refresh_pull_label=0x7f0d036c;
    public static final int pull_to_refresh_refreshing_label=0x7f0d036d;
    public static final int pull_to_refresh_release_label=0x7f0d036e;
    public static final int pull_to_refresh_tap_label=0x7f0d036f;
    public static final int pull_up_for_more=0x7f0d0370;
    public static final int push_app_name=0x7f0d05af;
    public static final int push_app_refresh=0x7f0d05b0;
    public static final int push_text11=0x7f0d0371;
    public static final int qiesi_install_dialog_title=0x7f0d0372;
    public static final int qiesi_install_message1=0x7f0d0373;
    public static final int qiesi_install_message2=0x7f0d0374;
    public static final int qiesi_update_dialog_title=0x7f0d0375;
    public static final int quick_action_change_title=0x7f0d0376;
    public static final int quick_action_delete=0x7f0d0377;
    public static final int quick_action_edit=0x7f0d0378;
    public static final int quick_action_rename=0x7f0d0379;
    public static final int quick_action_rename_title=0x7f0d037a;
    public static final int quick_action_replace=0x7f0d037b;
    public static final int quick_action_replace_success=0x7f0d037c;
    public static final int quick_action_setting=0x7f0d037d;
    public static final int quick_action_uninstall=0x7f0d037e;
    public static final int quick_action_zoom=0x7f0d037f;
    public static final int reci_no_data=0x7f0d0380;
    public static final int refresh=0x7f0d0381;
    public static final int relaunch_launcher=0x7f0d0382;
    public static final int release_for_more=0x7f0d0383;
    public static final int remove_from_category=0x7f0d0384;
    public static final int remove_theme_done=0x7f0d0385;
    public static final int remove_theme_failed=0x7f0d0386;
    public static final int rename_action=0x7f0d0387;
    public static final int rename_folder_label=0x7f0d0388;
    public static final int rename_folder_title=0x7f0d0389;
    public static final int reserved_profile_name_for_default_profile=0x7f0d038a;
    public static final int reset_applist_wallpaper_title=0x7f0d038b;
    public static final int restart_launcher=0x7f0d038c;
    public static final int restore=0x7f0d038d;
    public static final int restore_backup_settings=0x7f0d038e;
    public static final int restore_failed=0x7f0d038f;
    public static final int restore_items=0x7f0d0390;
    public static final int restore_priorites=0x7f0d0391;
    public static final int restore_settings=0x7f0d0392;
    public static final int restore_theme_settings_title=0x7f0d0393;
    public static final int restore_waiting_priorites=0x7f0d0394;
    public static final int restore_waiting_time_out=0x7f0d0395;
    public static final int rosearch_app_name=0x7f0d0396;
    public static final int screen_cellcount_setting=0x7f0d0397;
    public static final int scroll_down_gesture_setting=0x7f0d0398;
    public static final int scroll_up_gesture_setting=0x7f0d0399;
    public static final int sdcard_storage_full=0x7f0d039a;
    public static final int search_app_name=0x7f0d039b;
    public static final int search_apps_footer_loading=0x7f0d05b1;
    public static final int search_box_go=0x7f0d039c;
    public static final int search_box_keyword_hint=0x7f0d05b2;
    public static final int search_data_nodata=0x7f0d05b3;
    public static final int search_engine_baidu=0x7f0d039d;
    public static final int search_engine_bing=0x7f0d039e;
    public static final int search_engine_chooser=0x7f0d039f;
    public static final int search_engine_default=0x7f0d03a0;
    public static final int search_engine_google=0x7f0d03a1;
    public static final int search_engine_yahoo=0x7f0d03a2;
    public static final int search_error_client=0x7f0d05b4;
    public static final int search_error_network=0x7f0d05b5;
    public static final int search_history_deleteall_dialog_concel=0x7f0d05b6;
    public static final int search_history_deleteall_dialog_confirm=0x7f0d05b7;
    public static final int search_history_deleteall_dialog_message=0x7f0d05b8;
    public static final int search_history_deleteall_dialog_title=0x7f0d05b9;
    public static final int search_history_footer_deleteall=0x7f0d05ba;
    public static final int search_history_recoder=0x7f0d03a3;
    public static final int search_history_title=0x7f0d03a4;
    public static final int search_hotkey=0x7f0d03a5;
    public static final int search_local=0x7f0d03a6;
    public static final int search_local_title=0x7f0d03a7;
    public static final int search_network=0x7f0d03a8;
    public static final int search_no_data=0x7f0d03a9;
    public static final int search_notice_nokeyword=0x7f0d05bb;
    public static final int search_now_title=0x7f0d05bc;
    public static final int search_num=0x7f0d03aa;
    public static final int search_result_loading=0x7f0d03ab;
    public static final int search_settings_title=0x7f0d03ac;
    public static final int search_title=0x7f0d03ad;
    public static final int select_all=0x7f0d03ae;
    public static final int select_weldator_lockscreen=0x7f0d03af;
    public static final int select_none=0x7f0d03b0;
    public static final int selectedcellnum=0x7f0d03b1;
    public static final int send_leshare=0x7f0d03b2;
    public static final int send_othershare=0x7f0d03b3;
    public static final int senior_settings=0x7f0d03b4;
    public static final int senior_settings_summary=0x7f0d03b5;
    public static final int separator_temp=0x7f0d03b6;
    public static final int service_null=0x7f0d03b7;
    public static final int set=0x7f0d03b8;
    public static final int set_both=0x7f0d03b9;
    public static final int set_hs=0x7f0d03ba;
    public static final int set_ls=0x7f0d03bb;
    public static final int setting_delete_installed_summary=0x7f0d03bc;
    public static final int setting_delete_installed_title=0x7f0d03bd;
    public static final int setting_wallpaper=0x7f0d03be;
    public static final int setting_weather_city=0x7f0d03bf;
    public static final int settings_desktop_help_views=0x7f0d03c0;
    public static final int settings_feedback_title=0x7f0d03c1;
    public static final int settings_network_dialog_message=0x7f0d03c2;
    public static final int settings_network_dialog_title=0x7f0d03c3;
    public static final int settings_pref_hotseat=0x7f0d03c4;
    public static final int settings_pref_icon=0x7f0d03c5;
    public static final int settings_pref_ring=0x7f0d03c6;
    public static final int settings_pref_special_title=0x7f0d03c7;
    public static final int settings_pref_wallpaper=0x7f0d03c8;
    public static final int settings_pref_wallpaper_allapp=0x7f0d03c9;
    public static final int settings_pref_wallpaper_desktop=0x7f0d03ca;
    public static final int share_no_app=0x7f0d03cb;
    public static final int share_profile=0x7f0d03cc;
    public static final int share_set_wallper=0x7f0d03cd;
    public static final int shortcut_duplicate=0x7f0d03ce;
    public static final int shortcut_installed=0x7f0d03cf;
    public static final int shortcut_installed_intofloder=0x7f0d03d0;
    public static final int shortcut_uninstalled=0x7f0d03d1;
    public static final int shuffle_name=0x7f0d03d2;
    public static final int size=0x7f0d03d3;
    public static final int slide_effect_notify=0x7f0d03d4;
    public static final int special_effects=0x7f0d03d5;
    public static final int special_effects_des=0x7f0d03d6;
    public static final int spere_new_app_notifi_content=0x7f0d05bd;
    public static final int spere_new_app_notifi_title=0x7f0d05be;
    public static final int string_for_measure=0x7f0d03d7;
    public static final int style=0x7f0d03d8;
    public static final int style_change_random=0x7f0d03d9;
    public static final int style_settings=0x7f0d03da;
    public static final int success_end=0x7f0d03db;
    public static final int tab_application=0x7f0d03dc;
    public static final int tab_cloud=0x7f0d03dd;
    public static final int tab_download=0x7f0d05bf;
    public static final int tab_local=0x7f0d03de;
    public static final int tab_lockscreen=0x7f0d03df;
    public static final int tab_more=0x7f0d03e0;
    public static final int tab_network=0x7f0d05c0;
    public static final int tab_recommend=0x7f0d05c1;
    public static final int tab_search=0x7f0d03e1;
    public static final int tab_settings=0x7f0d05c2;
    public static final int tab_theme=0x7f0d03e2;
    public static final int tab_wallpaper=0x7f0d03e3;
    public static final int tabs_characteristic=0x7f0d03e4;
    public static final int tabs_common=0x7f0d03e5;
    public static final int tabs_more=0x7f0d03e6;
    public static final int task_cancel=0x7f0d03e7;
    public static final int task_certain=0x7f0d03e8;
    public static final int task_des_hlmd=0x7f0d03e9;
    public static final int task_download_lesafe_des=0x7f0d03ea;
    public static final int task_lable_lesafe=0x7f0d03eb;
    public static final int task_no_browser=0x7f0d03ec;
    public static final int task_one_key_widget_clear_app_count=0x7f0d03ed;
    public static final int task_one_key_widget_clear_app_size=0x7f0d03ee;
    public static final int task_one_key_widget_clear_just_done1=0x7f0d03ef;
    public static final int task_one_key_widget_clear_just_done2=0x7f0d03f0;
    public static final int task_shortcut_enter_protected_list=0x7f0d03f1;
    public static final int task_text_add_app_empty=0x7f0d03f2;
    public static final int task_title_hlmd=0x7f0d03f3;
    public static final int task_whitelist_suggest_check=0x7f0d03f4;
    public static final int tem_display_values_default=0x7f0d03f5;
    public static final int text_no_history=0x7f0d03f6;
    public static final int thd_widgets=0x7f0d03f7;
    public static final int theme_appling_progress_info=0x7f0d03f8;
    public static final int theme_appling_success=0x7f0d03f9;
    public static final int theme_apply=0x7f0d03fa;
    public static final int theme_apply_negative_btn=0x7f0d03fb;
    public static final int theme_apply_positive_btn=0x7f0d03fc;
    public static final int theme_applying_wallpaper_message=0x7f0d05c3;
    public static final int theme_applying_wallpaper_title=0x7f0d05c4;
    public static final int theme_container_chooser_title=0x7f0d03fd;
    public static final int theme_download=0x7f0d03fe;
    public static final int theme_icon_bg_title=0x7f0d03ff;
    public static final int theme_image_choose_theme=0x7f0d0400;
    public static final int theme_image_preview_title=0x7f0d0401;
    public static final int theme_name=0x7f0d0402;
    public static final int theme_pkg_not_exist=0x7f0d0403;
    public static final int theme_removing_progress_info=0x7f0d0404;
    public static final int theme_set_screenlock_success=0x7f0d05c5;
    public static final int theme_settings_default_theme=0x7f0d0405;
    public static final int theme_settings_init_progress_info=0x7f0d0406;
    public static final int theme_settings_summary=0x7f0d0407;
    public static final int theme_settings_title=0x7f0d0408;
    public static final int theme_store_tab_category=0x7f0d0409;
    public static final int theme_store_tab_hot=0x7f0d040a;
    public static final int theme_store_tab_latest=0x7f0d040b;
    public static final int theme_version_not_correct=0x7f0d040c;
    public static final int title_guess=0x7f0d040d;
    public static final int title_lefamily=0x7f0d040e;
    public static final int title_name=0x7f0d040f;
    public static final int title_navi=0x7f0d0410;
    public static final int title_note=0x7f0d0411;
    public static final int title_safe=0x7f0d0412;
    public static final int title_select_application=0x7f0d0413;
    public static final int title_select_shortcut=0x7f0d0414;
    public static final int title_share=0x7f0d0415;
    public static final int title_store=0x7f0d0416;
    public static final int title_sync=0x7f0d0417;
    public static final int title_uninstalled=0x7f0d0418;
    public static final int title_voice=0x7f0d0419;
    public static final int toggle_settings_title=0x7f0d041a;
    public static final int topbar_tip_add_page=0x7f0d041b;
    public static final int topbar_tip_add_widget=0x7f0d041c;
    public static final int topbar_tip_bat_item_selected=0x7f0d041d;
    public static final int topbar_tip_edit_app=0x7f0d041e;
    public static final int trans_scale=0x7f0d041f;
    public static final int txt_first_dialog_tips_title=0x7f0d0420;
    public static final int uepromotion_protocol=0x7f0d0421;
    public static final int uid_name=0x7f0d0422;
    public static final int umeng_common_action_cancel=0x7f0d0423;
    public static final int umeng_common_action_continue=0x7f0d0424;
    public static final int umeng_common_action_info_exist=0x7f0d0425;
    public static final int umeng_common_action_pause=0x7f0d0426;
    public static final int umeng_common_download_failed=0x7f0d0427;
    public static final int umeng_common_download_finish=0x7f0d0428;
    public static final int umeng_common_download_notification_prefix=0x7f0d0429;
    public static final int umeng_common_icon=0x7f0d042a;
    public static final int umeng_common_info_interrupt=0x7f0d042b;
    public static final int umeng_common_network_break_alert=0x7f0d042c;
    public static final int umeng_common_patch_finish=0x7f0d042d;
    public static final int umeng_common_pause_notification_prefix=0x7f0d042e;
    public static final int umeng_common_silent_download_finish=0x7f0d042f;
    public static final int umeng_common_start_download_notification=0x7f0d0430;
    public static final int umeng_common_start_patch_notification=0x7f0d0431;
    public static final int umeng_fb_back=0x7f0d0432;
    public static final int umeng_fb_contact_info=0x7f0d0433;
    public static final int umeng_fb_contact_info_hint=0x7f0d0434;
    public static final int umeng_fb_contact_title=0x7f0d0435;
    public static final int umeng_fb_contact_update_at=0x7f0d0436;
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f0d0437;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f0d0438;
    public static final int umeng_fb_notification_ticker_text=0x7f0d0439;
    public static final int umeng_fb_powered_by=0x7f0d043a;
    public static final int umeng_fb_reply_content_default=0x7f0d043b;
    public static final int umeng_fb_reply_content_hint=0x7f0d043c;
    public static final int umeng_fb_reply_date_default=0x7f0d043d;
    public static final int umeng_fb_send=0x7f0d043e;
    public static final int umeng_fb_title=0x7f0d043f;
    public static final int uninstall_button_cancel=0x7f0d0440;
    public static final int uninstall_button_ok=0x7f0d0441;
    public static final int uninstall_done=0x7f0d0442;
    public static final int uninstall_failed=0x7f0d0443;
    public static final int uninstall_failed_device_policy_manager=0x7f0d0444;
    public static final int uninstall_helper=0x7f0d0445;
    public static final int uninstall_helper2=0x7f0d0446;
    public static final int uninstall_message=0x7f0d0447;
    public static final int uninstall_system_app=0x7f0d0448;
    public static final int uninstall_system_app_text=0x7f0d0449;
    public static final int uninstall_title_key=0x7f0d044a;
    public static final int unknow_theme_name=0x7f0d044b;
    public static final int unmix_target_file=0x7f0d044c;
    public static final int unpacking_file=0x7f0d044d;
    public static final int update_all=0x7f0d044e;
    public static final int update_content=0x7f0d044f;
    public static final int update_target_label=0x7f0d0450;
    public static final int use_wifi_m=0x7f0d0451;
    public static final int user_data_acquisition_summary=0x7f0d0452;
    public static final int user_data_acquisition_title=0x7f0d0453;
    public static final int version=0x7f0d0454;
    public static final int version_extral=0x7f0d0455;
    public static final int version_update=0x7f0d0456;
    public static final int version_update_confirm_auto=0x7f0d0457;
    public static final int version_update_label=0x7f0d0458;
    public static final int version_update_menu=0x7f0d0459;
    public static final int version_update_not_prompt=0x7f0d045a;
    public static final int version_update_query_version=0x7f0d045b;
    public static final int version_update_sd=0x7f0d045c;
    public static final int version_update_toast=0x7f0d045d;
    public static final int wait_allapps_loaded=0x7f0d045e;
    public static final int wait_wallpaper_ready=0x7f0d045f;
    public static final int wait_wifi_com=0x7f0d0460;
    public static final int wait_wifi_content=0x7f0d0461;
    public static final int waiting_and_check_for_items_add_in=0x7f0d0462;
    public static final int wallpaper=0x7f0d0463;
    public static final int wallpaper_blur=0x7f0d0464;
    /**
     * wallpaper_cancel, wallpaper_chooser_empty and wallpaper_dialog_title take 0x0521 to 0x0523.
     * The entries listed around them, wallpaper_blur at 0x0464 and wallpaper_insall_fail_toast at
     * 0x0465, stay consecutive with each other.
     */
    public static final int wallpaper_cancel=0x7f0d0521;
    public static final int wallpaper_chooser_empty=0x7f0d0522;
    public static final int wallpaper_dialog_title=0x7f0d0523;
    public static final int wallpaper_insall_fail_toast=0x7f0d0465;
    /**
     * wallpaper_insall_success (0x05c6) and wallpaper_insall_success_toast (0x0466) are separate
     * entries from different runs, even though they are listed next to each other.
     */
    public static final int wallpaper_insall_success=0x7f0d05c6;
    public static final int wallpaper_insall_success_toast=0x7f0d0466;
    public static final int wallpaper_instructions=0x7f0d0467;
    /**
     * 0x05c7, entry 1479, is the highest ID in the class. It is the last entry of the high run,
     * not the last field listed.
     */
    public static final int wallpaper_open_detail_error=0x7f0d05c7;
    public static final int wallpaper_preview=0x7f0d0468;
    public static final int wallpaper_settings_title=0x7f0d0469;
    public static final int wallpaper_slide_settings_title=0x7f0d046a;
    public static final int wallpaper_store=0x7f0d046b;
    public static final int wallpaper_time_out=0x7f0d046c;
    public static final int wallpapers=0x7f0d046d;
    public static final int weaher_city_nul_empty=0x7f0d046e;
    public static final int weaher_city_search_faild=0x7f0d046f;
    public static final int weaher_city_search_net_faild=0x7f0d0470;
    public static final int weaher_city_search_null=0x7f0d0471;
    /**
     * weather_0 through weather_47 take the 48 entries 0x0472 to 0x04a1, ordered by name as text,
     * not by number. weather_0 is 0x0472 and weather_1 is 0x0473, but weather_10 is 0x0474. So
     * weather_0 plus 2 gives 0x0474, which is weather_10, not weather_2. Turning a number into one
     * of these IDs needs an explicit table or switch, not weather_0 plus n.
     */
    public static final int weather_0=0x7f0d0472;
    public static final int weather_1=0x7f0d0473;
    public static final int weather_10=0x7f0d0474;
    public static final int weather_11=0x7f0d0475;
    public static final int weather_12=0x7f0d0476;
    public static final int weather_13=0x7f0d0477;
    public static final int weather_14=0x7f0d0478;
    public static final int weather_15=0x7f0d0479;
    public static final int weather_16=0x7f0d047a;
    public static final int weather_17=0x7f0d047b;
    public static final int weather_18=0x7f0d047c;
    public static final int weather_19=0x7f0d047d;
    /**
     * weather_2 is 0x047e. It comes after weather_19 (0x047d) because "2" is compared as text
     * after "19". Likewise weather_3 is 0x0489, after weather_29.
     */
    public static final int weather_2=0x7f0d047e;
    public static final int weather_20=0x7f0d047f;
    public static final int weather_21=0x7f0d0480;
    public static final int weather_22=0x7f0d0481;
    public static final int weather_23=0x7f0d0482;
    public static final int weather_24=0x7f0d0483;
    public static final int weather_25=0x7f0d0484;
    public static final int weather_26=0x7f0d0485;
    public static final int weather_27=0x7f0d0486;
    public static final int weather_28=0x7f0d0487;
    public static final int weather_29=0x7f0d0488;
    public static final int weather_3=0x7f0d0489;
    public static final int weather_30=0x7f0d048a;
    public static final int weather_31=0x7f0d048b;
    public static final int weather_32=0x7f0d048c;
    public static final int weather_33=0x7f0d048d;
    public static final int weather_34=0x7f0d048e;
    public static final int weather_35=0x7f0d048f;
    public static final int weather_36=0x7f0d0490;
    public static final int weather_37=0x7f0d0491;
    public static final int weather_38=0x7f0d0492;
    public static final int weather_39=0x7f0d0493;
    public static final int weather_4=0x7f0d0494;
    public static final int weather_40=0x7f0d0495;
    public static final int weather_41=0x7f0d0496;
    public static final int weather_42=0x7f0d0497;
    public static final int weather_43=0x7f0d0498;
    public static final int weather_44=0x7f0d0499;
    public static final int weather_45=0x7f0d049a;
    public static final int weather_46=0x7f0d049b;
    public static final int weather_47=0x7f0d049c;
    /**
     * weather_5 is 0x049d, straight after weather_47 (0x049c), since there are no weather_50 to
     * weather_59 entries. weather_5 to weather_9 then run to 0x04a1, the last of the 48.
     */
    public static final int weather_5=0x7f0d049d;
    public static final int weather_6=0x7f0d049e;
    public static final int weather_7=0x7f0d049f;
    public static final int weather_8=0x7f0d04a0;
    public static final int weather_9=0x7f0d04a1;
    /**
     * The weather_ entries with letter suffixes continue directly from weather_9 at 0x04a2 to
     * 0x04a9. Digits sort before uppercase letters, and uppercase letters sort before the
     * lowercase suffixes that follow.
     */
    public static final int weather_E=0x7f0d04a2;
    public static final int weather_N=0x7f0d04a3;
    public static final int weather_NE=0x7f0d04a4;
    public static final int weather_NW=0x7f0d04a5;
    public static final int weather_S=0x7f0d04a6;
    public static final int weather_SE=0x7f0d04a7;
    public static final int weather_SW=0x7f0d04a8;
    public static final int weather_W=0x7f0d04a9;
    public static final int weather_air_pollution=0x7f0d04aa;
    public static final int weather_animation_alert_message=0x7f0d04ab;
    public static final int weather_animation_toggle=0x7f0d04ac;
    public static final int weather_animation_toggle_ex=0x7f0d04ad;
    public static final int weather_app_name=0x7f0d04ae;
    public static final int weather_button_cancel=0x7f0d04af;
    public static final int weather_button_ok=0x7f0d04b0;
    public static final int weather_charge_alert_message=0x7f0d04b1;
    public static final int weather_clock_afternoon=0x7f0d04b2;
    public static final int weather_clock_forenoon=0x7f0d04b3;
    public static final int weather_default_location=0x7f0d04b4;
    public static final int weather_hum=0x7f0d04b5;
    /**
     * weather_id_200 through weather_id_906 fill the 48 consecutive entries 0x04b6 to 0x04e5, but
     * their numeric suffixes have gaps. weather_id_200 is 0x04b6 and weather_id_210 is 0x04b9,
     * three entries on, not ten. No suffix can be turned into an ID by subtracting 200 or any
     * other fixed amount.
     */
    public static final int weather_id_200=0x7f0d04b6;
    public static final int weather_id_201=0x7f0d04b7;
    public static final int weather_id_202=0x7f0d04b8;
    public static final int weather_id_210=0x7f0d04b9;
    public static final int weather_id_211=0x7f0d04ba;
    public static final int weather_id_212=0x7f0d04bb;
    public static final int weather_id_221=0x7f0d04bc;
    public static final int weather_id_230=0x7f0d04bd;
    public static final int weather_id_231=0x7f0d04be;
    public static final int weather_id_232=0x7f0d04bf;
    public static final int weather_id_300=0x7f0d04c0;
    public static final int weather_id_301=0x7f0d04c1;
    public static final int weather_id_302=0x7f0d04c2;
    public static final int weather_id_310=0x7f0d04c3;
    public static final int weather_id_311=0x7f0d04c4;
    public static final int weather_id_312=0x7f0d04c5;
    public static final int weather_id_321=0x7f0d04c6;
    public static final int weather_id_500=0x7f0d04c7;
    public static final int weather_id_501=0x7f0d04c8;
    public static final int weather_id_502=0x7f0d04c9;
    public static final int weather_id_503=0x7f0d04ca;
    public static final int weather_id_504=0x7f0d04cb;
    public static final int weather_id_511=0x7f0d04cc;
    public static final int weather_id_520=0x7f0d04cd;
    public static final int weather_id_521=0x7f0d04ce;
    public static final int weather_id_522=0x7f0d04cf;
    public static final int weather_id_600=0x7f0d04d0;
    public static final int weather_id_601=0x7f0d04d1;
    public static final int weather_id_602=0x7f0d04d2;
    public static final int weather_id_611=0x7f0d04d3;
    public static final int weather_id_621=0x7f0d04d4;
    public static final int weather_id_701=0x7f0d04d5;
    public static final int weather_id_711=0x7f0d04d6;
    public static final int weather_id_721=0x7f0d04d7;
    public static final int weather_id_731=0x7f0d04d8;
    public static final int weather_id_741=0x7f0d04d9;
    public static final int weather_id_800=0x7f0d04da;
    public static final int weather_id_801=0x7f0d04db;
    public static final int weather_id_802=0x7f0d04dc;
    public static final int weather_id_803=0x7f0d04dd;
    public static final int weather_id_804=0x7f0d04de;
    /**
     * weather_id_900 to weather_id_906 are the last seven of the 48-entry run, 0x04df to 0x04e5.
     * The next field, weather_label, continues at 0x04e6.
     */
    public static final int weather_id_900=0x7f0d04df;
    public static final int weather_id_901=0x7f0d04e0;
    public static final int weather_id_902=0x7f0d04e1;
    public static final int weather_id_903=0x7f0d04e2;
    public static final int weather_id_904=0x7f0d04e3;
    public static final int weather_id_905=0x7f0d04e4;
    public static final int weather_id_906=0x7f0d04e5;
    public static final int weather_label=0x7f0d04e6;
    public static final int weather_magic_app_name=0x7f0d04e7;
    public static final int weather_network_alert_message=0x7f0d04e8;
    public static final int weather_reminder=0x7f0d04e9;
    public static final int weather_search_hite=0x7f0d04ea;
    public static final int weather_search_hot_tips=0x7f0d04eb;
    public static final int weather_settings=0x7f0d04ec;
    public static final int weather_settings_title=0x7f0d04ed;
    public static final int weather_temperature_unknown=0x7f0d04ee;
    public static final int weather_ultraviolet=0x7f0d04ef;
    public static final int weather_uninstall_theme_aurora_name=0x7f0d04f0;
    public static final int weather_uninstall_theme_dark_name=0x7f0d04f1;
    public static final int weather_uninstall_theme_forest_name=0x7f0d04f2;
    public static final int weather_uninstall_theme_lotus_name=0x7f0d04f3;
    public static final int weather_uninstall_theme_super_name=0x7f0d04f4;
    public static final int weather_uninstall_theme_tea_name=0x7f0d04f5;
    /**
     * weather_unit_C (0x04f6) sorts before weather_unit_F (0x04f7), and both sort after
     * weather_uninstall_theme_tea_name because 'n' comes before 'n'+'i' ends and 'i' < 'n' decides
     * uninstall versus unit.
     */
    public static final int weather_unit_C=0x7f0d04f6;
    public static final int weather_unit_F=0x7f0d04f7;
    public static final int weather_widget_noinfo=0x7f0d04f8;
    public static final int weather_wind=0x7f0d04f9;
    public static final int weather_wind_speed=0x7f0d04fa;
    public static final int web_apps_title=0x7f0d04fb;
    public static final int website_settings_default=0x7f0d04fc;
    public static final int website_settings_title=0x7f0d04fd;
    public static final int whether_install_wallpaper=0x7f0d04fe;
    public static final int widget_edit_tip=0x7f0d04ff;
    public static final int widget_not_in_folder=0x7f0d0500;
    public static final int widget_time_am=0x7f0d0501;
    public static final int widget_time_pm=0x7f0d0502;
    public static final int widget_type_album=0x7f0d0503;
    public static final int widgets_tab_label=0x7f0d0504;
    public static final int widgetunit_drm_text=0x7f0d0505;
    public static final int widgetunit_error_text=0x7f0d0506;
    public static final int workspace_add_new=0x7f0d0507;
    public static final int workspace_classifyapps_title=0x7f0d0508;
    public static final int workspace_cleanup_cannot_create_folder=0x7f0d0509;
    public static final int workspace_cleanup_create_folder_done_hotseat=0x7f0d050a;
    public static final int workspace_cleanup_create_folder_done_workspace=0x7f0d050b;
    public static final int workspace_cleanup_done=0x7f0d050c;
    public static final int workspace_cleanup_empty_msg=0x7f0d050d;
    public static final int workspace_cleanup_none_selected=0x7f0d050e;
    public static final int workspace_cleanup_settings_title=0x7f0d050f;
    public static final int workspace_cleanup_summary=0x7f0d0510;
    public static final int workspace_cleanup_title=0x7f0d0511;
    public static final int workspace_cleanup_unit=0x7f0d0512;
    public static final int workspace_cling_move_item=0x7f0d0513;
    public static final int workspace_cling_open_all_apps=0x7f0d0514;
    public static final int workspace_cling_title=0x7f0d0515;
    public static final int workspace_count_limited=0x7f0d0516;
    public static final int workspace_loop_on=0x7f0d0517;
    public static final int workspace_loop_settings_off=0x7f0d0518;
    public static final int workspace_loop_settings_title=0x7f0d0519;
    public static final int workspace_pick_applications_nospace=0x7f0d051a;
    public static final int workspace_scroll_format=0x7f0d051b;
    public static final int workspace_slide_settings_title=0x7f0d051c;
    public static final int workspace_text_background=0x7f0d051d;
    public static final int workspave_slide_settings_summary=0x7f0d051e;
    public static final int wp_store_name=0x7f0d051f;
    /**
     * 0x0520, entry 1312, ends the low run and is the last field listed. It is not the highest ID,
     * because the high run goes up to 0x05c7.
     */
    public static final int xscreen_item_click_msg=0x7f0d0520;
    public static final int widget_configure = 0x7f0d0800;
    public static final int ime_number_delete=0x7f0d0a00;
    public static final int title_bar_back=0x7f0d0b00;
    public static final int applist_sort_by_name=0x7f0d1000;
    public static final int applist_sort_by_install_asc=0x7f0d1001;
    public static final int applist_sort_by_install_desc=0x7f0d1002;
    public static final int applist_sort_custom=0x7f0d1003;
    public static final int quick_action_resize=0x7f0d1100;
    public static final int quick_action_default_name=0x7f0d1101;
}

/**
 * Style and theme IDs, type 0x0e, are passed to calls such as setTheme or a ContextThemeWrapper.
 * Fields are sorted by name in ASCII order, uppercase before lowercase, but the IDs do not follow
 * that order, so no ID can be inferred from its neighbours.
 */
public static final class style {
    /**
     * Entries span 0x00 to 0x7e, 127 styles. Dots in a declared style name appear here as
     * underscores, so a field such as Theme_KuLauncher_Dialog cannot show whether its declared
     * name used dots or underscores.
     */
    public static final int Activity_Translucent = 0x7f0e0000;
    public static final int AllAppsIcon = 0x7f0e0001;
    public static final int Animation = 0x7f0e0002;
    public static final int Animation_DropDownUp = 0x7f0e0003;
    public static final int AppBaseTheme = 0x7f0e0004;
    public static final int AppTheme = 0x7f0e0005;
    public static final int CategoryEditText = 0x7f0e0006;
    public static final int CategoryTitleText = 0x7f0e0007;
    public static final int ClingText = 0x7f0e0008;
    public static final int ClingTitleText = 0x7f0e0009;
    public static final int CustomTabPageIndicator = 0x7f0e000a;
    public static final int CustomTabPageIndicator_Text = 0x7f0e000b;
    public static final int Dialog_Fullscreen = 0x7f0e000c;
    public static final int DropTargetButton = 0x7f0e000d;
    public static final int DropTargetButtonContainer = 0x7f0e000e;
    public static final int LauncherActivityAnimation = 0x7f0e000f;
    public static final int LeButtonBar = 0x7f0e0010;
    public static final int LeButtonBar_AlertDialog = 0x7f0e0011;
    public static final int LeDialogWindowTitle = 0x7f0e0012;
    public static final int LePreference = 0x7f0e0013;
    public static final int LePreference_Category = 0x7f0e0014;
    public static final int LePreference_CheckBoxPreference = 0x7f0e0015;
    public static final int LePreference_DialogPreference = 0x7f0e0016;
    public static final int LePreference_DialogPreference_YesNoPreference = 0x7f0e0017;
    public static final int LePreference_Information = 0x7f0e0018;
    public static final int LePreference_PreferenceScreen = 0x7f0e0019;
    public static final int LePreference_RingtonePreference = 0x7f0e001a;
    public static final int LeTextAppearance = 0x7f0e001b;
    public static final int LeTextAppearance_ActionBar_SubTitle = 0x7f0e001c;
    public static final int LeTextAppearance_ActionBar_SubTitle_Blue = 0x7f0e001d;
    public static final int LeTextAppearance_ActionBar_Title = 0x7f0e001e;
    public static final int LeTextAppearance_ActionBar_Title_Blue = 0x7f0e001f;
    public static final int LeTextAppearance_DialogWindowTitle = 0x7f0e0020;
    public static final int LeTextAppearance_Inverse = 0x7f0e0021;
    public static final int LeTextAppearance_Large = 0x7f0e0022;
    public static final int LeTextAppearance_Medium = 0x7f0e0023;
    public static final int LeTextAppearance_ShortcutDialogTitle = 0x7f0e0024;
    public static final int LeTextAppearance_Small = 0x7f0e0025;
    public static final int LeWidget = 0x7f0e0026;
    public static final int LeWidget_ActionBar = 0x7f0e0027;
    public static final int LeWidget_ActionBar_Transparent = 0x7f0e0028;
    public static final int LeWidget_Button = 0x7f0e0029;
    public static final int LeWidget_Button_Borderless = 0x7f0e002a;
    public static final int LeWidget_Button_Borderless_Small = 0x7f0e002b;
    public static final int LeWidget_EditText = 0x7f0e002c;
    public static final int LeWidget_TextView_ListSeparator = 0x7f0e002d;
    public static final int MarketButton = 0x7f0e002e;
    public static final int MenuWindowAnim = 0x7f0e002f;
    public static final int MenuWindowAnimTest = 0x7f0e0030;
    public static final int MyActionBar = 0x7f0e0031;
    public static final int MyTheme_SplashWindow = 0x7f0e0032;
    public static final int MyTheme_SplashWindowNoTitle = 0x7f0e0033;
    public static final int MyTheme_SplashWindowTitle = 0x7f0e0034;
    public static final int QSBBar = 0x7f0e0035;
    public static final int QuickActionIcon = 0x7f0e0036;
    public static final int SearchActivityAnimation = 0x7f0e0037;
    public static final int SearchButton = 0x7f0e0038;
    public static final int SearchButtonDivider = 0x7f0e0039;
    /**
     * This one is out of sequence: 0x7d sits between SearchButtonDivider (0x39) and
     * SearchDropTargetBar (0x3a) in field order.
     */
    public static final int SearchButton_Voice = 0x7f0e007d;
    public static final int SearchDropTargetBar = 0x7f0e003a;
    public static final int Search_Activity_Translucent = 0x7f0e003b;
    public static final int ShortCutTheme = 0x7f0e003c;
    public static final int ShortcutDialog = 0x7f0e003d;
    public static final int SquareTheme = 0x7f0e003e;
    public static final int SquareThemeNoDetails = 0x7f0e003f;
    public static final int StyledIndicators = 0x7f0e0040;
    public static final int TabIndicator = 0x7f0e0041;
    public static final int TabIndicator_AppsCustomize = 0x7f0e0042;
    public static final int TabIndicator_Menu = 0x7f0e0043;
    public static final int TabIndicator_Menu_Custom = 0x7f0e0044;
    public static final int TextAppearance_TabPageIndicator = 0x7f0e0045;
    public static final int Theme = 0x7f0e0046;
    /**
     * ThemeBlue through ThemeStoreTheme sort before the Theme_ fields because 'B', 'D', 'H' and
     * 'S' precede '_' in ASCII. Yet their IDs, 0x66 to 0x69, come after the whole Theme_ block,
     * 0x47 to 0x65.
     */
    public static final int ThemeBlue = 0x7f0e0066;
    public static final int ThemeDialog = 0x7f0e0067;
    public static final int ThemeHoloLight = 0x7f0e0068;
    public static final int ThemeStoreTheme = 0x7f0e0069;
    public static final int Theme_AppStartLoadTranslucent = 0x7f0e0047;
    /**
     * The DialogWhenLarge field is listed first because 'W' precedes '_' in ASCII, but its ID,
     * 0x49, is one above Theme_Holo_Light_Dialog_NoFrame at 0x48.
     */
    public static final int Theme_Holo_Light_DialogWhenLarge_NoActionBar = 0x7f0e0049;
    public static final int Theme_Holo_Light_Dialog_NoFrame = 0x7f0e0048;
    public static final int Theme_KuLauncher = 0x7f0e004a;
    public static final int Theme_KuLauncher_BackupProgressDialog = 0x7f0e004b;
    public static final int Theme_KuLauncher_CompactMenu = 0x7f0e004c;
    public static final int Theme_KuLauncher_Dialog = 0x7f0e004d;
    /**
     * Same pattern here: Theme_KuLauncher_DialogFullscreen and its two followers hold 0x56 to
     * 0x58, after the Dialog_ variants listed below them at 0x4e to 0x55.
     */
    public static final int Theme_KuLauncher_DialogFullscreen = 0x7f0e0056;
    public static final int Theme_KuLauncher_DialogFullscreen_Vertical = 0x7f0e0057;
    public static final int Theme_KuLauncher_DialogWhenLarge = 0x7f0e0058;
    public static final int Theme_KuLauncher_Dialog_Alert = 0x7f0e004e;
    public static final int Theme_KuLauncher_Dialog_CitySearch = 0x7f0e004f;
    public static final int Theme_KuLauncher_Dialog_MinWidth = 0x7f0e0050;
    public static final int Theme_KuLauncher_Dialog_NoActionBar = 0x7f0e0051;
    public static final int Theme_KuLauncher_Dialog_NoActionBar_MinWidth = 0x7f0e0052;
    public static final int Theme_KuLauncher_Dialog_Shortcut = 0x7f0e0053;
    public static final int Theme_KuLauncher_Dialog_ShortcutAlert = 0x7f0e0054;
    public static final int Theme_KuLauncher_Dialog_ShortcutNoDetail = 0x7f0e0055;
    public static final int Theme_KuLauncher_LoadProgressDialog = 0x7f0e0059;
    public static final int Theme_KuLauncher_NoActionBar = 0x7f0e005a;
    public static final int Theme_KuLauncher_NoActionBar_Fullscreen = 0x7f0e005b;
    public static final int Theme_KuLauncher_Panel = 0x7f0e005c;
    public static final int Theme_KuLauncher_ProgressDialog = 0x7f0e005d;
    public static final int Theme_KuLauncher_SearchBar = 0x7f0e005e;
    public static final int Theme_KuLauncher_ShortcutPicker = 0x7f0e005f;
    public static final int Theme_KuLauncher_TransDialog = 0x7f0e0060;
    public static final int Theme_KuLauncher_TransparentActionBar = 0x7f0e0061;
    public static final int Theme_LeWeatherWidget = 0x7f0e0062;
    public static final int Theme_MenuDialog = 0x7f0e0063;
    public static final int Theme_PageIndicatorDefaults = 0x7f0e0064;
    public static final int Theme_WallpaperPicker = 0x7f0e0065;
    public static final int TransparentTheme = 0x7f0e006a;
    public static final int WeatherWidgetText = 0x7f0e006b;
    public static final int Widget = 0x7f0e006c;
    public static final int Widget_IconPageIndicator = 0x7f0e006d;
    public static final int Widget_Leos_GridView = 0x7f0e006e;
    public static final int Widget_TabPageIndicator = 0x7f0e006f;
    public static final int WorkspaceIcon = 0x7f0e0070;
    public static final int WorkspaceIcon_Landscape = 0x7f0e0071;
    public static final int WorkspaceIcon_Landscape_AppsCustomize = 0x7f0e0072;
    public static final int WorkspaceIcon_Landscape_Folder = 0x7f0e0073;
    public static final int WorkspaceIcon_Portrait = 0x7f0e0074;
    public static final int WorkspaceIcon_Portrait_AppsCustomize = 0x7f0e0075;
    public static final int WorkspaceIcon_Portrait_Folder = 0x7f0e0076;
    /**
     * Like SearchButton_Voice, this one is out of sequence: 0x7e is the highest style ID, though
     * the field sits among Workspace names that end at 0x76.
     */
    public static final int WorkspaceScreen = 0x7f0e007e;
    /**
     * Lowercase names sort after every uppercase one in ASCII. Their IDs, 0x77 to 0x7c, continue
     * directly after WorkspaceIcon_Portrait_Folder.
     */
    public static final int dialogWindowAnim = 0x7f0e0077;
    public static final int loading_dialog = 0x7f0e0078;
    public static final int magicdownload_dialogWindowAnim = 0x7f0e0079;
    public static final int myactionMenuDropDown = 0x7f0e007a;
    public static final int myactionMenuTextAppearance = 0x7f0e007b;
    public static final int pushAppStartBar = 0x7f0e007c;
}

/**
 * Each int[] lists attribute IDs for one styleable. The int beside it is a position in that array,
 * and it is also the index into the TypedArray that obtainStyledAttributes returns for it. The
 * array and its index constants must change together. A reordered array with stale indices reads
 * the wrong attribute without any error.
 */
public static final class styleable
{
  /**
   * Entries run in ascending numeric order, as obtainStyledAttributes expects. So an index follows
   * sorted position, not name order: rowScale is 0 and rowPadding is 1.
   */
  public static final int[] AllAppsView = { 2130771973, 2130771974 };
  public static final int AllAppsView_rowPadding = 1;
  public static final int AllAppsView_rowScale = 0;

  public static final int[] AppCategory = { 2130771975, 2130771976 };
  public static final int AppCategory_categoryName = 0;
  public static final int AppCategory_resourceName = 1;

  /**
   * Eight entries, so the valid indices are 0..7. clingFocusedX and clingFocusedY take the last
   * two slots, 6 and 7, because their IDs sort highest.
   */
  public static final int[] AppsCustomizePagedView = { 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
  public static final int AppsCustomizePagedView_clingFocusedX = 6;
  public static final int AppsCustomizePagedView_clingFocusedY = 7;
  public static final int AppsCustomizePagedView_maxAppCellCountX = 0;
  public static final int AppsCustomizePagedView_maxAppCellCountY = 1;
  public static final int AppsCustomizePagedView_widgetCellHeightGap = 3;
  public static final int AppsCustomizePagedView_widgetCellWidthGap = 2;
  public static final int AppsCustomizePagedView_widgetCountX = 4;
  public static final int AppsCustomizePagedView_widgetCountY = 5;

  public static final int[] CategoryMenu = { 2130771985 };
  public static final int CategoryMenu_columnCount = 0;

  public static final int[] CellLayout = { 2130771986, 2130771987, 2130771988, 2130771989, 2130771990 };
  public static final int CellLayout_cellHeight = 1;
  public static final int CellLayout_cellWidth = 0;
  public static final int CellLayout_heightGap = 3;
  public static final int CellLayout_maxGap = 4;
  public static final int CellLayout_widthGap = 2;

  /**
   * Framework attributes have smaller IDs than this package's own, so they sort first.
   * android_orientation (16842948) is 0 and android_background (16842964) is 1, ahead of every app
   * attribute.
   */
  public static final int[] CirclePageIndicator = { 16842948, 16842964, 2130771968, 2130771971, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995 };
  public static final int CirclePageIndicator_android_background = 1;
  public static final int CirclePageIndicator_android_orientation = 0;
  /**
   * centered is 2 and strokeWidth is 3, although strokeWidth's name sorts later, because their IDs
   * are the two smallest app entries here.
   */
  public static final int CirclePageIndicator_centered = 2;
  public static final int CirclePageIndicator_fillColor = 4;
  public static final int CirclePageIndicator_pageColor = 5;
  public static final int CirclePageIndicator_radius = 6;
  public static final int CirclePageIndicator_snap = 7;
  public static final int CirclePageIndicator_strokeColor = 8;
  public static final int CirclePageIndicator_strokeWidth = 3;
  /**
   * A one-element array has index 0 as its only valid index.
   */
  public static final int[] Cling = { 2130771996 };
  public static final int Cling_drawIdentifier = 0;
  /**
   * android_text is 0 because its framework ID, 16843087, is smaller than the four app IDs that
   * follow.
   */
  public static final int[] CommonItemLayout = { 16843087, 2130771997, 2130771998, 2130771999, 2130772000 };
  public static final int CommonItemLayout_android_text = 0;
  public static final int CommonItemLayout_prime_visible = 3;
  public static final int CommonItemLayout_src = 1;
  public static final int CommonItemLayout_sub_title = 2;
  public static final int CommonItemLayout_switch_visible = 4;
  public static final int[] CommonSecondItemLayout = { 2130772001, 2130772002, 2130772003, 2130772004 };
  public static final int CommonSecondItemLayout_second_newtag_visible = 2;
  public static final int CommonSecondItemLayout_second_sub_title = 1;
  public static final int CommonSecondItemLayout_second_switch_visible = 3;
  public static final int CommonSecondItemLayout_second_text = 0;
  /**
   * Seven entries, indices 0..6. The title_* attributes fill 4..6 after the left, right and
   * bar_sides entries.
   */
  public static final int[] CommonTitleBarAttr = { 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011 };
  public static final int CommonTitleBarAttr_bar_sides_textColor = 2;
  public static final int CommonTitleBarAttr_bar_sides_textSize = 3;
  public static final int CommonTitleBarAttr_left_side_text = 0;
  public static final int CommonTitleBarAttr_right_side_text = 1;
  public static final int CommonTitleBarAttr_title_text = 4;
  public static final int CommonTitleBarAttr_title_textColor = 5;
  public static final int CommonTitleBarAttr_title_textSize = 6;
  /**
   * Eighteen entries give indices 0..17. use_default_controller (17) is the largest valid index.
   * Adding an attribute shifts any index whose ID sorts after the new one.
   */
  public static final int[] DragSortListView = { 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029 };
  public static final int DragSortListView_click_remove_id = 16;
  public static final int DragSortListView_collapsed_height = 0;
  public static final int DragSortListView_drag_enabled = 10;
  public static final int DragSortListView_drag_handle_id = 14;
  public static final int DragSortListView_drag_scroll_start = 1;
  public static final int DragSortListView_drag_start_mode = 13;
  public static final int DragSortListView_drop_animation_duration = 9;
  public static final int DragSortListView_fling_handle_id = 15;
  public static final int DragSortListView_float_alpha = 6;
  public static final int DragSortListView_float_background_color = 3;
  public static final int DragSortListView_max_drag_scroll_speed = 2;
  public static final int DragSortListView_remove_animation_duration = 8;
  public static final int DragSortListView_remove_enabled = 12;
  public static final int DragSortListView_remove_mode = 4;
  public static final int DragSortListView_slide_shuffle_speed = 7;
  public static final int DragSortListView_sort_enabled = 11;
  public static final int DragSortListView_track_drag_sort = 5;
  public static final int DragSortListView_use_default_controller = 17;
  /**
   * Eleven entries, indices 0..10. x is 4 and y is 5 while spanX and spanY are 6 and 7, so
   * position and span must not be read by neighbouring indices.
   */
  public static final int[] Favorite = { 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040 };
  public static final int Favorite_className = 0;
  public static final int Favorite_container = 2;
  public static final int Favorite_icon = 8;
  public static final int Favorite_packageName = 1;
  public static final int Favorite_screen = 3;
  public static final int Favorite_spanX = 6;
  public static final int Favorite_spanY = 7;
  public static final int Favorite_title = 9;
  public static final int Favorite_uri = 10;
  public static final int Favorite_x = 4;
  public static final int Favorite_y = 5;
  public static final int[] HandleView = { 2130771969 };
  public static final int HandleView_direction = 0;
  public static final int[] HolographicLinearLayout = { 2130772041 };
  public static final int HolographicLinearLayout_sourceImageViewId = 0;
  /**
   * 2130772111 and 2130772112 also appear in PagedView and Workspace. The three styleables share
   * one cellCountX and cellCountY attribute, but the index differs: 0/1 here, 9/10 in PagedView,
   * 1/2 in Workspace.
   */
  public static final int[] Hotseat = { 2130772111, 2130772112 };
  public static final int Hotseat_cellCountX = 0;
  public static final int Hotseat_cellCountY = 1;
  /**
   * Holds one framework attribute, so its textSize index is 0.
   */
  public static final int[] IndexBarView_Attrs = { 16842901 };
  public static final int IndexBarView_Attrs_android_textSize = 0;
  public static final int[] WeldaTorTheme = { 2130772042, 2130772043, 2130772044, 2130772045, 2130772046 };
  public static final int WeldaTorTheme_author = 1;
  public static final int WeldaTorTheme_component = 0;
  public static final int WeldaTorTheme_description = 2;
  public static final int WeldaTorTheme_preview = 4;
  public static final int WeldaTorTheme_thumbnail = 3;
  /**
   * Eight entries would need index 7, but this array has seven, so gapWidth (6) is the last index.
   */
  public static final int[] LinePageIndicator = { 16842964, 2130771968, 2130771970, 2130771971, 2130771972, 2130772047, 2130772048 };
  public static final int LinePageIndicator_android_background = 0;
  public static final int LinePageIndicator_centered = 1;
  public static final int LinePageIndicator_gapWidth = 6;
  public static final int LinePageIndicator_lineWidth = 5;
  public static final int LinePageIndicator_selectedColor = 2;
  public static final int LinePageIndicator_strokeWidth = 3;
  public static final int LinePageIndicator_unselectedColor = 4;
  public static final int[] PagedView = { 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772111, 2130772112 };
  /**
   * cellCountX and cellCountY sit at 9 and 10 because their shared IDs are the two largest in this
   * array.
   */
  public static final int PagedView_cellCountX = 9;
  public static final int PagedView_cellCountY = 10;
  public static final int PagedView_pageLayoutHeightGap = 1;
  public static final int PagedView_pageLayoutPaddingBottom = 3;
  public static final int PagedView_pageLayoutPaddingLeft = 4;
  public static final int PagedView_pageLayoutPaddingRight = 5;
  public static final int PagedView_pageLayoutPaddingTop = 2;
  public static final int PagedView_pageLayoutWidthGap = 0;
  public static final int PagedView_pageSpacing = 6;
  public static final int PagedView_scrollIndicatorPaddingLeft = 7;
  public static final int PagedView_scrollIndicatorPaddingRight = 8;
  /**
   * Same contents and indices as PagedViewWidget, so both read blurColor at 0 and outlineColor at
   * 1.
   */
  public static final int[] PagedViewIcon = { 2130772058, 2130772059 };
  public static final int PagedViewIcon_blurColor = 0;
  public static final int PagedViewIcon_outlineColor = 1;
  public static final int[] PagedViewWidget = { 2130772058, 2130772059 };
  public static final int PagedViewWidget_blurColor = 0;
  public static final int PagedViewWidget_outlineColor = 1;
  public static final int[] PreviewScreenPageView = { 2130772060, 2130772061, 2130772062, 2130772063 };
  public static final int PreviewScreenPageView_screenCountX = 0;
  public static final int PreviewScreenPageView_screenCountY = 1;
  public static final int PreviewScreenPageView_screenHeightGap = 3;
  public static final int PreviewScreenPageView_screenWidthGap = 2;
  public static final int[] PullToRefresh = { 2130772064, 2130772065, 2130772066, 2130772067 };
  public static final int PullToRefresh_adapterViewBackground = 0;
  public static final int PullToRefresh_headerBackground = 1;
  public static final int PullToRefresh_headerTextColor = 2;
  public static final int PullToRefresh_pullMode = 3;
  public static final int[] RippleView = { 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077 };
  public static final int RippleView_rv_alpha = 0;
  public static final int RippleView_rv_centered = 5;
  public static final int RippleView_rv_color = 4;
  public static final int RippleView_rv_framerate = 1;
  public static final int RippleView_rv_rippleDuration = 2;
  public static final int RippleView_rv_ripplePadding = 7;
  public static final int RippleView_rv_type = 6;
  public static final int RippleView_rv_zoom = 8;
  public static final int RippleView_rv_zoomDuration = 3;
  public static final int RippleView_rv_zoomScale = 9;
  public static final int[] ShortcutGridView = { 2130772078 };
  public static final int ShortcutGridView_verticalSpacing = 0;
  public static final int[] ThemePagedView = { 2130772079, 2130772080, 2130772081, 2130772082 };
  public static final int ThemePagedView_previewCellHeightGap = 1;
  public static final int ThemePagedView_previewCellWidthGap = 0;
  public static final int ThemePagedView_previewCountX = 2;
  public static final int ThemePagedView_previewCountY = 3;
  /**
   * Fifteen entries, indices 0..14. The three framework attributes take 0..2: textSize, textColor
   * and background. selectedColor is 3, ahead of the remaining app attributes.
   */
  public static final int[] TitlePageIndicator = { 16842901, 16842904, 16842964, 2130771970, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093 };
  public static final int TitlePageIndicator_android_background = 2;
  public static final int TitlePageIndicator_android_textColor = 1;
  public static final int TitlePageIndicator_android_textSize = 0;
  public static final int TitlePageIndicator_clipPadding = 4;
  public static final int TitlePageIndicator_footerColor = 5;
  public static final int TitlePageIndicator_footerIndicatorHeight = 8;
  public static final int TitlePageIndicator_footerIndicatorStyle = 7;
  public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
  public static final int TitlePageIndicator_footerLineHeight = 6;
  public static final int TitlePageIndicator_footerPadding = 10;
  public static final int TitlePageIndicator_linePosition = 11;
  public static final int TitlePageIndicator_selectedBold = 12;
  public static final int TitlePageIndicator_selectedColor = 3;
  public static final int TitlePageIndicator_titlePadding = 13;
  public static final int TitlePageIndicator_topPadding = 14;
  /**
   * selectedColor has the same ID here as in LinePageIndicator and TitlePageIndicator, but it is
   * index 1 here and not 2 or 3. Always use the constant for the array being read.
   */
  public static final int[] UnderlinePageIndicator = { 16842964, 2130771970, 2130772094, 2130772095, 2130772096 };
  public static final int UnderlinePageIndicator_android_background = 0;
  public static final int UnderlinePageIndicator_fadeDelay = 3;
  public static final int UnderlinePageIndicator_fadeLength = 4;
  public static final int UnderlinePageIndicator_fades = 2;
  public static final int UnderlinePageIndicator_selectedColor = 1;
  public static final int[] ViewFlow = { 2130772097 };
  public static final int ViewFlow_sidebuffer = 0;
  public static final int[] ViewPagerIndicator = { 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103 };
  public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
  public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
  public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
  public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
  public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
  public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
  public static final int[] Widget = { 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109 };
  public static final int Widget_iconName = 1;
  public static final int Widget_widgetName = 0;
  public static final int Widget_widgetPackage = 5;
  public static final int Widget_widgetUrl = 2;
  public static final int Widget_widgetsize = 4;
  public static final int Widget_widgetversion = 3;
  /**
   * defaultScreen sorts first at 0, and the shared cell count attributes follow at 1 and 2.
   */
  public static final int[] Workspace = { 2130772110, 2130772111, 2130772112 };
  public static final int Workspace_cellCountX = 1;
  public static final int Workspace_cellCountY = 2;
  public static final int Workspace_defaultScreen = 0;
}

/**
 * Each constant is the resource ID of one XML file and is passed where an XML resource ID is
 * expected.
 */
public static final class xml
{
  /**
   * The IDs rise by one in name order, from 2131034112 for all_app_settings_jellybean to
   * 2131034148 for workspace_cleanup_settings_new. That gives 37 entries, and no two share a
   * value.
   */
  public static final int all_app_settings_jellybean = 2131034112;
  /**
   * city, city_en and city_tw are separate files with separate IDs. Choosing among them depends on
   * which constant the caller passes.
   */
  public static final int city = 2131034113;
  public static final int city_en = 2131034114;
  public static final int city_tw = 2131034115;
  public static final int default_category = 2131034116;
  public static final int default_hotseat = 2131034117;
  public static final int default_workspace = 2131034118;
  public static final int effect_settings = 2131034119;
  public static final int effect_settings_jellybean = 2131034120;
  public static final int exwidegt = 2131034121;
  public static final int gesture_settings = 2131034122;
  public static final int hardware_for_some_devices = 2131034123;
  public static final int weldator_ex_widget_provider_info = 2131034124;
  public static final int weldator_weather_widget_provider_info = 2131034125;
  public static final int weldator_widget_provider_info = 2131034126;
  public static final int local_screen = 2131034127;
  public static final int lockscreen_settings = 2131034128;
  public static final int more_settings = 2131034129;
  public static final int more_settings_wifi = 2131034130;
  public static final int personal_settings = 2131034131;
  public static final int personal_wallpaper_settings = 2131034132;
  public static final int personalized_settings = 2131034133;
  /**
   * The province files are three distinct IDs, like the city entries.
   */
  public static final int province = 2131034134;
  public static final int province_en = 2131034135;
  public static final int province_tw = 2131034136;
  public static final int res = 2131034137;
  public static final int restore_backup_settings = 2131034138;
  public static final int senior_settings = 2131034139;
  public static final int special_features_settings = 2131034140;
  public static final int weather_settings = 2131034141;
  public static final int weather_sina_settings = 2131034142;
  public static final int weather_widegt = 2131034143;
  public static final int weather_widget_magic_provider_info = 2131034144;
  public static final int weather_widget_provider_info = 2131034145;
  public static final int widegt = 2131034146;
  /**
   * The _new variant is a different file with its own ID. Swapping one constant for the other
   * changes which file is loaded.
   */
  public static final int workspace_cleanup_settings = 2131034147;
  public static final int workspace_cleanup_settings_new = 2131034148;
}
    public static final class dimen {
        public static final int app_icon_drawable_size=0x7f0b0000;
        public static final int xscreen_mng_tab_apps_image_padding_left=0x7f0b0001;
        public static final int xscreen_mng_tab_apps_image_padding_top=0x7f0b0002;
        public static final int xscreen_mng_tab_apps_image_padding_right=0x7f0b0003;
        public static final int xscreen_mng_tab_apps_image_padding_bottom=0x7f0b0004;
        public static final int xscreen_mng_tab_widgets_text_size_edit=0x7f0b0005;
        public static final int xdock_layout_padding_left=0x7f0b0006;
        public static final int xdock_layout_apps_padding_distance=0x7f0b0007;
        public static final int leos_workspace_cell_width=0x7f0b0008;
        public static final int leos_workspace_cell_height=0x7f0b0009;
        public static final int workspace_icon_text_size=0x7f0b000a;
        public static final int page_indicator_height=0x7f0b000b;
        public static final int dock_height=0x7f0b000c;
        public static final int grid_layout_padding_left=0x7f0b0a00;
        public static final int grid_layout_padding_right=0x7f0b0a01;
        public static final int grid_app_icon_size=0x7f0b0a02;
        public static final int grid_layout_item_width=0x7f0b0a03;
        public static final int grid_layout_bottom_gap=0x7f0b0a04;
        public static final int xpage_text_width=0x7f0b0d00;
        public static final int app_icon_size=0x7f0b0e00;
        public static final int xlauncher_widget_padding=0x7f0b0d11;
        public static final int xscreen_mng_arrow_padding_left=0x7f0b0d12;
        public static final int xscreen_mng_arrow_padding_right=0x7f0b0d13;
        public static final int xscreen_mng_hori_arrow_padding_top=0x7f0b0d14;
        public static final int xscreen_mng_icon_pkg_size=0x7f0b0d15;
        public static final int xscreen_mng_tab_apps_padding_bottom=0x7f0b0d16;
        public static final int xscreen_mng_tab_apps_padding_left=0x7f0b0d17;
        public static final int xscreen_mng_tab_apps_padding_right=0x7f0b0d18;
        public static final int xscreen_mng_tab_apps_padding_top=0x7f0b0d19;
        public static final int xscreen_mng_tab_apps_text_size=0x7f0b0d1a;
        public static final int xscreen_mng_tab_gap=0x7f0b0d1b;
        public static final int xscreen_mng_tab_text_size=0x7f0b0d1c;
        public static final int xscreen_mng_tab_widget_divider_height=0x7f0b0d1d;
        public static final int xscreen_mng_tab_widget_padding_bottom=0x7f0b0d1e;
        public static final int xscreen_mng_tab_widget_padding_top=0x7f0b0d1f;
        public static final int xscreen_mng_tab_widgets_padding_bottom=0x7f0b0d20;
        public static final int xscreen_mng_tab_widgets_padding_bottom_edit=0x7f0b0d21;
        public static final int xscreen_mng_tab_widgets_padding_left=0x7f0b0d22;
        public static final int xscreen_mng_tab_widgets_padding_right=0x7f0b0d23;
        public static final int xscreen_mng_tab_widgets_padding_top=0x7f0b0d24;
        public static final int xscreen_mng_tab_widgets_padding_top_edit=0x7f0b0d25;
        public static final int xscreen_mng_widgets_host_height_edit=0x7f0b0d26;
        public static final int xscreen_mng_widgets_host_padding_horizatal_edit=0x7f0b0d27;
        public static final int xscreen_mng_tab_height=0x7f0b0d28;
    }
    public static final class drawable {
        public static final int ime_number_0=0x7f020a00;
        public static final int ime_number_1=0x7f020a01;
        public static final int ime_number_2=0x7f020a02;
        public static final int ime_number_3=0x7f020a03;
        public static final int ime_number_4=0x7f020a04;
        public static final int ime_number_5=0x7f020a05;
        public static final int ime_number_6=0x7f020a06;
        public static final int ime_number_7=0x7f020a07;
        public static final int ime_number_8=0x7f020a08;
        public static final int ime_number_9=0x7f020a09;
        public static final int ime_number_open=0x7f020a0a;
        public static final int ime_number_del=0x7f020a0b;
        public static final int battery_progress_icon=0x7f020900;
        public static final int notification_battery_mask=0x7f020901;
        public static final int notification_battery_value=0x7f020902;
        public static final int notification_battery_value_warn=0x7f020903;
        public static final int notify_icon4me_big=0x7f020904;
        public static final int tool_cellular_off=0x7f020905;
        public static final int tool_cellular_on=0x7f020906;
        public static final int tool_locate_off=0x7f020907;
        public static final int tool_locate_on=0x7f020908;
        public static final int tool_ringtone_off=0x7f020909;
        public static final int tool_ringtone_on=0x7f02090a;
        public static final int tool_rotate_off=0x7f02090b;
        public static final int tool_rotate_on=0x7f02090c;
        public static final int tool_torch_off=0x7f02090d;
        public static final int tool_torch_on=0x7f02090e;
        public static final int tool_vibrate_on=0x7f02090f;
        public static final int tool_wifi_off=0x7f020910;
        public static final int tool_wifi_on=0x7f020911;
        public static final int ic_add_page=0x7f020d00;
        public static final int ic_delete_page=0x7f020d01;
        public static final int weather_icon_sun=0x7f020f00;
        public static final int weather_icon_cloud=0x7f020f01;
        public static final int weather_icon_rain=0x7f020f02;
        public static final int weather_icon_snow=0x7f020f03;
        public static final int weather_icon_fog=0x7f020f04;
        public static final int weather_icon_storm=0x7f020f05;
        public static final int hot_city=0x7f020f06;
        public static final int lotus_icon=0x7f020d10;
        public static final int weather_square_widget_icon_show=0x7f020d11;
        public static final int weather_widget_square_details_city_bg=0x7f020d12;
        public static final int xscreen_folder_icon=0x7f020d13;
        public static final int xscreen_other_widget=0x7f020d14;
        public static final int xscreen_tab_area_bg=0x7f020d15;
        public static final int xscreen_tab_widget_arrow_left=0x7f020d16;
        public static final int xscreen_tab_widget_arrow_right=0x7f020d17;
        public static final int xscreen_tab_widget_arrow_up=0x7f020d18;
        public static final int xscreen_tab_widget_arrow_down=0x7f020d19;
        public static final int xscreen_tab_host_arrow_bg_up=0x7f020d1a;
        public static final int xscreen_tab_host_arrow_bg_down=0x7f020d1b;
        public static final int xscreen_tab_widget_divider=0x7f020d1c;
        public static final int xscreen_tab_indicator_on=0x7f020d1d;
        public static final int xscreen_tab_indicator_off=0x7f020d1e;
        public static final int xscreen_tab_widget_full_bg=0x7f020d1f;
        public static final int xscreen_tab_widget_indicator_selector=0x7f020d20;
        public static final int tab_widget_indicator_selector=0x7f020d21;
        public static final int ic_launcher_app=0x7f021100;
        public static final int ic_launcher_widget=0x7f021101;
        public static final int ic_launcher_shortcut=0x7f021102;
        public static final int ic_launcher_folder=0x7f021103;
        public static final int ic_launcher_wallpaper=0x7f021104;
        public static final int ic_add_title_icon=0x7f021105;
        public static final int dialog_title_back_arrow=0x7f021106;
        public static final int pick_item_added=0x7f021107;
        public static final int wallpaper_grass=0x7f021200;
        public static final int clear_banner_head=0x7f021201;
    }
}
