/*
 * Android string resource IDs for update prompts, download notifications and feedback screens,
 * each a static final int constant. The values fall into two separate consecutive runs. The 14
 * UM-prefixed names take 0x7f0d0005 to 0x7f0d0012, and the 29 umeng_ names take 0x7f0d0423 to
 * 0x7f0d043f, so the IDs are not contiguous across the class.
 */
package cn.weldator.umeng;

public final class R$string {
    /**
     * Each UM name is one above the previous: UMAppUpdate is 0x7f0d0005 and UMBreak_Network
     * 0x7f0d0006, rising up to UMUpdateTitle at 0x7f0d0012.
     */
    public static final int UMAppUpdate = 0x7f0d0005;
    public static final int UMBreak_Network = 0x7f0d0006;
    public static final int UMDialog_InstallAPK = 0x7f0d0007;
    public static final int UMGprsCondition = 0x7f0d0008;
    public static final int UMIgnore = 0x7f0d0009;
    public static final int UMNewVersion = 0x7f0d000a;
    public static final int UMNotNow = 0x7f0d000b;
    public static final int UMTargetSize = 0x7f0d000c;
    public static final int UMToast_IsUpdating = 0x7f0d000d;
    public static final int UMUpdateCheck = 0x7f0d000e;
    public static final int UMUpdateContent = 0x7f0d000f;
    public static final int UMUpdateNow = 0x7f0d0010;
    public static final int UMUpdateSize = 0x7f0d0011;
    public static final int UMUpdateTitle = 0x7f0d0012;
    /**
     * The umeng_ run restarts far above the UM run, at 0x7f0d0423, a jump of 0x411 from
     * UMUpdateTitle, so one run's values cannot be inferred from the other's.
     */
    public static final int umeng_common_action_cancel = 0x7f0d0423;
    public static final int umeng_common_action_continue = 0x7f0d0424;
    public static final int umeng_common_action_info_exist = 0x7f0d0425;
    public static final int umeng_common_action_pause = 0x7f0d0426;
    public static final int umeng_common_download_failed = 0x7f0d0427;
    public static final int umeng_common_download_finish = 0x7f0d0428;
    public static final int umeng_common_download_notification_prefix = 0x7f0d0429;
    public static final int umeng_common_icon = 0x7f0d042a;
    public static final int umeng_common_info_interrupt = 0x7f0d042b;
    public static final int umeng_common_network_break_alert = 0x7f0d042c;
    public static final int umeng_common_patch_finish = 0x7f0d042d;
    public static final int umeng_common_pause_notification_prefix = 0x7f0d042e;
    public static final int umeng_common_silent_download_finish = 0x7f0d042f;
    public static final int umeng_common_start_download_notification = 0x7f0d0430;
    public static final int umeng_common_start_patch_notification = 0x7f0d0431;
    /**
     * umeng_fb_back, umeng_fb_contact_info, umeng_fb_contact_update_at and umeng_fb_send also
     * exist in R$id with other values, and the class name in the reference decides which constant
     * is read.
     */
    public static final int umeng_fb_back = 0x7f0d0432;
    public static final int umeng_fb_contact_info = 0x7f0d0433;
    public static final int umeng_fb_contact_info_hint = 0x7f0d0434;
    public static final int umeng_fb_contact_title = 0x7f0d0435;
    public static final int umeng_fb_contact_update_at = 0x7f0d0436;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f0d0437;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f0d0438;
    public static final int umeng_fb_notification_ticker_text = 0x7f0d0439;
    public static final int umeng_fb_powered_by = 0x7f0d043a;
    public static final int umeng_fb_reply_content_default = 0x7f0d043b;
    public static final int umeng_fb_reply_content_hint = 0x7f0d043c;
    public static final int umeng_fb_reply_date_default = 0x7f0d043d;
    public static final int umeng_fb_send = 0x7f0d043e;
    public static final int umeng_fb_title = 0x7f0d043f;
}
