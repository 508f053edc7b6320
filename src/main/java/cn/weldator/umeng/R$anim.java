/*
 * Android animation resource IDs for four slide transitions, numbered consecutively from
 * 0x7f040023 to 0x7f040026 in declaration order.
 */
package cn.weldator.umeng;

public final class R$anim {
    public static final int umeng_fb_slide_in_from_left = 0x7f040023;
    public static final int umeng_fb_slide_in_from_right = 0x7f040024;
    public static final int umeng_fb_slide_out_from_left = 0x7f040025;
    public static final int umeng_fb_slide_out_from_right = 0x7f040026;
}
