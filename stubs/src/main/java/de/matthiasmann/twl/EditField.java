// Stand-in for TWL's de.matthiasmann.twl.EditField: one line of text edited while it has the keyboard focus
// (typing, Backspace, Delete, Left, Right, Home, End; a click places the cursor). selectAll marks the whole
// text so typing replaces it.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import org.lwjgl.input.Keyboard;

public class EditField extends Widget {
	private final StringBuilder text = new StringBuilder();
	private int cursor;
	private boolean allSelected;

	public EditField () {
		setTheme("editfield");
		setCanAcceptKeyboardFocus(true);
	}

	public String getText () {
		return text.toString();
	}

	public void setText (String text) {
		this.text.setLength(0);
		if (text != null) this.text.append(text);
		cursor = this.text.length();
		allSelected = false;
	}

	public void selectAll () {
		allSelected = true;
		cursor = text.length();
	}

	protected int getPreferredInnerWidth () {
		return lineHeight() * 8;
	}

	protected int getPreferredInnerHeight () {
		return lineHeight();
	}

	private int widthTo (int index) {
		Font font = getFont();
		return font == null || index == 0 ? 0 : font.computeTextWidth(text.subSequence(0, index));
	}

	/** Shifts the text left so the cursor shows. */
	private int scrollOffset () {
		return Math.max(0, widthTo(cursor) - getInnerWidth() + 2);
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		Font font = getFont();
		if (font == null) return;
		ThemeInfo t = getThemeInfo();
		int ix = x + getInnerX(), iy = y + getInnerY(), ty = iy + (getInnerHeight() - lineHeight()) / 2;
		int tx = ix - scrollOffset();
		r.pushClip(new Rect(ix, iy, getInnerWidth(), getInnerHeight()));
		if (allSelected && text.length() > 0 && t != null) r.fillRect(tx, ty, widthTo(text.length()), lineHeight(), t.selected);
		font.drawText(getAnimationState(), tx, ty, text);
		if (hasKeyboardFocus()) r.fillRect(tx + widthTo(cursor), ty, 1, lineHeight(), t != null && t.accent != null ? t.accent : Color.WHITE);
		r.popClip();
	}

	protected boolean handleMouseEvent (Event evt) {
		switch (evt.getType()) {
		case MOUSE_BTNDOWN:
			requestKeyboardFocus();
			allSelected = false;
			int localX = evt.getMouseX() - getAbsoluteX() - getInnerX() + scrollOffset();
			cursor = 0;
			while (cursor < text.length() && (widthTo(cursor) + widthTo(cursor + 1)) / 2 < localX)
				cursor++;
			return true;
		case MOUSE_BTNUP:
		case MOUSE_CLICKED:
		case MOUSE_DRAGGED:
			return true;
		default:
			return false;
		}
	}

	/**
	 * This stub handles only these editing keys and typed characters; TWL's EditField also selects
	 * text with Shift and copies, cuts and pastes with the clipboard keys, none of which this stub
	 * does.
	 */
	protected boolean handleKeyEvent (Event evt) {
		int key = evt.getKeyCode();
		if (key == Keyboard.KEY_TAB || key == Keyboard.KEY_RETURN || key == Keyboard.KEY_ESCAPE
			|| key == Keyboard.KEY_NUMPADENTER) return false;
		if (evt.getType() != Event.Type.KEY_PRESSED) return true;
		switch (key) {
		case Keyboard.KEY_BACK:
			if (allSelected)
				setText("");
			else if (cursor > 0) text.deleteCharAt(--cursor);
			break;
		case Keyboard.KEY_DELETE:
			if (allSelected)
				setText("");
			else if (cursor < text.length()) text.deleteCharAt(cursor);
			break;
		case Keyboard.KEY_LEFT:
			cursor = allSelected ? 0 : Math.max(0, cursor - 1);
			break;
		case Keyboard.KEY_RIGHT:
			cursor = Math.min(text.length(), cursor + 1);
			break;
		case Keyboard.KEY_HOME:
			cursor = 0;
			break;
		case Keyboard.KEY_END:
			cursor = text.length();
			break;
		default:
			if (!evt.hasKeyChar()) return false;
			if (allSelected) setText("");
			text.insert(cursor++, evt.getKeyChar());
		}
		allSelected = false;
		return true;
	}
}
