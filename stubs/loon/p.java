// Stand-in for the game engine (loon), which cannot be had: the start settings.
package loon;

public class p {
	/** Width and height of the game, and frames a second. */
	public int a = 800, b = 480, c = 60;
	public boolean g, d;
}
