package com.solnefen.game;

/**
 * Android raw resource identifiers, matched to the packaged resources.
 */
public final class R$raw {
    public static final int bg = 0x7f040000;
    public static final int eat = 0x7f040001;
    public static final int fail = 0x7f040002;
    public static final int win = 0x7f040003;
}
