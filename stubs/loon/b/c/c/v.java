// Stand-in for the game engine (loon), which cannot be had: a texture. Its size is read from its
// asset image; a missing asset is an error. Nothing is uploaded or drawn.
package loon.b.c.c;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class v {
	public static boolean b_3;
	/** Engine side: the asset's path below assets/. */
	public final String path;
	private final int width, height;
	private StringBuilder run;
	private float runEnd;

	public v(String path) {
		this.path = path.startsWith("assets/") ? path.substring("assets/".length()) : path;
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = loon.b.v.activity.getAssets().open(this.path)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalStateException("missing asset " + path, e);
		}
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			throw new IllegalStateException("unreadable image " + path);
		}
		width = bounds.outWidth;
		height = bounds.outHeight;
	}

	public int d() {
		return width;
	}

	public int e() {
		return height;
	}

	/** The name: the path without assets/ and extension. */
	public String b() {
		int dot = path.lastIndexOf('.');
		return dot < 0 ? path : path.substring(0, dot);
	}

	/** Begins a run of parts of this texture. */
	public void j() {
		run = new StringBuilder();
	}

	/**
	 * Draws the part (sx, sy)-(sx2, sy2) at x, y, w, h. A run of parts is noted as a text, each part
	 * read as a cell of a 16 x 16 sheet (a bitmap font's glyphs); a gap wider than two units is a
	 * space.
	 */
	public void a(float x, float y, float w, float h, float sx, float sy, float sx2, float sy2, loon.b.c.c_2 colour) {
		int cell = Math.round(sy * 16 / height) * 16 + (int) (sx * 16 / width);
		if (run.length() > 0 && x > runEnd + 2) {
			run.append(' ');
		}
		run.append((char) cell);
		runEnd = x + w;
	}

	/** Ends the run. */
	public void k() {
		loon.Notes.text(run.toString());
		run = null;
	}
}
