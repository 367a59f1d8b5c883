package com.solnefen.game;

/**
 * Android dimension resource identifiers, matched to the packaged resources.
 */
public final class R$dimen {
    public static final int padding_large = 0x7f050002;
    public static final int padding_medium = 0x7f050001;
    public static final int padding_small = 0x7f050000;
}
