// Stand-in for TWL's de.matthiasmann.twl.ListBox: the entries of a list model, one a row, with a selection
// shade and a hover shade. A click selects (MOUSE_CLICK), a double click reports MOUSE_DOUBLE_CLICK, the wheel
// and the bar at the right scroll, the arrow keys move the selection and Return reports KEYBOARD_RETURN.
package de.matthiasmann.twl;

import de.matthiasmann.twl.model.SimpleChangableListModel;
import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * ListBox paints its scroll bar itself to the right of the rows, while TWL's ListBox holds a
 * Scrollbar child widget. It also takes only a SimpleChangableListModel and has no type parameter,
 * while TWL's ListBox is typed by its entries and takes any ListModel.
 */
public class ListBox extends Widget {
	public enum CallbackReason {
		MODEL_CHANGED, SET_SELECTED, MOUSE_CLICK, MOUSE_DOUBLE_CLICK, KEYBOARD, KEYBOARD_RETURN
	}

	static final int SCROLLBAR_WIDTH = 10;

	private SimpleChangableListModel<?> model;
	private final Runnable modelListener = this::modelChanged;
	private int selected = -1, firstVisible, hoverRow = -1;
	private final List<CallbackWithReason<CallbackReason>> callbacks = new ArrayList<>();

	public ListBox (SimpleChangableListModel<?> model) {
		setTheme("listbox");
		setCanAcceptKeyboardFocus(true);
		setModel(model);
	}

	public void setModel (SimpleChangableListModel<?> model) {
		if (this.model != null) this.model.removeChangeListener(modelListener);
		this.model = model;
		if (model != null) model.addChangeListener(modelListener);
		modelChanged();
	}

	private void modelChanged () {
		if (selected >= getNumEntries()) selected = -1;
		invalidateLayout();
	}

	public int getNumEntries () {
		return model != null ? model.getNumEntries() : 0;
	}

	public int getSelected () {
		return selected < getNumEntries() ? selected : -1;
	}

	/** Selects the entry (-1 for none) without running the callbacks. */
	public void setSelected (int selected) {
		this.selected = selected >= 0 && selected < getNumEntries() ? selected : -1;
		scrollToSelected();
	}

	public void addCallback (CallbackWithReason<CallbackReason> callback) {
		callbacks.add(callback);
	}

	private void fire (CallbackReason reason) {
		for (CallbackWithReason<CallbackReason> callback : new ArrayList<>(callbacks))
			callback.callback(reason);
	}

	int rowHeight () {
		return Math.max(1, lineHeight() + 4);
	}

	int visibleRows () {
		return Math.max(1, getInnerHeight() / rowHeight());
	}

	/** Scrolls so the selected entry shows. */
	public void scrollToSelected () {
		if (selected < 0) return;
		if (selected < firstVisible)
			firstVisible = selected;
		else if (selected >= firstVisible + visibleRows()) firstVisible = selected - visibleRows() + 1;
		clampScroll();
	}

	private void clampScroll () {
		firstVisible = Math.max(0, Math.min(firstVisible, getNumEntries() - visibleRows()));
	}

	String entryText (int index) {
		return toText(model.getEntry(index));
	}

	protected int getPreferredInnerWidth () {
		int w = 0;
		for (int i = 0, n = getNumEntries(); i < n; i++)
			w = Math.max(w, textWidth(entryText(i)));
		return w + 8 + SCROLLBAR_WIDTH;
	}

	protected int getPreferredInnerHeight () {
		return Math.max(1, getNumEntries()) * rowHeight();
	}

	protected void sizeChanged () {
		clampScroll();
	}

	private boolean overflows () {
		return getNumEntries() > visibleRows();
	}

