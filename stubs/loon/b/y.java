// Stand-in for the game engine (loon), which cannot be had: a reference to a value.
package loon.b;

public class y {
	public Object a;

	public y(Object a) {
		this.a = a;
	}
}
