// Stand-in for the game engine (loon), which cannot be had: a layer that shows its frames in turn.
package loon.b.c.a;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class d extends loon.b.c.d {
	private final List<loon.b.c.c.v> frames = new ArrayList<>();

	public d(int width, int height) {
		super(0, 0, width, height);
	}

	public void b(loon.b.c.c.v frame) {
		frames.add(frame);
	}

	@Override
	public void a(loon.b.c.c.i g, int x, int y, loon.b.c.d component, loon.b.c.c.v[] images) {
		if (!frames.isEmpty()) {
			g.a(frames.get((int) (SystemClock.uptimeMillis() / 100 % frames.size())), x, y);
		}
	}
}
