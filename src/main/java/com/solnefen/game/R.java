package com.solnefen.game;

public final class R {
    /**
     * Holds no attribute identifiers.
     */
    public static final class attr {}

    /**
     * Android dimension resource identifiers, matched to the packaged resources.
     */
    public static final class dimen {
        public static final int padding_large = 0x7f050002;
        public static final int padding_medium = 0x7f050001;
        public static final int padding_small = 0x7f050000;
    }

    /**
     * Android drawable resource identifiers, matched to the packaged resources.
     */
    public static final class drawable {
        public static final int icon = 0x7f020000;
    }

    /**
     * Android view id identifiers, matched to the packaged resources.
     */
    public static final class id {
        public static final int menu_settings = 0x7f090000;
    }

    /**
     * Android layout resource identifiers, matched to the packaged resources.
     */
    public static final class layout {
        public static final int activity_main = 0x7f030000;
    }

    /**
     * Android menu resource identifiers, matched to the packaged resources.
     */
    public static final class menu {
        public static final int activity_main = 0x7f080000;
    }

    /**
     * Android raw resource identifiers, matched to the packaged resources.
     */
    public static final class raw {
        public static final int bg = 0x7f040000;
        public static final int eat = 0x7f040001;
        public static final int fail = 0x7f040002;
        public static final int win = 0x7f040003;
    }

    /**
     * Android string resource identifiers, matched to the packaged resources.
     */
    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int hello_world = 0x7f060001;
        public static final int menu_settings = 0x7f060002;
        public static final int title_activity_main = 0x7f060003;
    }

    /**
     * Android style resource identifiers, matched to the packaged resources.
     */
    public static final class style {
        public static final int AppTheme = 0x7f070000;
    }
}
