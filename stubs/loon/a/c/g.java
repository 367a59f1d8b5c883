// Stand-in for the game engine (loon), which cannot be had: the sprite batch. Nothing is rasterised:
// each draw notes its texture, or "rect" for an untextured one.
package loon.a.c;

import loon.b.c.c.v;

public class g {
	public void a(v texture, loon.b.b.c dst, loon.b.b.c clip, loon.b.c.c_2 colour, float angle, loon.b.b.f origin, i flip) {
		loon.Notes.drawn(texture.path);
	}

	public void a(v texture, float x, float y) {
		loon.Notes.drawn(texture.path);
	}

	public void a(float x, float y, float w, float h) {
		loon.Notes.drawn("rect");
	}

	/** Sets the blend mode. */
	public void a(h blend) {
	}

	/** Flushes what was batched: nothing is. */
	public void g() {
	}
}
