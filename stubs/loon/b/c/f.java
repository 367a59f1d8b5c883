// Stand-in for the game engine (loon), which cannot be had: a container of components.
package loon.b.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class f extends d {
	/** Clips the children to the container's area. */
	protected boolean t;
	private final Object lock = new Object();
	private final List<d> children = new ArrayList<>();
	private int drawnFrame = -1;

	public f(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	public void a(d child) {
		children.add(child);
		child.parent = this;
	}

	public Object D() {
		return lock;
	}

	/** Whether the container is closed; the game never closes one. */
	public boolean v() {
		return false;
	}

	@Override
	public void a(loon.b.c.c.i g) {
		if (!v() && i()) {
			synchronized (D()) {
				super.a(g);
				if (t) {
					g.a(q(), r(), e(), f());
				}
				b(g);
				if (t) {
					g.k();
				}
			}
		}
	}

	/** Draws the children, lower layers first, once a frame. */
	public void b(loon.b.c.c.i g) {
		if (drawnFrame == loon.Notes.frame) {
			return;
		}
		drawnFrame = loon.Notes.frame;
		for (d child : byLayer(children)) {
			child.a(g);
		}
	}

	@Override
	public d at(float px, float py) {
		if (!i()) {
			return null;
		}
		List<d> ordered = byLayer(children);
		for (int n = ordered.size() - 1; n >= 0; n--) {
			d hit = ordered.get(n).at(px, py);
			if (hit != null) {
				return hit;
			}
		}
		return super.at(px, py);
	}

	/** Engine side: the components by layer, stable, so later added ones come after. */
	public static List<d> byLayer(List<d> components) {
		List<d> ordered = new ArrayList<>(components);
		ordered.sort(Comparator.comparingInt(d::layer));
		return ordered;
	}
}
