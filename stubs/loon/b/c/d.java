// Stand-in for the game engine (loon), which cannot be had: a UI component, placed relative to its
// container (or the screen), shown on a layer.
package loon.b.c;

public abstract class d {
	/** The click listener. */
	public loon.b.c.a.a r;
	/** Engine side: the container or screen that shows it, null when it is not shown. */
	public Object parent;
	protected loon.b.c.c.v[] images;
	private float x, y;
	private final int width, height;
	private int layer;
	private boolean shown = true;

	protected d(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Draws the component at screen x, y with its images. */
	public abstract void a(loon.b.c.c.i g, int x, int y, d component, loon.b.c.c.v[] images);

	public void a(loon.b.c.c.i g) {
		if (i()) {
			a(g, q(), r(), this, images);
		}
	}

	public void b(boolean shown) {
		this.shown = shown;
	}

	public boolean i() {
		return shown;
	}

	public void b(int layer) {
		this.layer = layer;
	}

	/** Engine side: the layer; higher layers are drawn later and touched first. */
	public int layer() {
		return layer;
	}

	public float b() {
		return x;
	}

	public void b(float x) {
		this.x = x;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public int e() {
		return width;
	}

	public int f() {
		return height;
	}

	public int q() {
		return (int) x + (parent instanceof d ? ((d) parent).q() : 0);
	}

	public int r() {
		return (int) y + (parent instanceof d ? ((d) parent).r() : 0);
	}

	public Object o() {
		return parent;
	}

	/** Engine side: the shown component under the point, this one's children before it. */
	public d at(float px, float py) {
		return i() && px >= q() && px < q() + e() && py >= r() && py < r() + f() ? this : null;
	}
}
