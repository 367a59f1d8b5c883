// Stand-in for the game engine (loon), which cannot be had: a map, a sprite that can be moved by.
package loon.a.c.a;

public class d extends loon.a.c.f {
	public d(loon.b.c.c.v texture) {
		super(texture);
	}

	/** Readies the map for drawing: the stand-in has nothing to ready. */
	public void h() {
	}

	public void b(float dx, float dy) {
		a(b() + dx, c() + dy);
	}
}
