/*
 * Checks how GameScreen merges a new result into the stored level_state string. Each test seeds
 * that string into the shared preferences before start, drives the game through GameHost or
 * reaches a private rule by reflection, and reads the string back after the game has saved it.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Best results per level and the stored level_state string (one digit a level, world-major). */
@RunWith(RobolectricTestRunner.class)
public class LevelStarsTest {
	private final GameHost host = new GameHost();
	/**
	 * Uses the same file and mode the game reads, on the same Robolectric application, so a value
	 * seeded here is what the game loads on start.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);

	private void start(String saved) {
		// commit writes synchronously, so the seeded string is in place before start builds the
		// activity.
		prefs.edit().putString("level_state", saved).commit();
		host.start();
	}

	private void skipLevelOne() {
		host.playLevel(1);
		// (645, 430) is the skip-token button during play.
		host.tap(645, 430);
	}

	@Test
	public void aSkipKeepsABestResultAndTheStringIsReadBackAsWritten() {
		// The string has 63 digits: level 1 at 3, level 2 at 0, level 22 at 2 and level 63 at 1.
		// Skipping level 1 must leave its 3, and every other digit, unchanged.
		String saved = "30" + "5".repeat(19) + "2" + "5".repeat(40) + "1";
		start(saved);
		host.toMap();
		skipLevelOne();
		assertEquals(saved, prefs.getString("level_state", null));
	}

	@Test
	public void aCompletionReplacesASkip() throws Exception {
		start("40" + "5".repeat(61));
		// The path is resolved against the working directory. A bad line throws here, because run
		// is called without play's catch.
		Files.readAllLines(Paths.get("examples/first-level.txt")).forEach(host::run);
		assertEquals("30" + "5".repeat(61), prefs.getString("level_state", null));
	}

	/** A locked level cannot be played, so the rule is reached by reflection. */
	@Test
	public void aHigherCountReplacesALowerOneAndALockedLevelIsNotRated() throws Exception {
		// Level 1 is stored as 2 and every other level as 5.
		start("2" + "5".repeat(62));
		host.toMap();
		GameScreen screen = GameScreen.getInstance();
		for (int level = 1; level <= 2; level++) {
			set(screen, "worldIndex", 0);
			set(screen, "levelIndex", level);
			// Both calls rate 3 in world 0, with levelIndex 1 and then 2. The expected string
			// shows the first digit rising from 2 to 3 and the second, a 5, left as it was.
			method("setLevelStars", int.class).invoke(screen, 3);
		}
		// saveStars is what writes the string to the preferences.
		method("saveStars").invoke(screen);
		assertEquals("3" + "5".repeat(62), prefs.getString("level_state", null));
	}

	private static void set(GameScreen screen, String name, int value) throws Exception {
		// getDeclaredField finds only fields declared on GameScreen itself, and setInt needs the
		// field to be an int.
		Field field = GameScreen.class.getDeclaredField(name);
		field.setAccessible(true);
		field.setInt(screen, value);
	}

	private static Method method(String name, Class<?>... types) throws Exception {
		Method method = GameScreen.class.getDeclaredMethod(name, types);
		method.setAccessible(true);
		return method;
	}
}
