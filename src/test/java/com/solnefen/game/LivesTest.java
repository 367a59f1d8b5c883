/*
 * Checks that lives come back over time, both while frames run and on resume after time away.
 * Robolectric's clock is moved with ShadowSystemClock.advanceBy and frames are run with waitFor.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import com.solnefen.xmxxmm.data.LifeManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Lives come back over time. App classes read the real clock; instrumented, LifeManager's
 * System.currentTimeMillis follows Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.solnefen.xmxxmm.data")
public class LivesTest {
	private final GameHost host = new GameHost();

	@Test
	public void aSpentLifeReturnsAfter23MinutesOfFrames() {
		host.start();
		host.toMap();
		// The uptime just before the level tap that spends the life. The life is due back
		// 1,380,000 ms, that is 23 minutes, later.
		long spent = SystemClock.uptimeMillis();
		host.playLevel(1);
		host.back();
		host.back();
		// Moves the clock to 300 ms short of the due time. The first 200 ms of frames leave 4
		// lives, and the next 200 ms pass the due time and give 5.
		ShadowSystemClock.advanceBy(Duration.ofMillis(spent + 1_380_000 - 300 - SystemClock.uptimeMillis()));
		host.waitFor(200);
		assertTrue(host.state(), host.state().startsWith("GameState_Menu lives 4/5"));
		host.waitFor(200);
		assertEquals(5, LifeManager.currentLife);
	}

	@Test
	public void livesReturnForTheTimeAwayOnResume() {
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0).edit().putInt("life_num", 3).commit();
		host.start();
		host.toMap();
		host.run("pause");
		// 46 minutes away is two 23-minute periods, which takes 3 lives up to the maximum of 5.
		ShadowSystemClock.advanceBy(Duration.ofMinutes(46));
		host.run("resume");
		host.waitFor(100);
		assertTrue(host.state(), host.state().matches("GameState_Menu lives 5/5 .* gaming_life.png .*\"5\""));
	}
}
