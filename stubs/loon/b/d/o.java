// Stand-in for the game engine (loon), which cannot be had: a screen transition (none is shown).
package loon.b.d;

public final class o {
	public static o a() {
		return new o();
	}
}
