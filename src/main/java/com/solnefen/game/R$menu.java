package com.solnefen.game;

/**
 * Android menu resource identifiers, matched to the packaged resources.
 */
public final class R$menu {
    public static final int activity_main = 0x7f080000;
}
