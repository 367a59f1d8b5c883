/*
 * Subclass of v that adds no behaviour; its constructor passes the string to v's.
 */
package com.solnefen.graphics;

import loon.b.c.c.v;

public final class AssetTexture extends v {

	public AssetTexture(String string) {
		super(string);
	}
}
