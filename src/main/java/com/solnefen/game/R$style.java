package com.solnefen.game;

/**
 * Android style resource identifiers, matched to the packaged resources.
 */
public final class R$style {
    public static final int AppTheme = 0x7f070000;
}
