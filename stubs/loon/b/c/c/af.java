// Stand-in for the game engine (loon), which cannot be had: textures.
package loon.b.c.c;

public final class af {
	public static v a(String path) {
		return new v(path);
	}
}
