package com.weldator.apps.launcher;

/**
 * Raw resource IDs, type 0x06, are read as byte streams through Resources.openRawResource.
 */
public final class R$raw {
    public static final int game = 0x7f060000;
    public static final int icon_background = 0x7f060001;
    public static final int life = 0x7f060002;
    public static final int media = 0x7f060003;
    public static final int sociality = 0x7f060004;
    public static final int tool = 0x7f060005;
}
