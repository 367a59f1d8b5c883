/*
 * Exercises the store, the add-life dialog and the activation gate, with Purchase answering unpaid
 * and then paid. Purchase.getInstance() keeps whatever answerPaid last set, so each test switches
 * to paid only partway through and the @After step sets it back. Grants are checked in the state
 * line and in the preferences file the game writes.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.solnefen.xmxxmm.data.LifeManager;

import java.util.regex.Pattern;

import loon.Notes;
import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The store, the add-life dialog and the activation gate, unpaid and paid. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private final GameHost host = new GameHost();
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);

	@After
	public void unpaid() {
		Purchase.getInstance().answerPaid(false);
	}

	private GameScreen screen() {
		return GameScreen.getInstance();
	}

	/** Drags the map 100 to the left and checks that level 1's button followed. */
	private void assertMapDrags() {
		loon.b.c.d first = (loon.b.c.d) screen().levelItems.get(0);
		int x = first.q();
		// Run after each dialog closes, so the map must still take drags at that point.
		host.drag(500, 470, 400, 470);
		assertEquals(host.state(), x - 100, first.q());
	}

	@Test
	public void storePayButtonsGrantOnlyWhenPaid() {
		host.start();
		host.toMap();
		// (750, 414) on the map opens the store.
		host.tap(750, 414);
		assertNotNull(screen().storeScreen.o());
		// The pay buttons are at x = 139, 313, 487 and 661, all at y 389.
		for (int x = 139; x < 800; x += 174) {
			host.tap(x, 389);
		}
		// While unpaid, each of the four taps logs one onSolneFenFail under that tag and grants
		// nothing.
		assertEquals(4, ShadowLog.getLogsForTag("OnSolneFenListener").stream().filter(log -> log.msg.startsWith("onSolneFenFail:")).count());
		assertTrue(host.state(), host.state().contains("lives 5/5 items 1/1/1"));
		Purchase.getInstance().answerPaid(true);
		// When paid, the first button raises the life maximum from 5 to 10, and each of the others
		// adds 5 to one item count, taking it from 1 to 6.
		String[] grants = {"lives 5/10 items 1/1/1", "lives 5/10 items 6/1/1", "lives 5/10 items 6/6/1", "lives 5/10 items 6/6/6"};
		for (int i = 0; i < 4; i++) {
			host.tap(139 + 174 * i, 389);
			assertTrue(host.state(), host.state().contains(grants[i]));
		}
		// The grants are already in the preferences.
		assertEquals(10, prefs.getInt("life_pool", 0));
		assertEquals(6, prefs.getInt("qingchubang", 0));
		assertEquals(6, prefs.getInt("tiaoguanka", 0));
		assertEquals(6, prefs.getInt("jiansushua", 0));
		host.tap(751, 39);
		assertNull(screen().storeScreen.o());
		host.waitFor(300);
		assertMapDrags();
		host.tap(750, 414);
		assertNotNull(screen().storeScreen.o());
	}

	@Test
	public void addLifeDialogCountsDownSellsLivesAndCloses() {
		// Seeds 3 lives and a life timer started one minute ago on the wall clock.
		prefs.edit().putInt("life_num", 3).putLong("start_time", System.currentTimeMillis() - 60_000).commit();
		host.start();
		host.toMap();
		// (70, 30) opens the add-life dialog. (409, 414) buys and (631, 41) closes.
		host.tap(70, 30);
		assertNotNull(screen().addLifeDialog.o());
		host.waitFor(100);
		// 23 minutes a life, less the minute seeded and the start: the dialog reads the wall clock
		assertTrue(host.state(), Pattern.compile("\"2[01]:[0-5]\\d\"").matcher(Notes.lastFrame()).find());
		// While unpaid the buy changes nothing. Paid, it fills lives to 5 and stores them.
		host.tap(409, 414);
		assertEquals(3, LifeManager.currentLife);
		Purchase.getInstance().answerPaid(true);
		host.tap(409, 414);
		assertEquals(5, LifeManager.currentLife);
		assertEquals(5, prefs.getInt("life_num", 0));
		host.tap(631, 41);
		assertNull(screen().addLifeDialog.o());
		host.waitFor(300);
		assertTrue(host.state(), !Notes.lastFrame().contains("addlife_bg.png") && Notes.lastFrame().contains("game_map.jpg"));
	}

	@Test
	public void activationGateOnLevelsAboveTen() {
		// Levels 1 to 12 are open at 0, with no activation flag set.
		prefs.edit().putString("level_state", "000000000000" + "5".repeat(51)).commit();
		host.start();
		host.toMap();
		// Level 11 brings up the activation dialog instead of starting play, and spends no life.
		host.tapLevel(11);
		assertNotNull(screen().activationDialog.o());
		host.waitFor(300);
		assertEquals(GameState.GameState_Menu, screen().getGameState());
		assertEquals(5, LifeManager.currentLife);
		// (704, 42) closes the dialog, and (401, 412) activates.
		host.tap(704, 42);
		assertNull(screen().activationDialog.o());
		host.waitFor(300);
		assertMapDrags();
		host.tapLevel(11);
		assertNotNull(screen().activationDialog.o());
		// Paid activation sets jihuo and adds 5 to each item count, taking each from 1 to 6.
		Purchase.getInstance().answerPaid(true);
		host.tap(401, 412);
		assertTrue(prefs.getBoolean("jihuo", false));
		assertTrue(host.state(), host.state().contains("items 6/6/6"));
		host.waitFor(300);
		assertMapDrags();
		host.tapLevel(11);
		host.waitFor(300);
		// Once activation is done, level 11 starts and spends a life.
		assertEquals(GameState.GameState_PlayFadeIn, screen().getGameState());
		assertEquals(4, LifeManager.currentLife);
	}
}
