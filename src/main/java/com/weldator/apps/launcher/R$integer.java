package com.weldator.apps.launcher;

/**
 * Each field holds the resource id of an integer, not the integer. The type is 0x0C, so 2131492864
 * is 0x7F0C0000. Read the value with Resources.getInteger(id). If the field is used directly as a
 * count, size or duration, it yields a number above two billion. These are inlined compile-time
 * constants, so callers must be recompiled when a value changes.
 */
public final class R$integer {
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
