/*
 * Two Android color resource IDs for the normal and pressed button states, at adjacent values.
 */
package cn.weldator.umeng;

public final class R$color {
    public static final int umeng_fb_color_btn_normal = 0x7f0a009f;
    public static final int umeng_fb_color_btn_pressed = 0x7f0a00a0;
}
