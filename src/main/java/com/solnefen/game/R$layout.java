package com.solnefen.game;

/**
 * Android layout resource identifiers, matched to the packaged resources.
 */
public final class R$layout {
    public static final int activity_main = 0x7f030000;
}
