// Stand-in for the game engine (loon), which cannot be had: nothing is rasterised, so each draw call
// is noted instead (a texture's asset path, a text, a shape), frame by frame, for the host to print.
package loon;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Notes {
	public static int frame;
	private static Map<String, Integer> drawing = new LinkedHashMap<>();
	private static List<String> texts = new ArrayList<>();
	private static String last = "";

	public static void drawn(String what) {
		drawing.merge(what, 1, Integer::sum);
	}

	public static void text(String text) {
		texts.add(text);
	}

	static void endFrame() {
		StringBuilder out = new StringBuilder();
		for (Map.Entry<String, Integer> entry : drawing.entrySet()) {
			out.append(out.length() > 0 ? " " : "").append(entry.getKey());
			if (entry.getValue() > 1) {
				out.append('x').append(entry.getValue());
			}
		}
		for (String text : texts) {
			out.append(" \"").append(text).append('"');
		}
		last = out.toString();
		drawing = new LinkedHashMap<>();
		texts = new ArrayList<>();
		frame++;
	}

	/** What the last whole frame drew: asset names with counts, then texts in quotes. */
	public static String lastFrame() {
		return last;
	}
}
