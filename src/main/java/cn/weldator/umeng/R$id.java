/*
 * Android view IDs for the notification, feedback and update layouts, one static final int per
 * name, so views can be looked up by constant. The 30 values fill 0x7f0801ad through 0x7f0801ca
 * with no gaps. Unlike the other tables here, the alphabetical declaration order does not follow
 * numeric order, so nothing should assume the values are sorted.
 */
package cn.weldator.umeng;

public final class R$id {
    public static final int umeng_common_icon_view = 0x7f0801ad;
    /**
     * Declared second but valued 0x7f0801b1, four above umeng_common_icon_view at 0x7f0801ad,
     * while the notification_controller line below takes 0x7f0801ae.
     */
    public static final int umeng_common_notification = 0x7f0801b1;
    public static final int umeng_common_notification_controller = 0x7f0801ae;
    public static final int umeng_common_progress_bar = 0x7f0801b4;
    public static final int umeng_common_progress_text = 0x7f0801b3;
    public static final int umeng_common_rich_notification_cancel = 0x7f0801b0;
    public static final int umeng_common_rich_notification_continue = 0x7f0801af;
    public static final int umeng_common_title = 0x7f0801b2;
    /**
     * Names shared with R$string, such as umeng_fb_back, are separate constants with different
     * values: 0x7f0801b6 here versus 0x7f0d0432 there.
     */
    public static final int umeng_fb_back = 0x7f0801b6;
    public static final int umeng_fb_contact_header = 0x7f0801b5;
    public static final int umeng_fb_contact_info = 0x7f0801b8;
    public static final int umeng_fb_contact_update_at = 0x7f0801b9;
    public static final int umeng_fb_conversation_contact_entry = 0x7f0801bb;
    public static final int umeng_fb_conversation_header = 0x7f0801ba;
    public static final int umeng_fb_conversation_list_wrapper = 0x7f0801bc;
    public static final int umeng_fb_conversation_umeng_logo = 0x7f0801c1;
    public static final int umeng_fb_list_reply_header = 0x7f0801c2;
    public static final int umeng_fb_reply_content = 0x7f0801c0;
    public static final int umeng_fb_reply_content_wrapper = 0x7f0801be;
    public static final int umeng_fb_reply_date = 0x7f0801c3;
    public static final int umeng_fb_reply_list = 0x7f0801bd;
    public static final int umeng_fb_save = 0x7f0801b7;
    public static final int umeng_fb_send = 0x7f0801bf;
    public static final int umeng_update_content = 0x7f0801c6;
    public static final int umeng_update_id_cancel = 0x7f0801c9;
    public static final int umeng_update_id_check = 0x7f0801c7;
    public static final int umeng_update_id_close = 0x7f0801c5;
    public static final int umeng_update_id_ignore = 0x7f0801ca;
    public static final int umeng_update_id_ok = 0x7f0801c8;
    public static final int umeng_update_wifi_indicator = 0x7f0801c4;
}
