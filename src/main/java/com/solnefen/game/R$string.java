package com.solnefen.game;

/**
 * Android string resource identifiers, matched to the packaged resources.
 */
public final class R$string {
    public static final int app_name = 0x7f060000;
    public static final int hello_world = 0x7f060001;
    public static final int menu_settings = 0x7f060002;
    public static final int title_activity_main = 0x7f060003;
}
