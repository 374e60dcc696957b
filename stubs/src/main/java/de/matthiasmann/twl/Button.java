// Stand-in for TWL's de.matthiasmann.twl.Button: centered text on a flat background with hover, pressed and
// selected shades. A left click (press and release on it), Space or Return runs the model's callbacks.
package de.matthiasmann.twl;

import de.matthiasmann.twl.model.ButtonModel;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import org.lwjgl.input.Keyboard;

public class Button extends Widget {
	private final ButtonModel model;
	private String text = "";
	private boolean armed;

	public Button (String text) {
		this(new ButtonModel(), text);
	}

	Button (ButtonModel model, String text) {
		this.model = model;
		setTheme("button");
		setCanAcceptKeyboardFocus(true);
		setText(text);
	}

	public ButtonModel getModel () {
		return model;
	}

	public void addCallback (Runnable callback) {
		model.addActionCallback(callback);
	}

	public void setText (String text) {
		if (text == null) text = "";
		if (text.equals(this.text)) return;
		this.text = text;
		invalidateLayout();
	}

	/** What a click does: run the callbacks. */
	protected void click () {
		model.fireActionCallback();
	}

	protected int getPreferredInnerWidth () {
		return textWidth(text);
	}

	protected int getPreferredInnerHeight () {
		return Math.max(textHeight(text), lineHeight());
	}

	protected Color getBackgroundColor () {
		ThemeInfo t = getThemeInfo();
		if (t == null) return null;
		if (armed && isMouseInside() && t.pressed != null) return t.pressed;
		if (model.isSelected() && t.selected != null) return t.selected;
		return super.getBackgroundColor();
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		ThemeInfo t = getThemeInfo();
		if (t != null && t.accent != null && model.isSelected()) {
			int inset = Math.max(4, Math.min(getWidth(), getHeight()) / 4);
			r.fillRect(x + inset, y + inset, getWidth() - 2 * inset, getHeight() - 2 * inset, t.accent);
		}
		paintText(r, getAnimationState(), text, x, y, HAlignment.CENTER);
	}

	protected boolean handleMouseEvent (Event evt) {
		switch (evt.getType()) {
		case MOUSE_BTNDOWN:
			if (evt.getMouseButton() == Event.MOUSE_LBUTTON) armed = true;
			return true;
		case MOUSE_BTNUP:
			if (armed && evt.getMouseButton() == Event.MOUSE_LBUTTON) {
				armed = false;
				if (isInside(evt.getMouseX(), evt.getMouseY())) click();
			}
			return true;
		case MOUSE_CLICKED:
		case MOUSE_DRAGGED:
			return true;
		default:
			return false;
		}
	}

	protected boolean handleKeyEvent (Event evt) {
		int key = evt.getKeyCode();
		if (key != Keyboard.KEY_SPACE && key != Keyboard.KEY_RETURN) return false;
		if (evt.getType() == Event.Type.KEY_PRESSED) click();
		return true;
	}
}
