package com.solnefen.game;

/**
 * Android drawable resource identifiers, matched to the packaged resources.
 */
public final class R$drawable {
    public static final int icon = 0x7f020000;
}
