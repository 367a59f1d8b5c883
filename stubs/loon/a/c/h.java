// Stand-in for the game engine (loon), which cannot be had: blend modes.
package loon.a.c;

public enum h {
	Additive, NonPremultiplied
}
