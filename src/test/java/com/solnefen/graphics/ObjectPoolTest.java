/*
 * Exercises ObjectPool's free and active lists with strings. obtain hands out the first free item;
 * when none is free, it reuses the oldest active item and moves it to the end of the active list.
 * free and freeAll return items to the free list.
 */
package com.solnefen.graphics;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class ObjectPoolTest {
	private final ObjectPool pool = new ObjectPool();

	@Test
	public void obtainTakesTheFirstFreeItemElseTheOldestInUse() {
		pool.add("a");
		pool.add("b");
		assertEquals("a", pool.obtain());
		assertEquals("b", pool.obtain());
		// Both items are in use, so "a", the oldest, is handed out again and moves behind "b".
		assertEquals("a", pool.obtain());
		assertEquals(List.of("b", "a"), pool.getActiveItems());
	}

	@Test
	public void freeingMovesAnItemToTheFreeListOnce() {
		pool.add("a");
		pool.add("b");
		pool.obtain();
		pool.obtain();
		pool.free("a");
		// The second free of "a" changes nothing.
		pool.free("a");
		assertEquals(List.of("b"), pool.getActiveItems());
		// "a" is free and comes first. Then, with nothing free, "b", the oldest item in use, is
		// reused.
		assertEquals("a", pool.obtain());
		assertEquals("b", pool.obtain());
		pool.freeAll();
		assertEquals(0, pool.getActiveCount());
		assertEquals("a", pool.obtain());
	}

	@Test
	public void anItemAddedBackWhileInUseIsInUseOnceWhenObtainedAgain() {
		pool.add("a");
		pool.add("b");
		pool.obtain();
		pool.obtain();
		// Adding "a" while it is in use leaves it listed only once. After freeAll, "b" is handed
		// out before "a".
		pool.add("a");
		assertEquals("a", pool.obtain());
		assertEquals(List.of("b", "a"), pool.getActiveItems());
		pool.freeAll();
		assertEquals("b", pool.obtain());
	}
}
