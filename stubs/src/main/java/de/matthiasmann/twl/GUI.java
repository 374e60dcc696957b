// Stand-in for TWL's de.matthiasmann.twl.GUI: the top of a widget tree. The root fills it and open popups lie
// above the root. It applies the theme, runs layouts and invokeLater runnables, turns raw mouse and key input
// into Events (sent through the root's, or the top popup's, handleEvent) and draws the tree.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;
import de.matthiasmann.twl.theme.ThemeManager;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class GUI extends Widget {
	private static final int DOUBLE_CLICK_MILLIS = 400, DOUBLE_CLICK_DISTANCE = 4;

	private final Widget root;
	private final LWJGLRenderer renderer;
	private ThemeManager themeManager;
	final List<PopupWindow> popups = new ArrayList<>();
	private final List<Runnable> runnables = new ArrayList<>();

	Widget focus, capture, routeTarget;
	private int mouseX, mouseY, buttonsDown;
	private long lastClickTime;
	private int lastClickX, lastClickY, lastClickButton = -1, clickCount;

	public GUI (Widget root, LWJGLRenderer renderer) {
		this.root = root;
		this.renderer = renderer;
		add(root);
		setSize();
	}

	// --- Theme ---

	public void applyTheme (ThemeManager themeManager) {
		this.themeManager = themeManager;
		applyThemeTree(this);
	}

	void applyThemeTree (Widget widget) {
		if (themeManager == null) return;
		applyThemeTo(widget);
		for (int i = 0; i < widget.children.size(); i++)
			applyThemeTree(widget.children.get(i));
	}

	void applyThemeTo (Widget widget) {
		if (themeManager != null) widget.applyTheme(themeManager.getTheme(widget.getTheme()));
	}

	public Font getFont () {
		return themeManager != null ? themeManager.getDefaultFont() : null;
	}

	// --- Size, layout, drawing ---

	/** Takes the renderer's viewport size. */
	public void setSize () {
		setSize(renderer.getWidth(), renderer.getHeight());
	}

	protected void layout () {
		root.setPosition(0, 0);
		root.setSize(getWidth(), getHeight());
	}

	public void draw () {
		validateLayout();
		renderer.startRenderering();
		try {
			drawTree(renderer, 0, 0);
		} finally {
			renderer.endRendering();
		}
	}

	public void updateTime () {
	}

	public void updateTimers () {
	}

	public void handleTooltips () {
	}

	public void setCursor () {
	}

	// --- Runnables ---

	/** Runs the runnable on the GUI's thread during the next invokeRunables. May be called from any thread. */
	public void invokeLater (Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	public void invokeRunables () {
		List<Runnable> batch;
		synchronized (runnables) {
			if (runnables.isEmpty()) return;
			batch = new ArrayList<>(runnables);
			runnables.clear();
		}
		for (Runnable runnable : batch)
			runnable.run();
	}

	// --- Popups ---

	void openPopup (PopupWindow popup) {
		if (popups.contains(popup)) return;
		popup.focusBefore = focus;
		popups.add(popup);
		add(popup);
	}

	/** Takes the popup out; the focus it took goes back to where it was, if that widget is still shown. */
	void closePopup (PopupWindow popup) {
		if (!popups.remove(popup)) return;
		if (popup.isAncestorOf(capture)) capture = null;
		removeChild(popup);
		if (focus == null || focus.getGUI() != this) {
			Widget before = popup.focusBefore;
			focus = before != null && before.getGUI() == this ? before : null;
		}
		popup.focusBefore = null;
	}

	public boolean hasOpenPopups () {
		return !popups.isEmpty();
	}

	PopupWindow topPopup () {
		return popups.isEmpty() ? null : popups.get(popups.size() - 1);
	}

	/** The widget that gets events: the top popup, else the root. */
	private Widget eventTarget () {
		PopupWindow popup = topPopup();
		return popup != null ? popup : root;
	}

	// --- Focus ---

	/**
	 * Gives the keyboard focus to the top popup, else the root: it stays where it is when it is already in
	 * there, else it goes to the first widget there that accepts it.
	 */
	public void focusNextChild () {
		Widget target = eventTarget();
		if (focus != null && focus.getGUI() == this && target.isAncestorOf(focus)) return;
		focus = null;
		focusNextWidget();
	}

	/** Moves the keyboard focus to the next widget that accepts it (in the top popup, else the root). */
	void focusNextWidget () {
		List<Widget> list = new ArrayList<>();
		eventTarget().collectFocusable(list);
		if (list.isEmpty()) {
			focus = null;
			return;
		}
		int index = focus != null ? list.indexOf(focus) : -1;
		focus = list.get((index + 1) % list.size());
	}

	// --- Input ---

	/** button -1 with pressed false is a mouse move. Returns whether the GUI used the input. */
	public boolean handleMouse (int x, int y, int button, boolean pressed) {
		mouseX = x;
		mouseY = y;
		Event.Type type;
		if (button < 0)
			type = buttonsDown != 0 ? Event.Type.MOUSE_DRAGGED : Event.Type.MOUSE_MOVED;
		else if (pressed) {
			buttonsDown |= 1 << button;
			type = Event.Type.MOUSE_BTNDOWN;
			long now = System.currentTimeMillis();
			boolean again = button == lastClickButton && now - lastClickTime < DOUBLE_CLICK_MILLIS
				&& Math.abs(x - lastClickX) <= DOUBLE_CLICK_DISTANCE && Math.abs(y - lastClickY) <= DOUBLE_CLICK_DISTANCE;
			clickCount = again ? clickCount + 1 : 1;
			lastClickTime = now;
			lastClickX = x;
			lastClickY = y;
			lastClickButton = button;
		} else {
			buttonsDown &= ~(1 << button);
			type = Event.Type.MOUSE_BTNUP;
		}

		PopupWindow popup = topPopup();
		if (type == Event.Type.MOUSE_BTNDOWN) {
			capture = null;
			if (popup != null && !popup.isInside(x, y)) {
				popup.closePopup();
				return true;
			}
		}
		Widget target = eventTarget();
		routeTarget = type == Event.Type.MOUSE_MOVED || type == Event.Type.MOUSE_BTNDOWN ? null : capture;
		updateHover(target.isInside(x, y) ? target : null);
		boolean handled;
		try {
			handled = target.handleEvent(Event.mouse(type, x, y, button));
			if (type == Event.Type.MOUSE_BTNUP) {
				Widget clicked = capture;
				capture = null;
				if (clicked != null && clicked.getGUI() == this && clicked.isInside(x, y)) {
					routeTarget = clicked;
					Event click = new Event(Event.Type.MOUSE_CLICKED, x, y, button, clickCount, 0, 0, '\0');
					handled |= eventTarget().handleEvent(click);
				}
			}
		} finally {
			routeTarget = null;
		}
		return handled || popup != null;
	}

	public boolean handleMouseWheel (int wheelDelta) {
		int delta = Integer.signum(wheelDelta);
		if (delta == 0) return false;
		routeTarget = null;
		boolean handled = eventTarget().handleEvent(new Event(Event.Type.MOUSE_WHEEL, mouseX, mouseY, -1, 0, delta, 0, '\0'));
		return handled || hasOpenPopups();
	}

	/** key is an LWJGL Keyboard key code. Tab moves the focus; Escape closes a popup that allows it. */
	public boolean handleKey (int key, char c, boolean pressed) {
		routeTarget = null;
		if (focus != null && focus.getGUI() != this) focus = null;
		PopupWindow popup = topPopup();
		Event evt = new Event(pressed ? Event.Type.KEY_PRESSED : Event.Type.KEY_RELEASED, mouseX, mouseY, -1, 0, 0, key, c);
		boolean handled = eventTarget().handleEvent(evt);
		if (!handled && pressed) {
			if (key == Keyboard.KEY_TAB) {
				focusNextWidget();
				handled = true;
			} else if (key == Keyboard.KEY_ESCAPE && popup != null && popup.closeOnEscape) {
				popup.closePopup();
				handled = true;
			}
		}
		return handled || popup != null;
	}

	public void handleKeyRepeat () {
	}
}
