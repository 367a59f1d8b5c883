// Stand-in for the game engine (loon), which cannot be had: a frame's time.
package loon.b.f;

public class a {
	private final long elapsed;

	public a(long elapsed) {
		this.elapsed = elapsed;
	}

	/** Milliseconds since the last frame. */
	public long a() {
		return elapsed;
	}
}
