// Stand-in for the game engine (loon), which cannot be had: input state.
package loon.b.d;

public final class f {
	private static boolean keyUp;

	/** Whether a key went up since the last call; reading clears it. */
	public static boolean a() {
		boolean up = keyUp;
		keyUp = false;
		return up;
	}

	/** Engine side: a key went up. */
	public static void up() {
		keyUp = true;
	}
}
