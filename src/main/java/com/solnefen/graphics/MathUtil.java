/*
 * Static helpers for wrapping angles, testing a circle against a rectangle, and creating
 * rectangles or checking whether they are empty.
 */
package com.solnefen.graphics;

import loon.b.y;

public final class MathUtil {
	public static float FAR_DISTANCE = 3.4E28f;

	public static int randomPercent() {
		return loon.d.b.b(1, 100);
	}

	public static void normalizeAngle(y degrees) {
		// Adds or subtracts 360 only once: -30 becomes 330 and 400 becomes 40, but 750 only
		// reaches 390, and exactly 360 becomes 0. degrees.a must hold a Float or the cast throws.
		if (((Float) degrees.a).floatValue() < 0.0f) {
			degrees.a = (Float) degrees.a
					+ 360f;
		} else if (((Float) degrees.a).floatValue() > 360f) {
			degrees.a = (Float) degrees.a
					- 360f;
		} else if (((Float) degrees.a).floatValue() == 360f) {
			degrees.a = 0f;
		}
	}

	public static boolean isCircleIntersectingRect(float centerX,
			float centerY, float radius, float minX,
			float maxX, float minY, float maxY) {
		float closestX = loon.d.b.a(centerX, minX, maxX);
		float closestY = loon.d.b.a(centerY, minY, maxY);
		// Compares squared distances, so no square root is needed. The strict < means a circle
		// that only touches the rectangle does not count.
		float diffX = centerX - closestX;
		float diffY = centerY - closestY;
		return diffX * diffX + diffY * diffY < radius * radius;
	}

	public static boolean isEmptyRect(loon.b.b.c r) {
		// Null, or all four fields zero, counts as empty, and Sprite.draw then passes no clip
		// rectangle.
		return r == null
				|| r.c == 0.0f && r.d == 0.0f && r.a == 0
				&& r.b == 0;
	}

	public static loon.b.b.c createRect() {
		return new loon.b.b.c();
	}
}
