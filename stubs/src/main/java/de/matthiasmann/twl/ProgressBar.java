// Stand-in for TWL's de.matthiasmann.twl.ProgressBar: a track filled to value (0..1). setValue may be called
// from any thread.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

public class ProgressBar extends Widget {
	private volatile float value;

	public ProgressBar () {
		setTheme("progressbar");
	}

	public void setValue (float value) {
		this.value = Float.isNaN(value) ? 0 : Math.max(0, Math.min(1, value));
	}

	protected int getPreferredInnerWidth () {
		return 200;
	}

	protected int getPreferredInnerHeight () {
		return Math.max(8, lineHeight());
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		ThemeInfo t = getThemeInfo();
		if (t != null) r.fillRect(x + getInnerX(), y + getInnerY(), Math.round(getInnerWidth() * value), getInnerHeight(), t.accent);
	}
}
