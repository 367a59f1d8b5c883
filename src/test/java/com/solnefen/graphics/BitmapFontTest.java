/*
 * Calls BitmapFont's private measureWidth through reflection. A text's width scales with the
 * factor: "AB" measures 19.08 at 1 and 38.16 at 2. An empty text measures exactly 0.
 */
package com.solnefen.graphics;

import static org.junit.Assert.assertEquals;

import com.solnefen.game.GameHost;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapFontTest {
	@Test
	public void widthsAddGlyphsAndTheSpacingBetweenThem() throws Exception {
		new GameHost().start();
		BitmapFont font = new BitmapFont("font");
		Method width = BitmapFont.class.getDeclaredMethod("measureWidth", String.class, float.class);
		width.setAccessible(true);
		assertEquals(19.08f, (float) width.invoke(font, "AB", 1f), 1e-4f);
		assertEquals(38.16f, (float) width.invoke(font, "AB", 2f), 1e-4f);
		// Zero tolerance here means no spacing at all is counted when there are no glyphs.
		assertEquals(0f, (float) width.invoke(font, "", 1f), 0f);
	}
}
