// Stand-in for TWL's de.matthiasmann.twl.renderer.FontCache: a piece of text prepared for drawing. Only its
// type is used (ixnevel.game.TwlUnicodeFont makes some); the stand-in widgets draw text through Font.
package de.matthiasmann.twl.renderer;

public interface FontCache {
}
