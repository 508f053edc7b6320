/*
 * Android layout resource IDs for seven screens and dialogs, each a compile-time int constant,
 * declared alphabetically and numbered consecutively from 0x7f030089 to 0x7f03008f.
 */
package cn.weldator.umeng;

public final class R$layout {
    public static final int umeng_common_download_notification = 0x7f030089;
    public static final int umeng_fb_activity_contact = 0x7f03008a;
    public static final int umeng_fb_activity_conversation = 0x7f03008b;
    public static final int umeng_fb_list_header = 0x7f03008c;
    public static final int umeng_fb_list_item = 0x7f03008d;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f03008e;
    public static final int umeng_update_dialog = 0x7f03008f;
}
