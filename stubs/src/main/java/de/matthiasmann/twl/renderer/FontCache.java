// Stand-in for TWL's de.matthiasmann.twl.renderer.FontCache: a piece of text prepared for drawing.
package de.matthiasmann.twl.renderer;

public interface FontCache {
	void draw (AnimationState as, int x, int y);

	int getWidth ();

	int getHeight ();

	void destroy ();
}
