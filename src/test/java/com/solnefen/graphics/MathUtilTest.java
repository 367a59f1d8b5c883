/*
 * Checks three MathUtil helpers: angle normalising on a loon.b.y holder, the circle and rectangle
 * overlap test, and the empty-rectangle test.
 */
package com.solnefen.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MathUtilTest {
	private static float normalized(float degrees) {
		loon.b.y angle = new loon.b.y(degrees);
		MathUtil.normalizeAngle(angle);
		return (Float) angle.a;
	}

	@Test
	public void normalizeAngleTakesOneStepOf360() {
		assertEquals(330f, normalized(-30f), 0f);
		assertEquals(-40f, normalized(-400f), 0f);
		assertEquals(40f, normalized(400f), 0f);
		assertEquals(0f, normalized(360f), 0f);
		assertEquals(90f, normalized(90f), 0f);
	}

	@Test
	public void aCircleJustTouchingARectDoesNotIntersectIt() {
		// The two calls differ in one argument, 1 against 0.9. At 1 the shapes only touch, and the
		// test reports no intersection.
		assertFalse(MathUtil.isCircleIntersectingRect(0, 0, 1, 1, 2, -1, 1));
		assertTrue(MathUtil.isCircleIntersectingRect(0, 0, 1, 0.9f, 2, -1, 1));
	}

	@Test
	public void aRectIsEmptyWhenNullOrAllZero() {
		loon.b.b.c rect = new loon.b.b.c();
		assertTrue(MathUtil.isEmptyRect(null) && MathUtil.isEmptyRect(rect));
		// One non-zero field is enough to make the rectangle non-empty, whether it is x alone or
		// height alone.
		rect.a(3, 0, 0, 0);
		assertFalse(MathUtil.isEmptyRect(rect));
		rect.a(0, 0, 0, 5);
		assertFalse(MathUtil.isEmptyRect(rect));
	}
}
