// Stand-in for the game engine (loon), which cannot be had: a click listener.
package loon.b.c.a;

public interface a {
	void a(loon.b.c.d clicked);
}
