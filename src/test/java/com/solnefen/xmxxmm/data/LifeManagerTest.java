/*
 * Checks how LifeManager's lives change over time. Each test writes the life count, the maximum
 * and the timer start into the shared prefs, loads them, then advances the clock and calls
 * updateRecovery. A life returns every 23 minutes up to the maximum of 5, the count is read from
 * the static currentLife, and the timer only starts when a life is spent from full.
 */
package com.solnefen.xmxxmm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

/** App classes read the real clock; instrumented, LifeManager's System.currentTimeMillis follows Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.solnefen.xmxxmm.data")
public class LifeManagerTest {
	private static final long MINUTE = 60_000;
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
	private final LifeManager lives = new LifeManager();

	@Before
	public void init() {
		PrefsStore.getInstance().init(RuntimeEnvironment.getApplication());
	}

	private void load(int num, long minutesAgo) {
		// life_pool is the maximum, and start_time is set minutesAgo before the shadow clock's
		// current time.
		prefs.edit().putInt("life_pool", 5).putInt("life_num", num).putLong("start_time", ShadowSystem.currentTimeMillis() - minutesAgo * MINUTE).commit();
		lives.load();
	}

	private int after(long minutes) {
		ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
		lives.updateRecovery();
		return LifeManager.currentLife;
	}

	@Test
	public void loadReturnsALifePer23MinutesAwayAndCarriesTheRest() {
		// 50 minutes away returns two lives (46 minutes) and carries the other 4 minutes. 18 more
		// minutes make 22 into the next life, so the count is still 4; one more minute reaches 23
		// and gives 5.
		load(2, 50);
		assertEquals(4, LifeManager.currentLife);
		assertEquals(4, after(18));
		assertEquals(5, after(1));
	}

	@Test
	public void loadCapsAtTheMaximumAndRestartsTheTimerFromNow() {
		// 4 plus two returned lives is 6, which is capped at 5. save then writes the current time
		// as start_time, not the old start.
		load(4, 50);
		assertEquals(5, LifeManager.currentLife);
		lives.save();
		assertEquals(ShadowSystem.currentTimeMillis(), prefs.getLong("start_time", 0));
	}

	@Test
	public void spendingStartsTheCountdownOnlyWhenLeavingFullAndRefusesAtZero() {
		load(5, 0);
		assertTrue(lives.consumeLife());
		// The second spend, 10 minutes in, does not restart the countdown. So 13 more minutes, 23
		// from the first spend, bring the count to 4.
		after(10);
		assertTrue(lives.consumeLife());
		assertEquals(3, LifeManager.currentLife);
		assertEquals(4, after(13));
		// With no lives left, consumeLife returns false and the count stays at 0.
		load(0, 0);
		assertFalse(lives.consumeLife());
		assertEquals(0, LifeManager.currentLife);
	}

	@Test
	public void recoveryGrantsOneLifeACallAndCountsDownFromIt() {
		load(5, 0);
		// A full pool has no countdown running, so the remaining time is 0.
		assertEquals(0, lives.getRemainingTime());
		lives.consumeLife();
		lives.consumeLife();
		// The count is down to 3. 50 minutes give only one life, and the next countdown starts at
		// that call: 22 minutes later the count is still 4, with one minute left.
		assertEquals(4, after(50));
		assertEquals(4, after(22));
		assertEquals(MINUTE, lives.getRemainingTime());
	}
}
