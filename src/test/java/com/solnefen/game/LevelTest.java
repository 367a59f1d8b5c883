/*
 * Plays level scenarios end to end through GameHost, then checks the game state, lives, item
 * counts, the stored level_state and what the last frame drew. All timing is fixed waits on the
 * idled looper, so each expectation about the cat rests on the scripted waits and tap positions
 * matching the level layouts. Tests that need open levels, activation or items seed the
 * preferences before start. GameScreen is reached through its singleton, and its private fields by
 * reflection.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.solnefen.xmxxmm.data.ItemStats;
import com.solnefen.xmxxmm.data.LifeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Playing a level: start, jumps, stars, failing, completing, again/skip, pause, items. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	private final GameHost host = new GameHost();

	/**
	 * Uses the same preferences file as the game, so a value seeded before host.start changes what
	 * the game loads.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
	}

	private static GameScreen screen() {
		return GameScreen.getInstance();
	}

	/** How many times the last frame drew the asset. */
	private static int drawn(String asset) {
		// lastFrame is read as space-separated words, each an asset name alone or followed by x
		// and a count. The first word that matches decides the result.
		for (String word : loon.Notes.lastFrame().split(" ")) {
			if (word.equals(asset)) {
				return 1;
			}
			// For star.png, the word star.pngx5 gives 5, parsed from the text after the x.
			if (word.startsWith(asset + "x")) {
				return Integer.parseInt(word.substring(asset.length() + 1));
			}
		}
		// An asset that is absent from the frame counts as 0.
		return 0;
	}

	/** From the map, level 1 started and played until play begins. */
	private void playFirstLevel() {
		host.start();
		host.toMap();
		host.playLevel(1);
		assertEquals(GameState.GameState_Playing, screen().getGameState());
	}

	/** Pairs of wait ms and tap x: 100 a small jump, 600 a big jump, 554 the magic stick. */
	private void playTaps(int... taps) {
		// taps holds wait, x, wait, x and so on. An odd length throws
		// ArrayIndexOutOfBoundsException when the last pair is read.
		for (int i = 0; i < taps.length; i += 2) {
			host.waitFor(taps[i]);
			// x 554 is tapped on the item bar at y 430, and any other x is tapped at y 300 in the
			// play area.
			host.tap(taps[i + 1], taps[i + 1] == 554 ? 430 : 300);
		}
	}

	/** Taps at x and follows the jump to its landing: {highest ground offset, milliseconds}. */
	private float[] jump(float x) {
		// The baseline is getBottomY before the tap, and the rise is measured as the difference
		// from it.
		float base = screen().getBottomY();
		float peak = 0;
		int ms = 0;
		host.tap(x, 300);
		do {
			host.waitFor(17);
			ms += 17;
			peak = Math.max(peak, screen().getBottomY() - base);
		} while ((ms < 100 || screen().getBottomY() != base) && ms < 4000);
		// Fails when the 4 s cap, not a landing, ended the loop.
		assertEquals(base, screen().getBottomY(), 0f);
		return new float[] {peak, ms};
	}

	@Test
	public void startingALevelSpendsALifeShowsGoAndTheTutorial() {
		host.start();
		host.toMap();
		// (30, 150) is level 1's button on a map that has not been dragged. The life is spent at
		// this tap, 5 to 4, before GO shows.
		host.tap(30, 150);
		assertEquals(4, LifeManager.currentLife);
		host.waitFor(1100);
		assertEquals(GameState.GameState_PlayFadeIn, screen().getGameState());
		assertEquals(1, drawn("gaming_go.png"));
		host.tap(400, 240);
		host.waitFor(800);
		assertEquals(GameState.GameState_Tutorial, screen().getGameState());
		assertEquals(1, drawn("msg_smalljump.png"));
		assertEquals(1, drawn("msg_bigjump.png"));
		host.tap(400, 240);
		host.waitFor(300);
		assertEquals(GameState.GameState_Playing, screen().getGameState());
		assertEquals(0, drawn("gaming_go.png") + drawn("msg_smalljump.png"));
	}

	@Test
	public void leftTapJumpsSmallRightTapJumpsBigger() {
		playFirstLevel();
		// Jumps small at the left 0.9 s into play, then big at the right 0.6 s after the first
		// landing.
		host.waitFor(900);
		float[] small = jump(100);
		host.waitFor(600);
		float[] big = jump(600);
		assertEquals(GameState.GameState_Playing, screen().getGameState());
		// The big jump must rise more than 20 higher and last more than 400 ms longer than the
		// small one.
		assertTrue(small[0] > 40);
		assertTrue(big[0] > small[0] + 20);
		assertTrue(big[1] > small[1] + 400);
	}

	@Test
	public void starTouchedIsCollected() {
		playFirstLevel();
		host.waitFor(900);
		// One small jump 0.9 s in is what reaches the star.
		host.tap(100, 300);
		host.waitFor(1100);
		assertEquals(5, drawn("star.png"));
		host.waitFor(350);
		// the star at tile 12 is gone while it is still on screen
		assertEquals(4, drawn("star.png"));
	}

	@Test
	public void obstacleOrFallFailsTheLevel() {
		// Levels 1 to 19 are stored at 3, level 20 at 0 and the rest at 5. With jihuo true, as
		// paid activation leaves it, level 20 opens without the activation dialog.
		prefs().edit().putString("level_state", "3".repeat(19) + "0" + "5".repeat(43)).putBoolean("jihuo", true).commit();
		playFirstLevel();
		// With no tap at all, level 1 is failed within 1.6 s.
		host.waitFor(1600);
		assertEquals(GameState.GameState_LevelFailed, screen().getGameState());
		assertEquals(1, drawn("gaming_failed_bg.png"));
		// Back leaves the failure screen for the map.
		host.back();
		host.waitFor(300);
		// level 20: a gap at tiles 9 to 12, the first obstacle at 17 (reached after 2 s)
		host.playLevel(20);
		assertEquals(GameState.GameState_Playing, screen().getGameState());
		host.waitFor(1600);
		assertEquals(GameState.GameState_LevelFailed, screen().getGameState());
	}

	@Test
	public void completedLevelOpensTheNextAndGivesALifeBack() {
		playFirstLevel();
		assertEquals(4, LifeManager.currentLife);
		host.waitFor(900);
		host.tap(100, 300);
		host.waitFor(1960);
		host.tap(100, 300);
		host.waitFor(3000);
		// Two small jumps clear level 1. Completing it gives back the life spent at start, 4 to 5,
		// stores 3 for level 1 and opens level 2 as 0.
		assertEquals(GameState.GameState_LevelComplete, screen().getGameState());
		assertEquals(5, LifeManager.currentLife);
		assertEquals("30" + "5".repeat(61), prefs().getString("level_state", null));
		host.back();
		host.waitFor(300);
		// Back on the map, levels 1 and 2 both draw as passed.
		assertEquals(2, drawn("guanqia_pass.png"));
	}

	@Test
	public void lastLevelWithAllStarsIsSavedAndEndsTheWorld() {
		// Levels 1 to 62 are stored at 3 and level 63 at 0, with activation set.
		prefs().edit().putString("level_state", "3".repeat(62) + "0").putBoolean("jihuo", true).commit();
		host.start();
		host.toMap();
		// Two full-width drags to the left bring level 63's button onto the screen. tapLevel reads
		// its current place.
		host.drag(790, 470, 10, 470);
		host.drag(790, 470, 10, 470);
		host.playLevel(63);
		assertEquals(4, LifeManager.currentLife);
		// level 63 with every star
		playTaps(560, 100, 1248, 600, 1280, 100, 1216, 100, 640, 600, 1088, 100, 1280, 100, 1024, 600, 2144, 100, 1216, 100, 2720, 600, 928, 600);
		host.waitFor(2000);
		assertEquals(GameState.GameState_LevelComplete, screen().getGameState());
		assertEquals("3".repeat(63), prefs().getString("level_state", null));
		assertEquals(5, LifeManager.currentLife);
		// (513, 391) is the completion dialog's right-hand button. After level 63 it leads to
		// GameState_WorldComplete.
		host.tap(513, 391);
		assertEquals(GameState.GameState_WorldComplete, screen().getGameState());
		host.waitFor(600);
		// A centre tap on the world-complete screen returns to the menu.
		host.tap(400, 240);
		host.waitFor(600);
		assertEquals(GameState.GameState_Menu, screen().getGameState());
	}

	@Test
	public void againRestartsAndSkipGoesToTheNextLevel() {
		playFirstLevel();
		host.waitFor(1600);
		assertEquals(GameState.GameState_LevelFailed, screen().getGameState());
		// (292, 391) on the failure dialog is Again: it spends a life, 4 to 3, and lays the level
		// out anew.
		host.tap(292, 391);
		assertEquals(3, LifeManager.currentLife);
		host.waitFor(100);
		assertEquals(GameState.GameState_PlayFadeIn, screen().getGameState());
		assertEquals(1, drawn("gaming_go.png"));
		// laid out afresh: the first three stars, the obstacle at tile 20 not yet on screen
		assertEquals(3, drawn("star.png"));
		assertEquals(1, drawn("obstacle.png"));
		host.waitFor(1000);
		// GO, then the tutorial again, then play, which fails once more with no jumps.
		host.tap(400, 240);
		host.waitFor(800);
		host.tap(400, 240);
		host.waitFor(300);
		host.waitFor(1600);
		assertEquals(GameState.GameState_LevelFailed, screen().getGameState());
		// (513, 391) on the failure dialog is skip. It takes the skip count from 1 to 0 and spends
		// no life, and it stores level 1 as 4 and opens level 2 as 0.
		host.tap(513, 391);
		host.waitFor(100);
		assertEquals(GameState.GameState_PlayFadeIn, screen().getGameState());
		assertEquals(0, ItemStats.getInstance().skipLevels);
		assertEquals(3, LifeManager.currentLife);
		assertEquals("40" + "5".repeat(61), prefs().getString("level_state", null));
		// the last texts drawn: the level number, then the lives
		assertTrue(loon.Notes.lastFrame().endsWith("\"2\" \"3\""));
	}

	@Test
	public void replayingAWorldsLastLevelKeepsTheNextWorldsResult() {
		// Levels 1 to 22 are stored at 3. Replaying level 21 with every star must leave level 22's
		// 3 in place. The script uses two magic sticks, so two are seeded.
		String state = "3".repeat(22) + "5".repeat(41);
		prefs().edit().putString("level_state", state).putBoolean("jihuo", true).putInt("qingchubang", 2).commit();
		host.start();
		host.toMap();
		host.playLevel(21);
		playTaps(544, 600, 672, 554, 704, 100, 832, 100, 480, 554, 704, 100, 864, 600, 1280, 100, 864, 100, 896, 100);
		host.waitFor(3000);
		assertEquals(GameState.GameState_LevelComplete, screen().getGameState());
		assertEquals(state, prefs().getString("level_state", null));
	}

	@Test
	public void pauseThenGoOnAndMenu() {
		playFirstLevel();
		// (758, 28) pauses the game. On the pause dialog, (396, 238) goes on and (396, 329) goes
		// to the menu.
		host.tap(758, 28);
		host.waitFor(1000);
		assertEquals(1, drawn("gaming_pause_bg.png"));
		// frozen: the obstacle at tile 20 comes on screen 0.4 s into play
		assertEquals(1, drawn("obstacle.png"));
		host.tap(396, 238);
		host.waitFor(500);
		assertEquals(0, drawn("gaming_pause_bg.png"));
		// After 0.5 s of running again, a second obstacle has come onto the screen.
		assertEquals(2, drawn("obstacle.png"));
		host.tap(758, 28);
		host.waitFor(100);
		host.tap(396, 329);
		host.waitFor(300);
		assertEquals(GameState.GameState_Menu, screen().getGameState());
		assertEquals(1, drawn("game_map.jpg"));
	}

	@Test
	public void magicStickSlowStickAndSkipToken() {
		prefs().edit().putInt("qingchubang", 3).putInt("tiaoguanka", 3).putInt("jiansushua", 3).commit();
		playFirstLevel();
		// The stick spends one, 3 to 2, and by the next frame no obstacle is drawn.
		host.tap(554, 430);
		assertEquals(2, ItemStats.getInstance().eliminateItems);
		host.waitFor(100);
		assertEquals(0, drawn("obstacle.png"));
		float speed = screen().getGameSpeedValue();
		// (736, 430) is the slow stick: it spends one and lowers the game speed by exactly 67.2.
		host.tap(736, 430);
		assertEquals(2, ItemStats.getInstance().slowDownItems);
		assertEquals(speed - 67.2f, screen().getGameSpeedValue(), 0.01f);
		// past the removed obstacle at tile 10
		host.waitFor(2000);
		assertEquals(GameState.GameState_Playing, screen().getGameState());
		// A skip token used during play spends one, goes straight to level 2's GO, and stores
		// level 1 as 4 without spending a life.
		host.tap(645, 430);
		assertEquals(2, ItemStats.getInstance().skipLevels);
		assertEquals(GameState.GameState_PlayFadeIn, screen().getGameState());
		assertEquals("40" + "5".repeat(61), prefs().getString("level_state", null));
		host.waitFor(100);
		assertTrue(loon.Notes.lastFrame().endsWith("\"2\" \"4\""));
	}

	@Test
	public void itemAtZeroOpensTheStore() {
		// Every item is at zero, so each item button opens the store instead of using an item.
		prefs().edit().putInt("qingchubang", 0).putInt("tiaoguanka", 0).putInt("jiansushua", 0).commit();
		host.start();
		host.toMap();
		// The buttons are tried first during level 1's GO intro.
		host.tap(30, 150);
		host.waitFor(1100);
		float[][] buttons = {{554, 430}, {645, 430}, {736, 430}};
		for (float[] button : buttons) {
			host.tap(button[0], button[1]);
			assertNotNull(screen().storeScreen.o());
			// (751, 39) closes the store.
			host.tap(751, 39);
			assertNull(screen().storeScreen.o());
		}
		// the taps on close reach the screen too: the first sent GO off, the tutorial follows
		host.waitFor(900);
		host.tap(400, 240);
		host.waitFor(300);
		assertEquals(GameState.GameState_Playing, screen().getGameState());
		for (float[] button : buttons) {
			// During play the store also pauses the game. Closing it leaves the pause dialog,
			// which (396, 238) dismisses.
			host.tap(button[0], button[1]);
			host.waitFor(100);
			assertNotNull(screen().storeScreen.o());
			assertEquals(1, drawn("gaming_pause_bg.png"));
			host.tap(751, 39);
			host.tap(396, 238);
			host.waitFor(100);
			assertEquals(0, drawn("gaming_pause_bg.png"));
		}
	}

	/** The cat, which GameScreen keeps private. */
	private static Point cat() throws Exception {
		// Reads GameScreen's private player field, whose value must be a Point for the cast to
		// succeed.
		java.lang.reflect.Field player = GameScreen.class.getDeclaredField("player");
		player.setAccessible(true);
		return (Point) player.get(screen());
	}

	@Test
	public void bouncePadThrowsTheCatAndARaisedFieldCarriesIt() throws Exception {
		// Every level is stored at 0, so levels 48 and 44 are open. Activation is set and three
		// sticks are seeded.
		prefs().edit().putString("level_state", "0".repeat(63)).putBoolean("jihuo", true).putInt("qingchubang", 3).commit();
		host.start();
		host.toMap();
		host.drag(790, 470, 10, 470);
		host.drag(790, 470, 10, 470);
		// level 48: two big jumps, then a small one onto the pad at column 32, which throws the cat
		// over the wall at column 35
		host.playLevel(48);
		host.waitFor(500);
		host.tap(600, 300);
		host.waitFor(1600);
		host.tap(600, 300);
		host.waitFor(2000);
		host.tap(100, 300);
		host.waitFor(900);
		// 0.9 s after the small jump the cat is bouncing, and a second later play is still going.
		assertTrue(cat().isBouncing());
		host.waitFor(1000);
		assertEquals(GameState.GameState_Playing, screen().getGameState());
		// level 44: the stick takes the first three obstacles; a small jump enters the raised field
		// at column 20, standing on solid ground
		host.tap(758, 28);
		// Returns to the map through pause and menu before level 44.
		host.waitFor(100);
		host.tap(396, 329);
		host.waitFor(300);
		host.playLevel(44);
		float speed = screen().getGameSpeedValue();
		// Three stick taps with no waits between them remove three obstacles.
		for (int i = 0; i < 3; i++) {
			host.tap(554, 430);
		}
		host.waitFor(300);
		// 0.3 s later, eight forcefield tiles are drawn.
		assertEquals(8, drawn("forcefield_exitable.png"));
		host.waitFor(2000);
		host.tap(100, 300);
		// still carried once its first column has left the screen
		host.waitFor(1200);
		assertTrue(cat().isInForceField());
		// Inside the field, the game speed is 96 above its value at the start of the level.
		assertEquals(speed + 96, screen().getGameSpeedValue(), 0.01f);
	}
}