	/** The hover color marks the row under the mouse, not the whole widget. */
	protected Color getBackgroundColor () {
		return getThemeInfo() != null ? getThemeInfo().getBackground() : null;
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		ThemeInfo t = getThemeInfo();
		Font font = getFont();
		int ix = x + getInnerX(), iy = y + getInnerY(), iw = getInnerWidth(), ih = getInnerHeight();
		int rowWidth = overflows() ? iw - SCROLLBAR_WIDTH : iw;
		r.pushClip(new Rect(ix, iy, iw, ih));
		clampScroll();
		int rh = rowHeight();
		for (int i = firstVisible, n = getNumEntries(); i < n; i++) {
			int ry = iy + (i - firstVisible) * rh;
			if (ry >= iy + ih) break;
			if (t != null && i == getSelected())
				r.fillRect(ix, ry, rowWidth, rh, t.selected);
			else if (t != null && i == hoverRow && isMouseInside()) r.fillRect(ix, ry, rowWidth, rh, t.hover);
			if (font != null) font.drawText(getAnimationState(), ix + 4, ry + 2, entryText(i));
		}
		if (overflows() && t != null) {
			int n = getNumEntries(), visible = visibleRows();
			int thumbH = Math.max(10, ih * visible / n);
			int thumbY = iy + (ih - thumbH) * firstVisible / Math.max(1, n - visible);
			r.fillRect(ix + iw - SCROLLBAR_WIDTH, iy, SCROLLBAR_WIDTH, ih, t.background);
			r.fillRect(ix + iw - SCROLLBAR_WIDTH + 2, thumbY, SCROLLBAR_WIDTH - 4, thumbH, t.accent);
		}
		r.popClip();
	}

	private int rowAt (int absY) {
		int row = (absY - getAbsoluteY() - getInnerY()) / rowHeight() + firstVisible;
		return absY - getAbsoluteY() - getInnerY() >= 0 && row < getNumEntries() ? row : -1;
	}

	private boolean inScrollbar (Event evt) {
		return overflows() && evt.getMouseX() >= getAbsoluteX() + getInnerX() + getInnerWidth() - SCROLLBAR_WIDTH;
	}

	private void scrollTo (Event evt) {
		int ih = Math.max(1, getInnerHeight());
		float f = (evt.getMouseY() - getAbsoluteY() - getInnerY()) / (float)ih;
		firstVisible = Math.round(f * getNumEntries() - visibleRows() / 2f);
		clampScroll();
	}

	protected boolean handleMouseEvent (Event evt) {
		switch (evt.getType()) {
		case MOUSE_MOVED:
			hoverRow = rowAt(evt.getMouseY());
			return true;
		case MOUSE_BTNDOWN:
			if (inScrollbar(evt)) {
				scrollTo(evt);
				return true;
			}
			int row = rowAt(evt.getMouseY());
			if (row >= 0 && evt.getMouseButton() == Event.MOUSE_LBUTTON) {
				selected = row;
				fire(CallbackReason.MOUSE_CLICK);
			}
			return true;
		case MOUSE_DRAGGED:
			if (inScrollbar(evt)) scrollTo(evt);
			return true;
		case MOUSE_CLICKED:
			if (evt.getMouseClickCount() == 2 && !inScrollbar(evt) && rowAt(evt.getMouseY()) == getSelected() && getSelected() >= 0)
				fire(CallbackReason.MOUSE_DOUBLE_CLICK);
			return true;
		case MOUSE_WHEEL:
			firstVisible -= evt.getMouseWheelDelta() * 3;
			clampScroll();
			return true;
		case MOUSE_BTNUP:
			return true;
		default:
			return false;
		}
	}

	protected boolean handleKeyEvent (Event evt) {
		int n = getNumEntries(), key = evt.getKeyCode();
		int next;
		switch (key) {
		case Keyboard.KEY_UP:
			next = getSelected() - 1;
			break;
		case Keyboard.KEY_DOWN:
			next = getSelected() + 1;
			break;
		case Keyboard.KEY_PRIOR:
			next = getSelected() - visibleRows();
			break;
		case Keyboard.KEY_NEXT:
			next = getSelected() + visibleRows();
			break;
		case Keyboard.KEY_HOME:
			next = 0;
			break;
		case Keyboard.KEY_END:
			next = n - 1;
			break;
		case Keyboard.KEY_RETURN:
			if (evt.getType() == Event.Type.KEY_PRESSED && getSelected() >= 0) fire(CallbackReason.KEYBOARD_RETURN);
			return true;
		default:
			return false;
		}
		if (evt.getType() == Event.Type.KEY_PRESSED && n > 0) {
			selected = Math.max(0, Math.min(n - 1, next));
			scrollToSelected();
			fire(CallbackReason.KEYBOARD);
		}
		return true;
	}
}
