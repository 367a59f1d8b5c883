package com.solnefen.game;

/**
 * Android view id identifiers, matched to the packaged resources.
 */
public final class R$id {
    public static final int menu_settings = 0x7f090000;
}
