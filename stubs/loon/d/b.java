// Stand-in for the game engine (loon), which cannot be had: maths.
package loon.d;

import java.util.Random;

public final class b {
	private static final Random random = new Random();

	/** A random int from lo to hi, both included. */
	public static int b(int lo, int hi) {
		return lo + random.nextInt(hi - lo + 1);
	}

	public static float a(float value, float lo, float hi) {
		return Math.max(lo, Math.min(hi, value));
	}

	public static float a(float value) {
		return (float) Math.sqrt(value);
	}

	/** The angle of the vector (x, y), in radians. */
	public static float c(float x, float y) {
		return (float) Math.atan2(y, x);
	}

	public static float d(float a, float b) {
		return a - b;
	}
}
