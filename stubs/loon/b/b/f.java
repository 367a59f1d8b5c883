// Stand-in for the game engine (loon), which cannot be had: a vector.
package loon.b.b;

public class f {
	public static final f a_3 = new f();
	public float b, c;

	public f() {
	}

	public f(float x, float y) {
		c(x, y);
	}

	public void c(float x, float y) {
		b = x;
		c = y;
	}
}
