package com.solnefen.game;

/**
 * Holds no attribute identifiers.
 */
public final class R$attr {}
