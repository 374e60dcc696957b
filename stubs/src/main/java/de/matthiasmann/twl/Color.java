// Stand-in for TWL's de.matthiasmann.twl.Color: an ARGB color parsed from a name or #rrggbb / #aarrggbb.
package de.matthiasmann.twl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Color {
	public static final Color WHITE = new Color(0xFFFFFFFF), BLACK = new Color(0xFF000000), TRANSPARENT = new Color(0);
	private static final Map<String, Color> NAMES = new HashMap<>();
	static {
		NAMES.put("white", WHITE);
		NAMES.put("black", BLACK);
		NAMES.put("transparent", TRANSPARENT);
		NAMES.put("red", new Color(0xFFFF0000));
		NAMES.put("green", new Color(0xFF00FF00));
		NAMES.put("blue", new Color(0xFF0000FF));
		NAMES.put("yellow", new Color(0xFFFFFF00));
		NAMES.put("orange", new Color(0xFFFFA500));
		NAMES.put("gray", new Color(0xFF808080));
		NAMES.put("grey", new Color(0xFF808080));
		NAMES.put("silver", new Color(0xFFC0C0C0));
		NAMES.put("lightgray", new Color(0xFFD3D3D3));
		NAMES.put("darkgray", new Color(0xFFA9A9A9));
	}

	private final int argb;

	public Color (int argb) {
		this.argb = argb;
	}

	public int getRed () {
		return (argb >> 16) & 255;
	}

	public int getGreen () {
		return (argb >> 8) & 255;
	}

	public int getBlue () {
		return argb & 255;
	}

	public int getAlpha () {
		return (argb >>> 24) & 255;
	}

	/** A color name, #rrggbb or #aarrggbb; null when the text is none of these. */
	public static Color parserColor (String str) {
		if (str == null) return null;
		str = str.trim();
		if (str.startsWith("#")) {
			String hex = str.substring(1);
			// Only six or eight hex digits are read here; TWL's Color also parses the short #rgb
			// and #argb forms, which give null in this stub.
			if (hex.length() != 6 && hex.length() != 8) return null;
			try {
				long v = Long.parseLong(hex, 16);
				return new Color(hex.length() == 6 ? (int)(0xFF000000L | v) : (int)v);
			} catch (NumberFormatException ex) {
				return null;
			}
		}
		return NAMES.get(str.toLowerCase(Locale.ROOT));
	}
}
