// Stand-in for the game engine (loon), which cannot be had: the system.
package loon.b;

import android.app.Activity;

public final class v {
	/** The game's settings: a is its width, b its height. */
	public static loon.p f;
	public static boolean o;
	/** True while the game is paused. */
	public static boolean w;
	/** Engine side: the running game. */
	public static Activity activity;

	/** Exits: finishes the activity. */
	public static void d() {
		activity.finish();
	}
}
