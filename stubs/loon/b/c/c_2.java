// Stand-in for the game engine (loon), which cannot be had: a colour.
package loon.b.c;

public class c_2 {
	private float red, green, blue;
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
		this.red = red;
		this.green = green;
		this.blue = blue;
		N = alpha;
	}
}
