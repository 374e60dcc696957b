/*
 * Adapts Slick UnicodeFont text rendering to TWL's Font interface. The constructor builds one
 * FontState per conditional font parameter, plus a final default state. Each draw picks the first
 * state whose condition holds for the given AnimationState, then draws with that state's font,
 * offset and tinted color. The drawn width is cached on the UnicodeFont display list, so the
 * glyph-bounds work runs once per list. Measuring, caching, baseline and line height all go
 * through IxneVel.lightFont. Multi-line calls accept only left alignment and go through the
 * single-line draw.
 */
package ixnevel.game;

import de.matthiasmann.twl.HAlignment;
import de.matthiasmann.twl.renderer.AnimationState;
import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.FontCache;
import de.matthiasmann.twl.renderer.FontParameter;
import de.matthiasmann.twl.utils.StateExpression;

import java.awt.Rectangle;
import java.awt.font.GlyphVector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.newdawn.slick.Color;
import org.newdawn.slick.font.GlyphPage;
import org.newdawn.slick.UnicodeFont;

import ixnevel.IxneVel;

/**
 * TWL {@link Font} implementation backed by a UnicodeFont.
 */
public class TwlUnicodeFont implements Font {
	private final IxneVelRenderer renderer;
	private Integer spaceWidth;
	private FontState[] fontStates;

	public TwlUnicodeFont (IxneVelRenderer renderer, Map<String, String> params,
		Collection<FontParameter> fontParams) {
		this.renderer = renderer;
		List<FontState> fontStateList = new ArrayList();
		for (FontParameter fontParam : fontParams) {
			// Each conditional state gets a copy of the base params with its own params laid over
			// them, so any key it leaves unset keeps the base value.
			Map<String, String> subParams = new HashMap(params);
			subParams.putAll(fontParam.getParams());
			fontStateList.add(new FontState(fontParam.getCondition(), subParams));
		}
		// The unconditional state goes last. getFontState never evaluates the last entry's
		// condition, so its null condition is never read and this state is the fallback.
		fontStateList.add(new FontState(null, params));
		fontStates = fontStateList.toArray(new FontState[fontStateList.size()]);
	}

	
	/**
	 * Returns the drawn width in pixels. An empty range draws nothing and returns 0.
	 */
	public int drawText (AnimationState st, int x, int y, CharSequence str, int start, int end) {
		if (start == end) {
			return 0;
		}
		FontState fontState = getFontState(st);
		UnicodeFont font = fontState.unicodeFont;
		x += fontState.offsetX;
		y += fontState.offsetY;
		float[] tintColor = new float[4];
		// The renderer tints the state's TWL color into four RGBA floats, which become a Slick
		// Color.
		renderer.getTintedColor(fontState.color, tintColor);
		Color color = new Color(tintColor[0], tintColor[1], tintColor[2], tintColor[3]);
		String text = str.subSequence(start, end).toString();
		UnicodeFont.DisplayList displayList = font.drawDisplayList(x, y, text, color, 0, text.length());
		// userData is null on a display list that has not been measured yet. The computed width is
		// stored there, so later draws of the same list skip the AWT layout.
		if (displayList.userData == null) {
			// The last code point (one or two chars) is laid out followed by 'H'. The gap between
			// their left pixel bounds gives how far the pen moves past the last glyph.
			char[] lastChar = new char[8];
			int codePoint = text.codePointBefore(text.length());
			int n = Character.toChars(codePoint, lastChar, 0);
			n += Character.toChars('H', lastChar, n);
			GlyphVector glyphVector = font.getFont().layoutGlyphVector(
				GlyphPage.renderContext, lastChar, 0, n, java.awt.Font.LAYOUT_LEFT_TO_RIGHT);
			Rectangle lastGlyphBounds = glyphVector.getGlyphPixelBounds(0, GlyphPage.renderContext, 0, 0);
			Rectangle hGlyphBounds = glyphVector.getGlyphPixelBounds(glyphVector.getNumGlyphs() - 1, GlyphPage.renderContext, 0, 0);
			int realWidth = hGlyphBounds.x - lastGlyphBounds.x;
			// A space has no pixel bounds, so the font's space width is used for it. Example: a
			// display list width of 50, a last glyph 6 pixels wide, an 'H' starting 8 pixels after
			// it and right padding of 1 give 50 - 6 + 8 - 1 = 51.
			int width = codePoint == ' ' ? font.getSpaceWidth() : lastGlyphBounds.width;
			displayList.userData = displayList.width - width + realWidth - font.getPaddingRight();
		}
		return (Integer)displayList.userData;
	}

	public int drawText (AnimationState as, int x, int y, CharSequence text) {
		return drawText(as, x, y, text, 0, text.length());
	}

	/**
	 * The width argument is not used.
	 */
	public int drawMultiLineText (AnimationState as, int x, int y, CharSequence t, int w, HAlignment ha) {
		getFontState(as);
		if (ha != HAlignment.LEFT) {
			throw new UnsupportedOperationException("Only left alignment is supported.");
		}
		return drawText(as, x, y, t);
	}

	
	/**
	 * The returned cache holds no glyph data. draw renders the text again on every call, while
	 * width and height are measured on first request and then kept. prev_cache is not reused.
	 */
	public FontCache cacheText (FontCache prev_cache, final CharSequence text, final int start, final int end) {
		return new FontCache() {
			private Integer width, height;

			public void draw (AnimationState as, int x, int y) {
				drawText(as, x, y, text, start, end);
			}

			public int getWidth () {
				if (width == null) {
					width = computeTextWidth(text, start, end);
				}
				return width;
			}

			public int getHeight () {
				if (height == null) {
					height = IxneVel.lightFont.getHeight(text.subSequence(start, end).toString());
				}
				return height;
			}

			public void destroy () {
			}
		};
	}

