// Stand-in for the game engine (loon), which cannot be had: a rectangle (x, y, width, height).
package loon.b.b;

public class c {
	public float a, b, c, d;

	public void a(float x, float y, float width, float height) {
		a = x;
		b = y;
		c = width;
		d = height;
	}
}
