// Stand-in for the game engine (loon), which cannot be had: a key.
package loon.b.d;

public class h {
	private final int code;

	public h(int code) {
		this.code = code;
	}

	public int a() {
		return code;
	}
}
