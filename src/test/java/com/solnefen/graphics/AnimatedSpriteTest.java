/*
 * Plays a three-frame sprite in each play mode and notes the last digit of the shown texture's
 * name after every update. It then stops a BaseSprite to check that its frame holds.
 */
package com.solnefen.graphics;

import static org.junit.Assert.assertEquals;

import com.solnefen.game.BaseSprite;
import com.solnefen.game.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedSpriteTest {
	/** Frames 1 to 3 over a 300 ms cycle, seven updates of 100 ms: the frames shown, and whether it is done. */
	private static String play(int mode) {
		AnimatedSprite sprite = new AnimatedSprite();
		for (int i = 1; i <= 3; i++) {
			sprite.loadImage("slow_stick0" + i, true);
		}
		// 300 ms over three frames is 100 ms a frame, so each 100 ms update moves one frame on.
		sprite.setFrameDuration(300);
		sprite.setPlayMode(mode);
		sprite.reset();
		sprite.play();
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < 7; i++) {
			sprite.update(100);
			String name = sprite.getTexture().b();
			// The names end in 1, 2 or 3, so one character records each frame.
			shown.append(name.charAt(name.length() - 1));
		}
		return shown + (sprite.isCycleDone() ? " done" : "");
	}

	@Test
	public void playModes() {
		new GameHost().start();
		// Mode 0 stays on frame 1 and mode 1 loops 2, 3, 1. Mode 2 plays once, holds 3 and reports
		// done. Mode 3 goes back and forth 2, 3, 2, 1. Mode 4 runs 2, 3, 2, 1 once, then holds 2
		// and reports done.
		assertEquals("1111111", play(0));
		assertEquals("2312312", play(1));
		assertEquals("2333333 done", play(2));
		assertEquals("2321232", play(3));
		assertEquals("2321222 done", play(4));
	}

	@Test
	public void aStoppedSpriteHoldsItsFrame() {
		new GameHost().start();
		// An anonymous subclass reaches BaseSprite's sprite field so the test can read the shown
		// texture's name.
		var cat = new BaseSprite() {
			String shown() {
				return sprite.getTexture().b();
			}
		};
		cat.startAnimation("slow_stick01");
		cat.startAnimation("slow_stick02");
		// The sprite is stopped before any update. The two updates after it leave slow_stick01
		// shown, even though slow_stick02 was started last.
		cat.stop();
		cat.update(100);
		cat.update(100);
		assertEquals("slow_stick01", cat.shown());
	}
}
