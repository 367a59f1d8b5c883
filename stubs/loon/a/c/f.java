// Stand-in for the game engine (loon), which cannot be had: a plain sprite, its size its texture's.
package loon.a.c;

import loon.b.c.c.v;

public class f {
	private final v texture;
	private float x, y;
	private boolean shown = true;

	public f(v texture) {
		this.texture = texture;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a(boolean shown) {
		this.shown = shown;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public int e() {
		return texture.d();
	}

	public int f() {
		return texture.e();
	}

	/** Engine side: draws it when shown. */
	public void draw(g batch) {
		if (shown) {
			batch.a(texture, x, y);
		}
	}
}
