// Stand-in for TWL's de.matthiasmann.twl.Scrollbar, used as a slider: a value in min..max shown as a thumb on a
// track. A click or drag on it, the wheel or the arrow keys set the value; callbacks run when it changes.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * Scrollbar has no arrow buttons, and the keys and the wheel always move it by one. TWL's
 * Scrollbar has decrement and increment buttons, and its step and page sizes can be set.
 */
public class Scrollbar extends Widget {
	public enum Orientation {
		HORIZONTAL, VERTICAL
	}

	private static final int THUMB = 12, TRACK = 6;

	private final Orientation orientation;
	private int minValue, maxValue = 100, value;
	private final List<Runnable> callbacks = new ArrayList<>();

	public Scrollbar (Orientation orientation) {
		this.orientation = orientation;
		setTheme(orientation == Orientation.HORIZONTAL ? "hscrollbar" : "vscrollbar");
		setCanAcceptKeyboardFocus(true);
	}

	public void setMinMaxValue (int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = Math.max(minValue, maxValue);
		setValue(value);
	}

	public int getValue () {
		return value;
	}

	public void setValue (int value) {
		value = Math.max(minValue, Math.min(maxValue, value));
		if (this.value == value) return;
		this.value = value;
		for (Runnable callback : new ArrayList<>(callbacks))
			callback.run();
	}

	public void addCallback (Runnable callback) {
		callbacks.add(callback);
	}

	private boolean horizontal () {
		return orientation == Orientation.HORIZONTAL;
	}

	private int length () {
		return horizontal() ? getInnerWidth() : getInnerHeight();
	}

	protected int getPreferredInnerWidth () {
		return horizontal() ? 100 : Math.max(THUMB, lineHeight());
	}

	protected int getPreferredInnerHeight () {
		return horizontal() ? Math.max(THUMB, lineHeight()) : 100;
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		ThemeInfo t = getThemeInfo();
		if (t == null) return;
		int ix = x + getInnerX(), iy = y + getInnerY(), iw = getInnerWidth(), ih = getInnerHeight();
		int range = Math.max(1, maxValue - minValue);
		int pos = (length() - THUMB) * (value - minValue) / range;
		Color thumb = t.accent != null ? t.accent : Color.WHITE;
		if (horizontal()) {
			r.fillRect(ix, iy + (ih - TRACK) / 2, iw, TRACK, t.selected);
			r.fillRect(ix + pos, iy, THUMB, ih, thumb);
		} else {
			r.fillRect(ix + (iw - TRACK) / 2, iy, TRACK, ih, t.selected);
			r.fillRect(ix, iy + pos, iw, THUMB, thumb);
		}
	}

	private void setValueAt (Event evt) {
		int local = horizontal() ? evt.getMouseX() - getAbsoluteX() - getInnerX() : evt.getMouseY() - getAbsoluteY() - getInnerY();
		float f = (local - THUMB / 2f) / Math.max(1, length() - THUMB);
		setValue(minValue + Math.round(Math.max(0, Math.min(1, f)) * (maxValue - minValue)));
	}

	protected boolean handleMouseEvent (Event evt) {
		switch (evt.getType()) {
		case MOUSE_BTNDOWN:
		case MOUSE_DRAGGED:
			setValueAt(evt);
			return true;
		case MOUSE_WHEEL:
			setValue(value + evt.getMouseWheelDelta() * (horizontal() ? 1 : -1));
			return true;
		case MOUSE_BTNUP:
		case MOUSE_CLICKED:
			return true;
		default:
			return false;
		}
	}

	protected boolean handleKeyEvent (Event evt) {
		int key = evt.getKeyCode(), step;
		if (key == Keyboard.KEY_LEFT || key == Keyboard.KEY_UP)
			step = -1;
		else if (key == Keyboard.KEY_RIGHT || key == Keyboard.KEY_DOWN)
			step = 1;
		else
			return false;
		if (evt.getType() == Event.Type.KEY_PRESSED) setValue(value + step);
		return true;
	}
}
