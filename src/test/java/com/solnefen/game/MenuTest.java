/*
 * Checks the logo, main menu, level map, settings, help and exit dialog on a fresh game. It drives
 * taps and drags at fixed screen points through GameHost and asserts on the game state, the dialog
 * fields, SoundManager's flags and the words in the last drawn frame.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.solnefen.xmxxmm.data.LifeManager;
import com.solnefen.xmxxmm.data.SoundManager;

import loon.Notes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logo, main menu, level map, settings, help and exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final GameHost host = new GameHost();

	private GameScreen screen() {
		return GameScreen.getInstance();
	}

	/**
	 * A substring match on the last frame, so a name also matches inside its xN form. The failure
	 * message carries the full state line.
	 */
	private void assertDrew(String... names) {
		for (String name : names) {
			assertTrue(name + " in " + host.state(), Notes.lastFrame().contains(name));
		}
	}

	@Test
	public void logoThenMainMenu() {
		host.start();
		// The logo is up at 0.1 s, and the menu by 3 s in total.
		host.waitFor(100);
		assertEquals(GameState.GameState_Logo, screen().getGameState());
		assertDrew("xuanyou_logo.png");
		host.waitFor(2900);
		assertEquals(GameState.GameState_Menu, screen().getGameState());
		assertDrew("start_bg.jpg", "play_normal.png", "settings_normal.png", "help_normal.png");
	}

	@Test
	public void playShowsLevelMap() {
		host.start();
		host.toMap();
		// With fresh preferences, level 1 draws as passed and 62 levels as locked, and the lives
		// text reads 5.
		assertDrew("game_map.jpg", "guanqia_pass.png guanqia_locked.pngx62", "store.png", "gaming_life.png", "\"5\"");
		assertFalse(host.state(), Notes.lastFrame().contains("play_normal.png"));
	}

	@Test
	public void dragMovesMapAndStopsAtItsEnds() {
		host.start();
		host.toMap();
		loon.b.c.d first = (loon.b.c.d) screen().levelItems.get(0);
		// Dragging right while already at the left end leaves level 1's button at 2.
		host.drag(10, 470, 790, 470);
		assertEquals(2, first.q());
		// A 780 px drag to the left moves the button by 780.
		host.drag(790, 470, 10, 470);
		assertEquals(2 - 780, first.q());
		// Two more drags stop at the far end, 1600 left of the start rather than 2340.
		host.drag(790, 470, 10, 470);
		host.drag(790, 470, 10, 470);
		assertEquals(2 - 1600, first.q());
		// A 300 px drag to the right moves the button back by 300.
		host.drag(100, 470, 400, 470);
		assertEquals(2 - 1300, first.q());
		// Level 22's button sits 827 to the right of level 1's and moves with it.
		assertEquals(829 - 1300, ((loon.b.c.d) screen().levelItems.get(21)).q());
	}

	@Test
	public void lockedLevelIgnoresTap() {
		host.start();
		host.toMap();
		// Level 2 is locked on a fresh map, so the tap leaves the state unchanged and spends no
		// life.
		host.tapLevel(2);
		host.waitFor(500);
		assertEquals(GameState.GameState_Menu, screen().getGameState());
		assertEquals(5, LifeManager.currentLife);
		assertDrew("game_map.jpg", "guanqia_pass.png");
	}

	@Test
	public void settingsSwitchesAreStoredAndReadBack() {
		host.start();
		host.waitFor(3000);
		// (750, 430) opens settings. (436, 239) toggles music and (436, 328) toggles sound.
		host.tap(750, 430);
		assertNotNull(screen().settingsDialog.o());
		host.tap(436, 239);
		assertFalse(SoundManager.musicOn);
		assertTrue(SoundManager.soundOn);
		host.tap(436, 328);
		assertFalse(SoundManager.soundOn);
		assertFalse(SoundManager.musicOn);
		host.waitFor(100);
		// Both switches draw as settings_off.png on the next frame.
		assertDrew("settings_off.pngx2");
		// The switches are found in the preferences only after the pause.
		host.run("pause");
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
		assertFalse(prefs.getBoolean("music", true));
		assertFalse(prefs.getBoolean("sound", true));
		// a new process starts with both on; resuming reads the stored settings
		SoundManager.musicOn = SoundManager.soundOn = true;
		host.run("resume");
		assertFalse(SoundManager.musicOn);
		assertFalse(SoundManager.soundOn);
	}

	@Test
	public void helpOpensAndCloses() {
		host.start();
		host.waitFor(3000);
		// (50, 430) opens help and (751, 39) closes it.
		host.tap(50, 430);
		assertNotNull(screen().helpDialog.o());
		host.waitFor(100);
		assertDrew("help_page.png");
		host.tap(751, 39);
		assertNull(screen().helpDialog.o());
		host.waitFor(300);
		assertDrew("start_bg.jpg", "play_normal.png");
		assertFalse(host.state(), Notes.lastFrame().contains("help_page.png"));
	}

	@Test
	public void backOpensExitDialogGoOnReturnsExitFinishes() {
		host.start();
		host.waitFor(3000);
		// Back on the menu opens the exit dialog. (396, 253) goes on, and (396, 349) exits and
		// finishes the activity.
		host.back();
		assertNotNull(screen().exitDialog.o());
		host.waitFor(300);
		host.tap(396, 253);
		assertNull(screen().exitDialog.o());
		host.waitFor(300);
		assertDrew("play_normal.png");
		assertFalse(host.activity().isFinishing());
		host.back();
		host.waitFor(300);
		host.tap(396, 349);
		assertTrue(host.activity().isFinishing());
	}
}
