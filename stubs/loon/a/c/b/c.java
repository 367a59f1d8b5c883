// Stand-in for the game engine (loon), which cannot be had: the screen a game extends. It holds the
// shown sprites and components, draws them after the screen's own drawing, and hands on touches.
package loon.a.c.b;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import loon.b.c.d;

public abstract class c {
	private final List<loon.a.c.f> sprites = new ArrayList<>();
	private final List<d> components = new ArrayList<>();
	private loon.b.c.a.b pressed;

	/** Loads the screen. */
	public abstract void A();

	public abstract loon.b.d.o B();

	/** Draws a frame. */
	public abstract void a(loon.a.c.g g);

	/** Runs a frame. */
	public abstract void a(loon.b.f.a timer);

	/** A key went down. */
	public abstract void a(loon.b.d.h key);

	/** Touch down. */
	public abstract void a(loon.b.d.k touch);

	/** Touch up. */
	public abstract void b(loon.b.d.k touch);

	/** Touch move. */
	public abstract void c(loon.b.d.k touch);

	public void a(d component) {
		if (!components.contains(component)) {
			components.add(component);
			component.parent = this;
		}
	}

	public void a(loon.a.c.f sprite) {
		if (!sprites.contains(sprite)) {
			sprites.add(sprite);
		}
	}

	public void b(d component) {
		if (components.remove(component)) {
			component.parent = null;
		}
	}

	/** A dark overlay over the screen, alpha from 0 to 1. */
	public void c(float alpha) {
		if (alpha > 0f) {
			loon.Notes.drawn("overlay");
		}
	}

	/** A filled rectangle in colour r, g, b. */
	public void a(loon.b.b.c rect, float r, float g, float b) {
		loon.Notes.drawn("rect");
	}

	/** Engine side: the shown sprites, then the shown components, lower layers first. */
	public void draw(loon.a.c.g batch, loon.b.c.c.i ui) {
		for (loon.a.c.f sprite : sprites) {
			sprite.draw(batch);
		}
		for (d component : loon.b.c.f.byLayer(components)) {
			component.a(ui);
		}
	}

	/**
	 * Engine side: a touch in game coordinates. Down presses the button under it, up clicks the
	 * topmost shown component under it (higher layer, then later added, children first).
	 */
	public void touch(int action, float x, float y) {
		loon.b.d.k touch = new loon.b.d.k(x, y);
		d top = componentAt(x, y);
		if (action == MotionEvent.ACTION_DOWN) {
			if (top instanceof loon.b.c.a.b) {
				pressed = (loon.b.c.a.b) top;
				pressed.pressed = true;
			}
			a(touch);
		} else if (action == MotionEvent.ACTION_MOVE) {
			c(touch);
		} else if (action == MotionEvent.ACTION_UP) {
			if (pressed != null) {
				pressed.pressed = false;
				pressed = null;
			}
			if (top != null && top.r != null) {
				top.r.a(top);
			}
			b(touch);
		}
	}

	private d componentAt(float x, float y) {
		List<d> ordered = loon.b.c.f.byLayer(components);
		for (int n = ordered.size() - 1; n >= 0; n--) {
			d hit = ordered.get(n).at(x, y);
			if (hit != null) {
				return hit;
			}
		}
		return null;
	}
}
