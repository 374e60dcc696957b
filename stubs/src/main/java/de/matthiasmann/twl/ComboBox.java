// Stand-in for TWL's de.matthiasmann.twl.ComboBox: shows the selected entry of a list model. A click (or Space,
// Return) opens the entries in a popup ListBox; choosing one selects it and runs the callbacks. Up and Down
// change the selection directly.
package de.matthiasmann.twl;

import de.matthiasmann.twl.model.SimpleChangableListModel;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class ComboBox extends Widget {
	private static final int ARROW_WIDTH = 26, MAX_POPUP_ROWS = 15;

	private SimpleChangableListModel<?> model;
	private final Runnable modelListener = this::invalidateLayout;
	private int selected = -1;
	private boolean computeWidthFromModel;
	private final List<Runnable> callbacks = new ArrayList<>();
	private PopupWindow popup;
	private ListBox listBox;

	public ComboBox () {
		this(new SimpleChangableListModel<Object>());
	}

	public ComboBox (SimpleChangableListModel<?> model) {
		setTheme("combobox");
		setCanAcceptKeyboardFocus(true);
		setModel(model);
	}

	public void setModel (SimpleChangableListModel<?> model) {
		if (this.model != null) this.model.removeChangeListener(modelListener);
		this.model = model;
		if (model != null) model.addChangeListener(modelListener);
		if (listBox != null) listBox.setModel(model);
		invalidateLayout();
	}

	private int getNumEntries () {
		return model != null ? model.getNumEntries() : 0;
	}

	public int getSelected () {
		return selected < getNumEntries() ? selected : -1;
	}

	/** Selects the entry (-1 for none) without running the callbacks. */
	public void setSelected (int selected) {
		// An index out of range becomes -1 here; TWL's ComboBox passes it to its ListBox, which
		// throws IllegalArgumentException.
		this.selected = selected >= 0 && selected < getNumEntries() ? selected : -1;
		if (!computeWidthFromModel) invalidateLayout();
	}

	public void addCallback (Runnable callback) {
		callbacks.add(callback);
	}

	/** Whether the preferred width fits the widest entry rather than the selected one. */
	public void setComputeWidthFromModel (boolean computeWidthFromModel) {
		this.computeWidthFromModel = computeWidthFromModel;
		invalidateLayout();
	}

	private String selectedText () {
		int index = getSelected();
		return index >= 0 ? toText(model.getEntry(index)) : "";
	}

	protected int getPreferredInnerWidth () {
		int w = textWidth(selectedText());
		if (computeWidthFromModel) for (int i = 0, n = getNumEntries(); i < n; i++)
			w = Math.max(w, textWidth(toText(model.getEntry(i))));
		return Math.max(w, 30) + ARROW_WIDTH;
	}

	protected int getPreferredInnerHeight () {
		return lineHeight();
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		int ix = x + getInnerX(), iy = y + getInnerY(), iw = getInnerWidth(), ih = getInnerHeight();
		r.pushClip(new Rect(ix, iy, iw - ARROW_WIDTH + 4, ih));
		if (getFont() != null) getFont().drawText(getAnimationState(), ix, iy + (ih - lineHeight()) / 2, selectedText());
		r.popClip();
		ThemeInfo t = getThemeInfo();
		Color arrow = t != null && t.accent != null ? t.accent : Color.WHITE;
		int cx = ix + iw - 10, cy = iy + ih / 2 - 2;
		for (int i = 0; i < 5; i++)
			r.fillRect(cx - 4 + i, cy + i, 9 - 2 * i, 1, arrow);
	}

	/** Opens the entries in a popup list below (or above) the combo. */
	public void openPopup () {
		GUI gui = getGUI();
		if (gui == null || getNumEntries() == 0) return;
		if (popup == null) {
			popup = new PopupWindow(this);
			popup.setTheme("combobox-popup");
			listBox = new ListBox(model);
			listBox.addCallback(reason -> {
				if (reason == ListBox.CallbackReason.MOUSE_CLICK || reason == ListBox.CallbackReason.KEYBOARD_RETURN)
					choose(listBox.getSelected());
			});
			popup.add(listBox);
		}
		if (!popup.openPopup()) return;
		listBox.setSelected(getSelected());
		int rows = Math.min(getNumEntries(), MAX_POPUP_ROWS);
		int w = Math.max(getWidth(), listBox.getPreferredWidth() + popup.getBorderHorizontal());
		int h = rows * listBox.rowHeight() + listBox.getBorderVertical() + popup.getBorderVertical();
		int ax = getAbsoluteX(), below = getAbsoluteY() + getHeight(), above = getAbsoluteY() - h;
		int py = below + h <= gui.getHeight() || above < 0 ? Math.min(below, Math.max(0, gui.getHeight() - h)) : above;
		popup.setPosition(Math.max(0, Math.min(ax, gui.getWidth() - w)), py);
		popup.setSize(w, Math.min(h, gui.getHeight()));
		popup.validateLayout();
		listBox.scrollToSelected();
		listBox.requestKeyboardFocus();
	}

	private void choose (int index) {
		if (popup != null) popup.closePopup();
		requestKeyboardFocus();
		if (index < 0) return;
		selected = index;
		if (!computeWidthFromModel) invalidateLayout();
		for (Runnable callback : new ArrayList<>(callbacks))
			callback.run();
	}

	protected boolean handleMouseEvent (Event evt) {
		switch (evt.getType()) {
		case MOUSE_BTNDOWN:
			if (evt.getMouseButton() == Event.MOUSE_LBUTTON) openPopup();
			return true;
		case MOUSE_BTNUP:
		case MOUSE_CLICKED:
			return true;
		default:
			return false;
		}
	}

	protected boolean handleKeyEvent (Event evt) {
		boolean pressed = evt.getType() == Event.Type.KEY_PRESSED;
		switch (evt.getKeyCode()) {
		case Keyboard.KEY_SPACE:
		case Keyboard.KEY_RETURN:
			if (pressed) openPopup();
			return true;
		case Keyboard.KEY_UP:
		case Keyboard.KEY_DOWN:
			int next = getSelected() + (evt.getKeyCode() == Keyboard.KEY_UP ? -1 : 1);
			if (pressed && next >= 0 && next < getNumEntries()) choose(next);
			return true;
		default:
			return false;
		}
	}
}