	public FontCache cacheText (FontCache prev_cache, CharSequence text) {
		return cacheText(prev_cache, text, 0, text.length());
	}

	public FontCache cacheMultiLineText (FontCache prev_cache, CharSequence text, int w, HAlignment ha) {
		if (ha != HAlignment.LEFT) {
			throw new UnsupportedOperationException("Only left alignment is supported.");
		}
		return cacheText(prev_cache, text);
	}

	
	public int computeTextWidth (CharSequence text, int start, int end) {
		return IxneVel.lightFont.getWidth(text.subSequence(start, end).toString());
	}

	
	public int computeTextWidth (CharSequence text) {
		return IxneVel.lightFont.getWidth(text.toString());
	}

	
	public int computeMultiLineTextWidth (CharSequence text) {
		return computeTextWidth(text);
	}

	
	/**
	 * Returns how many chars of the substring fit within width pixels, counted from start. A width
	 * of zero or less returns 0.
	 */
	public int computeVisibleGlpyhs (CharSequence str, int start, int end, int width) {
		if (width <= 0) {
			return 0;
		}
		String text = str.subSequence(start, end).toString();
		char[] chars = text.toCharArray();
		GlyphVector vector = IxneVel.lightFont.getFont().layoutGlyphVector(GlyphPage.renderContext, chars, 0, chars.length,
			java.awt.Font.LAYOUT_LEFT_TO_RIGHT);
		int paddingLeft = IxneVel.lightFont.getPaddingLeft();
		int paddingRight = IxneVel.lightFont.getPaddingRight();
		int paddingAdvanceX = IxneVel.lightFont.getPaddingAdvanceX();
		// extraX adds the padding that each glyph after the first gains. The pixel bounds come
		// from an unpadded AWT layout, so without it the fit would be overestimated.
		int extraX = 0;
		boolean nl = false;
		for (int i = 0, n = vector.getNumGlyphs(); i < n; i++) {
			int index = vector.getGlyphCharIndex(i);
			int codePoint = text.codePointAt(index);
			Rectangle bounds = vector.getGlyphPixelBounds(i, GlyphPage.renderContext, 0, 0);
			int glyphWidth = codePoint == ' ' ? IxneVel.lightFont.getSpaceWidth() : bounds.width;
			// After a newline, the first glyph of the next line has its bounds.x cancelled, so its
			// position counts from the line start again.
			if (nl && codePoint != '\n') {
				extraX = -bounds.x;
				nl = false;
			}
			if (i > 0) {
				// Example: with left and right padding of 1 and advance padding of 0, the third
				// glyph is placed 4 pixels right of its bounds.x.
				extraX += paddingLeft + paddingRight + paddingAdvanceX;
			}
			int nextX = extraX + bounds.x;
			if (nextX + glyphWidth > width) {
				// Returns the char index of the first glyph that would pass the limit, so that
				// glyph and every glyph after it are excluded.
				return index;
			}
			if (codePoint == '\n') {
				nl = true;
			}
		}
		return chars.length;
	}

	
	public int getBaseLine () {
		return IxneVel.lightFont.getAscent();
	}

	
	public int getLineHeight () {
		return IxneVel.lightFont.getLineHeight();
	}

	
	public int getSpaceWidth () {
		return IxneVel.lightFont.getSpaceWidth();
	}

	public void destroy () {
	}

	/**
	 * Tests every state except the last, in order, and returns the first match. If none match, i
	 * ends at the last index, which is the default state.
	 */
	private FontState getFontState (AnimationState as) {
		int i = 0;
		for (int n = fontStates.length - 1; i < n; i++) {
			if (fontStates[i].condition.evaluate(as)) {
				break;
			}
		}
		return fontStates[i];
	}

	static class FontState {
		final StateExpression condition;
		final de.matthiasmann.twl.Color color;

		int offsetX, offsetY;
		UnicodeFont unicodeFont;

		private FontState (StateExpression condition, Map<String, String> params) {
			this.condition = condition;

			// type must be light or dark and selects the shared font of that name. Any other
			// value, including a missing one, throws.
			String str = params.get("type");
			if ("light".equals(str)) {
				unicodeFont = IxneVel.lightFont;
			} else if ("dark".equals(str)) {
				unicodeFont = IxneVel.darkFont;
			} else {
				throw new IllegalArgumentException("Invalid font type: " + str);
			}
			str = params.get("offsetx");
			if (str != null) {
				// A non-numeric offset makes parseInt throw NumberFormatException.
				offsetX = Integer.parseInt(str);
			}
			str = params.get("offsety");
			if (str != null) {
				offsetY = Integer.parseInt(str);
			}
			// The color defaults to white. A value that parserColor cannot read throws, and the
			// message quotes the raw parameter.
			str = params.get("color");
			if (str == null) {
				str = "white";
			}
			color = de.matthiasmann.twl.Color.parserColor(str);
			if (color == null) {
				throw new IllegalArgumentException("Invalid font color: " + params.get("color"));
			}
		}
	}
}
