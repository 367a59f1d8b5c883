// Stand-in for the game engine (loon), which cannot be had: the UI graphics. Nothing is rasterised:
// textures and texts are noted, and clip and colour change nothing.
package loon.b.c.c;

public class i {
	private loon.b.c.h font = new loon.b.c.h();

	public void a(v texture, int x, int y) {
		loon.Notes.drawn(texture.path);
	}

	/** Clips to x, y, w, h. */
	public void a(int x, int y, int w, int h) {
	}

	/** Ends the clip. */
	public void k() {
	}

	public loon.b.c.h s() {
		return font;
	}

	public void a(loon.b.c.h font) {
		this.font = font;
	}

	public void b(loon.b.c.c_2 colour) {
	}

	public void a(String text, int x, int y) {
		loon.Notes.text(text);
	}

	/** Restores the colour. */
	public void h() {
	}
}
