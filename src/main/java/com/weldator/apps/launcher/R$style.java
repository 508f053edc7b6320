package com.weldator.apps.launcher;

/**
 * Style and theme IDs, type 0x0e, are passed to calls such as setTheme or a ContextThemeWrapper.
 * Fields are sorted by name in ASCII order, uppercase before lowercase, but the IDs do not follow
 * that order, so no ID can be inferred from its neighbours.
 */
public final class R$style {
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
