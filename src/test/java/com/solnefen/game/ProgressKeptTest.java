/*
 * Spends a skip token in level 1, then pauses, resumes and rebuilds the activity. It checks that
 * the spent life, the lower skip count and the opened level 2 are all still there afterwards.
 */
package com.solnefen.game;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressKeptTest {
	private final GameHost host = new GameHost();

	@Test
	public void itemCountsAndOpenedLevelsSurvivePauseResumeAndRestart() {
		host.start();
		host.toMap();
		host.playLevel(1);
		host.tap(645, 430); // a skip token: level 1 skipped, level 2 opened
		host.run("pause");
		host.run("resume");
		host.restart();
		host.toMap();
		String state = host.state();
		// The start is 5 lives and items 1/1/1, so one life and one skip are gone.
		assertTrue(state, state.contains("lives 4/5 items 1/0/1"));
		assertTrue(state, state.contains("guanqia_pass.pngx2 guanqia_locked.pngx61"));
	}
}
