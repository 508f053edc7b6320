package com.weldator.apps.launcher;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it
 * instead of reading it from here at run time. Changing a value without rebuilding those classes
 * leaves them using the old number. The values must also match the IDs built into the compiled
 * layouts and resource table, so they change only when the resources are rebuilt.
 */
public final class R$id {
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
}
