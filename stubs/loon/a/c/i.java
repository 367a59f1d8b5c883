// Stand-in for the game engine (loon), which cannot be had: flips.
package loon.a.c;

public enum i {
	None, FlipVertically, FlipHorizontally
}
