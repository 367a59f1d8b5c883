/*
 * Loads Timeline layouts for pairs of level and world, then reads the length each one lays on the
 * shared ground through TileGrid's private anchorTile field. Pairs that have a layout set their
 * own length; level 0, level 22 of world 1 and any level of world 3 lay nothing.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
	private final GameHost host = new GameHost();

	/** The length the layout gives the ground, -1 when no layout is laid. */
	private static int lengthOf(int lvl, int world) throws Exception {
		TileGrid ground = GameScreen.getInstance().getGround();
		// Resetting first stops a load that lays nothing from showing the previous pair's length.
		ground.setLength(-1);
		new Timeline().load(lvl, world);
		Field anchor = TileGrid.class.getDeclaredField("anchorTile");
		anchor.setAccessible(true);
		return anchor.getInt(ground);
	}

	@Test
	public void eachLevelOfEachWorldGetsItsLayoutAndOtherNumbersNone() throws Exception {
		host.start();
		host.waitFor(100);
		assertEquals(30, lengthOf(1, 0));
		assertEquals(55, lengthOf(1, 1));
		assertEquals(80, lengthOf(8, 1));
		assertEquals(65, lengthOf(1, 2));
		assertEquals(140, lengthOf(21, 2));
		assertEquals(-1, lengthOf(0, 0));
		assertEquals(-1, lengthOf(22, 1));
		assertEquals(-1, lengthOf(1, 3));
	}
}
