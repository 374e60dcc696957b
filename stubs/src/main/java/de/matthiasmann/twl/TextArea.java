// Stand-in for TWL's de.matthiasmann.twl.TextArea: the plain text of an HTMLTextAreaModel, word-wrapped to the
// widget's width and drawn from the top left.
package de.matthiasmann.twl;

import de.matthiasmann.twl.model.HTMLTextAreaModel;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * TWL lays out the model's HTML elements with their styles, while this stub only wraps getText at
 * spaces.
 */
public class TextArea extends Widget {
	private static final int NATURAL_MAX_WIDTH = 500;

	private final HTMLTextAreaModel model;

	public TextArea (HTMLTextAreaModel model) {
		setTheme("textarea");
		this.model = model;
	}

	public HTMLTextAreaModel getModel () {
		return model;
	}

	/** The text's lines when wrapped at that inner width. */
	List<String> wrap (int width) {
		List<String> lines = new ArrayList<>();
		for (String paragraph : model.getText().split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ")) {
				String candidate = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && textWidth(candidate) > width) {
					lines.add(line.toString());
					line.setLength(0);
					line.append(word);
				} else {
					line.setLength(0);
					line.append(candidate);
				}
			}
			lines.add(line.toString());
		}
		return lines;
	}

	protected int getPreferredInnerWidth () {
		int w = 0;
		for (String paragraph : model.getText().split("\n", -1))
			w = Math.max(w, textWidth(paragraph));
		return Math.min(w, NATURAL_MAX_WIDTH);
	}

	protected int getPreferredInnerHeight () {
		int width = getWidth() > 0 ? getWidth() : getPreferredWidth();
		return wrap(width - getBorderHorizontal()).size() * lineHeight();
	}

	public int getPreferredHeight (int width) {
		return clamp(wrap(width - getBorderHorizontal()).size() * lineHeight() + getBorderVertical(), getMinHeight(), getMaxHeight());
	}

	protected void sizeChanged () {
		forgetPreferredSize();
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		if (getFont() == null) return;
		int ty = y + getInnerY();
		for (String line : wrap(getInnerWidth())) {
			if (!line.isEmpty()) getFont().drawText(getAnimationState(), x + getInnerX(), ty, line);
			ty += lineHeight();
		}
	}
}
