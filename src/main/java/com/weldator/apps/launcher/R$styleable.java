package com.weldator.apps.launcher;

/**
 * Each int[] lists attribute IDs for one styleable. The int beside it is a position in that array,
 * and it is also the index into the TypedArray that obtainStyledAttributes returns for it. The
 * array and its index constants must change together. A reordered array with stale indices reads
 * the wrong attribute without any error.
 */
public final class R$styleable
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
