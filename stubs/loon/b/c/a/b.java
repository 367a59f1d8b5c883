// Stand-in for the game engine (loon), which cannot be had: an image button (images[0] normal,
// images[1] pressed), with no text of its own.
package loon.b.c.a;

public abstract class b extends loon.b.c.d {
	/** Engine side: between a touch down on the button and the up. */
	public boolean pressed;
	private final loon.b.c.h font = new loon.b.c.h();
	private final loon.b.c.c_2 colour = new loon.b.c.c_2(1f, 1f, 1f, 1f);

	public b(loon.b.c.c.v[] images, int width, int height, int x, int y) {
		super(x, y, width, height);
		this.images = images;
	}

	public boolean B() {
		return pressed;
	}

	public String C() {
		return null;
	}

	public loon.b.c.h D() {
		return font;
	}

	public loon.b.c.c_2 E() {
		return colour;
	}

	public int F() {
		return 0;
	}

	public int G() {
		return 0;
	}
}
