// Stand-in for TWL's de.matthiasmann.twl.renderer.Font: the members the stand-in widgets use to measure
// and draw text (ixnevel.game.TwlUnicodeFont implements it).
package de.matthiasmann.twl.renderer;

public interface Font {
	/** Draws text with its top-left at x, y; returns the drawn width. */
	int drawText (AnimationState as, int x, int y, CharSequence text);

	int drawText (AnimationState as, int x, int y, CharSequence text, int start, int end);

	int computeTextWidth (CharSequence text);

	int getLineHeight ();
}
