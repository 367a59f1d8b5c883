// Stand-in for the game engine (loon), which cannot be had: a touch, in game coordinates.
package loon.b.d;

public class k {
	private final float x, y;

	public k(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float d() {
		return x;
	}

	public float e() {
		return y;
	}

	/** The raw x and y: the view's coordinates are the game's. */
	public float f() {
		return x;
	}

	public float g() {
		return y;
	}
}
