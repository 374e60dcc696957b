// Stand-in for TWL's de.matthiasmann.twl.ThemeInfo: what one theme name gives a widget in this stand-in's
// plain theme format (see theme/ThemeManager): a font, a few colors, a border and a minimum size.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.Font;

public class ThemeInfo {
	final Font font;
	final Color background, hover, pressed, selected, frame, focus, accent, blackout;
	final int[] border; // top, left, bottom, right
	final int minWidth, minHeight;

	public ThemeInfo (Font font, Color background, Color hover, Color pressed, Color selected, Color frame,
		Color focus, Color accent, Color blackout, int[] border, int minWidth, int minHeight) {
		this.font = font;
		this.background = background;
		this.hover = hover;
		this.pressed = pressed;
		this.selected = selected;
		this.frame = frame;
		this.focus = focus;
		this.accent = accent;
		this.blackout = blackout;
		this.border = border != null ? border : new int[4];
		this.minWidth = minWidth;
		this.minHeight = minHeight;
	}

	/** A theme with nothing in it (unknown names and ""). */
	public static ThemeInfo empty () {
		return new ThemeInfo(null, null, null, null, null, null, null, null, null, null, 0, 0);
	}

	public Font getFont () {
		return font;
	}

	public Color getBackground () {
		return background;
	}
}
