// Stand-in for TWL's de.matthiasmann.twl.Label: text (lines split at \n) drawn left aligned with the
// theme's font and the label's animation state.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

public class Label extends Widget {
	private String text = "";

	public Label () {
		this("");
	}

	public Label (String text) {
		setTheme("label");
		setText(text);
	}

	public void setText (String text) {
		if (text == null) text = "";
		if (text.equals(this.text)) return;
		this.text = text;
		invalidateLayout();
	}

	protected int getPreferredInnerWidth () {
		return textWidth(text);
	}

	protected int getPreferredInnerHeight () {
		return Math.max(textHeight(text), lineHeight());
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		paintText(r, getAnimationState(), text, x, y, HAlignment.LEFT);
	}
}
