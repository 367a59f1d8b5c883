// Stand-in for the game engine (loon), which cannot be had: a font of fixed-width glyphs.
package loon.b.c;

public class h {
	private final int size = 16;

	/** The width of a text. */
	public int a(String text) {
		return text.length() * size / 2;
	}

	public int d() {
		return size;
	}
}
