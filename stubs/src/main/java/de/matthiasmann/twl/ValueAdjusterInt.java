// Stand-in for TWL's de.matthiasmann.twl.ValueAdjusterInt: "-" and "+" buttons around the value of a
// SimpleIntegerModel; they (and the wheel, Left/Right/Up/Down) step the value, and the model runs its callbacks.
package de.matthiasmann.twl;

import de.matthiasmann.twl.model.SimpleIntegerModel;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import org.lwjgl.input.Keyboard;

public class ValueAdjusterInt extends Widget {
	private final SimpleIntegerModel model;
	private final Button decButton = new Button("-"), incButton = new Button("+");

	public ValueAdjusterInt (SimpleIntegerModel model) {
		this.model = model;
		setTheme("valueadjuster");
		setCanAcceptKeyboardFocus(true);
		decButton.setCanAcceptKeyboardFocus(false);
		incButton.setCanAcceptKeyboardFocus(false);
		decButton.addCallback(() -> step(-1));
		incButton.addCallback(() -> step(1));
		add(decButton);
		add(incButton);
	}

	public int getValue () {
		return model.getValue();
	}

	public void setValue (int value) {
		model.setValue(value);
	}

	private void step (int delta) {
		model.setValue(model.getValue() + delta);
	}

	private int valueWidth () {
		return Math.max(textWidth(String.valueOf(model.getMinValue())), textWidth(String.valueOf(model.getMaxValue()))) + 16;
	}

	protected int getPreferredInnerWidth () {
		return decButton.getPreferredWidth() + valueWidth() + incButton.getPreferredWidth();
	}

	protected int getPreferredInnerHeight () {
		return Math.max(lineHeight(), Math.max(decButton.getPreferredHeight(), incButton.getPreferredHeight()));
	}

	protected void layout () {
		int ih = getInnerHeight();
		int decW = decButton.getPreferredWidth(), incW = incButton.getPreferredWidth();
		decButton.setPosition(getInnerX(), getInnerY());
		decButton.setSize(decW, ih);
		incButton.setPosition(getInnerX() + getInnerWidth() - incW, getInnerY());
		incButton.setSize(incW, ih);
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		if (getFont() == null) return;
		String text = String.valueOf(model.getValue());
		int decW = decButton.getWidth(), free = getInnerWidth() - decW - incButton.getWidth();
		int tx = x + getInnerX() + decW + (free - textWidth(text)) / 2;
		getFont().drawText(getAnimationState(), tx, y + getInnerY() + (getInnerHeight() - lineHeight()) / 2, text);
	}

	/**
	 * Here mouse buttons are taken but do nothing; TWL's ValueAdjuster also changes the value by
	 * dragging and lets the user type it into an edit field.
	 */
	protected boolean handleMouseEvent (Event evt) {
		if (evt.getType() == Event.Type.MOUSE_WHEEL) {
			step(evt.getMouseWheelDelta());
			return true;
		}
		return evt.getType() == Event.Type.MOUSE_BTNDOWN || evt.getType() == Event.Type.MOUSE_BTNUP
			|| evt.getType() == Event.Type.MOUSE_CLICKED;
	}

	protected boolean handleKeyEvent (Event evt) {
		int key = evt.getKeyCode(), step;
		if (key == Keyboard.KEY_LEFT || key == Keyboard.KEY_DOWN)
			step = -1;
		else if (key == Keyboard.KEY_RIGHT || key == Keyboard.KEY_UP)
			step = 1;
		else
			return false;
		if (evt.getType() == Event.Type.KEY_PRESSED) step(step);
		return true;
	}
}
