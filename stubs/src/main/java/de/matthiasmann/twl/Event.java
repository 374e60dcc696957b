// Stand-in for TWL's de.matthiasmann.twl.Event: one mouse or key event as the GUI routes it.
package de.matthiasmann.twl;

public class Event {
	public enum Type {
		MOUSE_ENTERED, MOUSE_MOVED, MOUSE_BTNDOWN, MOUSE_BTNUP, MOUSE_CLICKED, MOUSE_DRAGGED, MOUSE_EXITED, MOUSE_WHEEL,
		KEY_PRESSED, KEY_RELEASED
	}

	public static final int MOUSE_LBUTTON = 0, MOUSE_RBUTTON = 1, MOUSE_MBUTTON = 2;

	private final Type type;
	private final int mouseX, mouseY, button, clickCount, wheelDelta, keyCode;
	private final char keyChar;

	Event (Type type, int mouseX, int mouseY, int button, int clickCount, int wheelDelta, int keyCode, char keyChar) {
		this.type = type;
		this.mouseX = mouseX;
		this.mouseY = mouseY;
		this.button = button;
		this.clickCount = clickCount;
		this.wheelDelta = wheelDelta;
		this.keyCode = keyCode;
		this.keyChar = keyChar;
	}

	static Event mouse (Type type, int x, int y, int button) {
		return new Event(type, x, y, button, 0, 0, 0, '\0');
	}

	public Type getType () {
		return type;
	}

	public boolean isMouseEvent () {
		return type.ordinal() <= Type.MOUSE_WHEEL.ordinal();
	}

	public boolean isKeyEvent () {
		return type == Type.KEY_PRESSED || type == Type.KEY_RELEASED;
	}

	public boolean isMouseDragEvent () {
		return type == Type.MOUSE_DRAGGED;
	}

	/** Absolute position in the GUI. */
	public int getMouseX () {
		return mouseX;
	}

	public int getMouseY () {
		return mouseY;
	}

	public int getMouseButton () {
		return button;
	}

	/** 1 for a single click, 2 for a double click; set on MOUSE_CLICKED only. */
	public int getMouseClickCount () {
		return clickCount;
	}

	/** Positive when the wheel turns away from the user. */
	public int getMouseWheelDelta () {
		return wheelDelta;
	}

	/** An LWJGL Keyboard key code. */
	public int getKeyCode () {
		return keyCode;
	}

	public char getKeyChar () {
		return keyChar;
	}

	public boolean hasKeyChar () {
		return keyChar >= ' ' && keyChar != 127 && keyChar != Character.MAX_VALUE;
	}
}
