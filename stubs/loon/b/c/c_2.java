// Stand-in for the game engine (loon), which cannot be had: a colour. Nothing is rasterised, so
// only its alpha is kept.
package loon.b.c;

public class c_2 {
	/** Alpha. */
	public float N;

	public c_2(float red, float green, float blue, float alpha) {
		b(alpha, red, green, blue);
	}

	/** Opaque white. */
	public c_2(byte unused) {
		this(1f, 1f, 1f, 1f);
	}

	public void b(float alpha, float red, float green, float blue) {
		N = alpha;
	}
}
