/*
 * Checks TileGrid's gap test and its window of columns in range, which only update calls move.
 * placeTile lists the gap columns, update(0) applies them to the window, and longer updates scroll
 * the window along. setUp puts the prefs store, the engine settings (loon.b.v.f) and the game
 * speed in place before the grid is built, loaded and given a length of 100.
 */
package com.solnefen.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnefen.xmxxmm.data.PrefsStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An 800-wide screen shows columns 48 wide: 18 + 1 in range; at speed 240 a column scrolls by in 200 ms. */
@RunWith(RobolectricTestRunner.class)
public class TileGridTest {
	private TileGrid grid;

	@Before
	public void setUp() {
		PrefsStore.getInstance().init(RuntimeEnvironment.getApplication());
		// Sets the engine settings the same way LGame.a does with its settings argument, because
		// no game activity runs here.
		loon.b.v.f = new loon.p();
		new GameScreen().addGameSpeed(240);
		grid = new TileGrid();
		grid.load();
		grid.setLength(100);
	}

	/**
	 * A column's gap state, asked at the x that tileX gives for that column.
	 */
	private boolean gap(int column) {
		return grid.hasGapAt(grid.tileX(column));
	}

	@Test
	public void listedColumnsAreGapsWhileInTheVisibleRange() {
		for (int tile : new int[] {3, 12, 13, 30}) {
			grid.placeTile(tile);
		}
		// A zero-time update scrolls nothing, so the range stays 0 to 18.
		grid.update(0);
		assertTrue(gap(3) && gap(12) && gap(13));
		// Column 30 is listed, but it lies outside 0 to 18, so it is not a gap yet.
		assertFalse(gap(11) || gap(14) || gap(30));
		// With 48-wide columns counted from x 0, 600 lies in column 12 (576 to 623) and 560 lies
		// in column 11, which is not listed.
		assertTrue(grid.hasGapAt(600));
		assertFalse(grid.hasGapAt(560));
		// Twelve updates of 201 ms make 2412 ms. At 200 ms a column that is twelve whole columns,
		// so the range becomes 12 to 30: column 30 enters it and column 3 leaves.
		for (int i = 0; i < 12; i++) {
			grid.update(201);
		}
		assertTrue(gap(12) && gap(30));
		assertFalse(gap(3));
	}

	@Test
	public void theVisibleRangeIsInclusiveAndMovesOnAColumnAtATime() {
		assertTrue(grid.isInRange(0) && grid.isInRange(18));
		assertFalse(grid.isInRange(-1) || grid.isInRange(19));
		// 199 ms is short of one 200 ms column, so column 0 stays in range; 2 ms more makes 201
		// and shifts the range to 1 to 19.
		grid.update(199);
		assertTrue(grid.isInRange(0));
		grid.update(2);
		assertFalse(grid.isInRange(0));
		assertTrue(grid.isInRange(19));
	}
}
