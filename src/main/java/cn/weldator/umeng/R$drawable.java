/*
 * Maps each drawable name to an Android resource ID held as a static final int, so code can refer
 * to images and selectors by constant rather than by raw number. The 55 entries are declared in
 * alphabetical order, and their values run without gaps from 0x7f02018d to 0x7f0201c3, so each
 * value is one more than the one above it. These are compile-time constants, so Java copies them
 * into any class that reads them. A changed value only reaches those callers once they are
 * recompiled.
 */
package cn.weldator.umeng;

public final class R$drawable {
    /**
     * The common group opens the range with three gradients, green, orange and red, at 0x7f02018d
     * through 0x7f02018f.
     */
    public static final int umeng_common_gradient_green = 0x7f02018d;
    public static final int umeng_common_gradient_orange = 0x7f02018e;
    public static final int umeng_common_gradient_red = 0x7f02018f;
    public static final int umeng_fb_arrow_right = 0x7f020190;
    public static final int umeng_fb_back_normal = 0x7f020191;
    public static final int umeng_fb_back_selected = 0x7f020192;
    /**
     * Each _selector entry sits right after the variants that share its stem; here back_normal and
     * back_selected are just above it, at 0x7f020191 and 0x7f020192.
     */
    public static final int umeng_fb_back_selector = 0x7f020193;
    public static final int umeng_fb_bar_bg = 0x7f020194;
    public static final int umeng_fb_btn_bg_selector = 0x7f020195;
    public static final int umeng_fb_conversation_bg = 0x7f020196;
    /**
     * The fb group has its own green and orange gradients at 0x7f020197 and 0x7f020198, separate
     * constants from the common ones at 0x7f02018d and 0x7f02018e.
     */
    public static final int umeng_fb_gradient_green = 0x7f020197;
    public static final int umeng_fb_gradient_orange = 0x7f020198;
    public static final int umeng_fb_gray_frame = 0x7f020199;
    public static final int umeng_fb_list_item = 0x7f02019a;
    public static final int umeng_fb_list_item_pressed = 0x7f02019b;
    public static final int umeng_fb_list_item_selector = 0x7f02019c;
    public static final int umeng_fb_logo = 0x7f02019d;
    public static final int umeng_fb_point_new = 0x7f02019e;
    public static final int umeng_fb_point_normal = 0x7f02019f;
    public static final int umeng_fb_reply_left_bg = 0x7f0201a0;
    public static final int umeng_fb_reply_right_bg = 0x7f0201a1;
    public static final int umeng_fb_see_list_normal = 0x7f0201a2;
    public static final int umeng_fb_see_list_pressed = 0x7f0201a3;
    public static final int umeng_fb_see_list_selector = 0x7f0201a4;
    public static final int umeng_fb_statusbar_icon = 0x7f0201a5;
    public static final int umeng_fb_submit_selector = 0x7f0201a6;
    public static final int umeng_fb_tick_normal = 0x7f0201a7;
    public static final int umeng_fb_tick_selected = 0x7f0201a8;
    public static final int umeng_fb_tick_selector = 0x7f0201a9;
    public static final int umeng_fb_top_banner = 0x7f0201aa;
    public static final int umeng_fb_user_bubble = 0x7f0201ab;
    public static final int umeng_fb_write_normal = 0x7f0201ac;
    public static final int umeng_fb_write_pressed = 0x7f0201ad;
    public static final int umeng_fb_write_selector = 0x7f0201ae;
    /**
     * The update group starts here at 0x7f0201af and runs to the end of the class; its check-box
     * names pair off and on with focused, pressed and plain variants.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f0201af;
    public static final int umeng_update_btn_check_off_holo_light = 0x7f0201b0;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f0201b1;
    public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f0201b2;
    public static final int umeng_update_btn_check_on_holo_light = 0x7f0201b3;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f0201b4;
    public static final int umeng_update_button_cancel_bg_focused = 0x7f0201b5;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f0201b6;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f0201b7;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f0201b8;
    public static final int umeng_update_button_check_selector = 0x7f0201b9;
    public static final int umeng_update_button_close_bg_selector = 0x7f0201ba;
    public static final int umeng_update_button_ok_bg_focused = 0x7f0201bb;
    public static final int umeng_update_button_ok_bg_normal = 0x7f0201bc;
    public static final int umeng_update_button_ok_bg_selector = 0x7f0201bd;
    public static final int umeng_update_button_ok_bg_tap = 0x7f0201be;
    public static final int umeng_update_close_bg_normal = 0x7f0201bf;
    public static final int umeng_update_close_bg_tap = 0x7f0201c0;
    public static final int umeng_update_dialog_bg = 0x7f0201c1;
    public static final int umeng_update_title_bg = 0x7f0201c2;
    public static final int umeng_update_wifi_disable = 0x7f0201c3;
}
