package com.weldator.apps.launcher;

/**
 * Each constant is the resource ID of one XML file and is passed where an XML resource ID is
 * expected.
 */
public final class R$xml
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
