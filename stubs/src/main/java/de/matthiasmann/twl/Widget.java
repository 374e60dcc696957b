// Stand-in for TWL's de.matthiasmann.twl.Widget: the widget tree, sizes and preferred sizes, lazy layout,
// themes, keyboard focus, mouse/key event routing and plain drawing. Positions are relative to the parent.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.AnimationState;
import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import java.util.ArrayList;
import java.util.List;

public class Widget {
	Widget parent;
	final ArrayList<Widget> children = new ArrayList<>();
	private int x, y, width, height;
	private int minWidth, minHeight, maxWidth, maxHeight;
	private int borderTop, borderLeft, borderBottom, borderRight;
	private boolean visible = true, canAcceptKeyboardFocus;
	private String theme = "";
	private ThemeInfo themeInfo;
	private final AnimationState animationState = new AnimationState();
	boolean layoutInvalid = true;
	private int prefWidth = -1, prefHeight = -1;
	boolean hover;
	Widget lastMouseChild;

	// --- Tree ---

	public void add (Widget child) {
		insertChild(child, children.size());
	}

	public void insertChild (Widget child, int index) {
		if (child == null) throw new NullPointerException("child");
		if (child.parent != null) child.parent.removeChild(child);
		children.add(index, child);
		child.parent = this;
		GUI gui = getGUI();
		if (gui != null) gui.applyThemeTree(child);
		invalidateLayout();
	}

	/** Returns the child's former index, or -1 when it was not a child. */
	public int removeChild (Widget child) {
		int index = children.indexOf(child);
		if (index >= 0) removeChild(index);
		return index;
	}

	public Widget removeChild (int index) {
		Widget child = children.remove(index);
		child.parent = null;
		if (lastMouseChild == child) lastMouseChild = null;
		child.clearHover();
		invalidateLayout();
		return child;
	}

	public void removeAllChildren () {
		while (!children.isEmpty())
			removeChild(children.size() - 1);
	}

	public int getNumChildren () {
		return children.size();
	}

	public Widget getChild (int index) {
		return children.get(index);
	}

	public Widget getParent () {
		return parent;
	}

	/** The GUI at the top of this widget's tree, or null while it is not in one. */
	public GUI getGUI () {
		Widget w = this;
		while (w.parent != null)
			w = w.parent;
		return w instanceof GUI ? (GUI)w : null;
	}

	boolean isAncestorOf (Widget w) {
		for (; w != null; w = w.parent)
			if (w == this) return true;
		return false;
	}

	/** The child of this widget on the way down to target, or null. */
	Widget childToward (Widget target) {
		for (Widget w = target; w != null; w = w.parent)
			if (w.parent == this) return w;
		return null;
	}

	// --- Geometry ---

	public int getX () {
		return x;
	}

	public int getY () {
		return y;
	}

	public int getWidth () {
		return width;
	}

	public int getHeight () {
		return height;
	}

	/** The position in the GUI. */
	public int getAbsoluteX () {
		int ax = 0;
		for (Widget w = this; w != null; w = w.parent)
			ax += w.x;
		return ax;
	}

	public int getAbsoluteY () {
		int ay = 0;
		for (Widget w = this; w != null; w = w.parent)
			ay += w.y;
		return ay;
	}

	public boolean isInside (int absX, int absY) {
		int ax = getAbsoluteX(), ay = getAbsoluteY();
		return absX >= ax && absY >= ay && absX < ax + width && absY < ay + height;
	}

	public boolean setPosition (int x, int y) {
		if (this.x == x && this.y == y) return false;
		this.x = x;
		this.y = y;
		if (parent instanceof DesktopArea) parent.layoutInvalid = true;
		return true;
	}

	public boolean setSize (int width, int height) {
		width = Math.max(0, width);
		height = Math.max(0, height);
		if (this.width == width && this.height == height) return false;
		this.width = width;
		this.height = height;
		layoutInvalid = true;
		sizeChanged();
		return true;
	}

	protected void sizeChanged () {
	}

	public int getInnerX () {
		return borderLeft;
	}

	public int getInnerY () {
		return borderTop;
	}

	public int getInnerWidth () {
		return Math.max(0, width - borderLeft - borderRight);
	}

	public int getInnerHeight () {
		return Math.max(0, height - borderTop - borderBottom);
	}

	public void setBorderSize (int top, int left, int bottom, int right) {
		borderTop = top;
		borderLeft = left;
		borderBottom = bottom;
		borderRight = right;
		invalidateLayout();
	}

	public int getBorderHorizontal () {
		return borderLeft + borderRight;
	}

	public int getBorderVertical () {
		return borderTop + borderBottom;
	}

	/** A zero min or max size means none. */
	public void setMinSize (int width, int height) {
		minWidth = Math.max(0, width);
		minHeight = Math.max(0, height);
		invalidateLayout();
	}

	public void setMaxSize (int width, int height) {
		maxWidth = Math.max(0, width);
		maxHeight = Math.max(0, height);
		invalidateLayout();
	}

	public int getMinWidth () {
		return Math.max(minWidth, themeInfo != null ? themeInfo.minWidth : 0);
	}

	public int getMinHeight () {
		return Math.max(minHeight, themeInfo != null ? themeInfo.minHeight : 0);
	}

	public int getMaxWidth () {
		return maxWidth;
	}

	public int getMaxHeight () {
		return maxHeight;
	}

	// --- Preferred size and layout ---

	/** The size the content needs inside the border. */
	protected int getPreferredInnerWidth () {
		return 0;
	}

	protected int getPreferredInnerHeight () {
		return 0;
	}

	public int getPreferredWidth () {
		if (prefWidth < 0) prefWidth = clamp(getPreferredInnerWidth() + getBorderHorizontal(), getMinWidth(), maxWidth);
		return prefWidth;
	}

	public int getPreferredHeight () {
		if (prefHeight < 0) prefHeight = clamp(getPreferredInnerHeight() + getBorderVertical(), getMinHeight(), maxHeight);
		return prefHeight;
	}

	/** The preferred height when the widget is given that width (text that wraps depends on it). */
	public int getPreferredHeight (int width) {
		return getPreferredHeight();
	}

	static int clamp (int value, int min, int max) {
		value = Math.max(value, min);
		return max > 0 ? Math.max(min, Math.min(value, max)) : value;
	}

	/** Clears this widget's remembered preferred size without telling the parents. */
	void forgetPreferredSize () {
		prefWidth = prefHeight = -1;
	}

	public void adjustSize () {
		setSize(getPreferredWidth(), getPreferredHeight());
	}

	/** Lays this widget and its parents out again on the next validateLayout (their preferred sizes may change). */
	public void invalidateLayout () {
		for (Widget w = this; w != null; w = w.parent) {
			w.prefWidth = w.prefHeight = -1;
			w.layoutInvalid = true;
		}
	}

	/** Places the children; this widget's own size is already set. */
	protected void layout () {
	}

	/** Runs pending layouts of this widget and everything below it. */
	public void validateLayout () {
		if (layoutInvalid) {
			layoutInvalid = false;
			layout();
		}
		for (int i = 0; i < children.size(); i++)
			if (children.get(i).visible) children.get(i).validateLayout();
	}

	/** Gives each visible child the inner area (used by single-content containers). */
	void layoutChildrenFillInner () {
		for (Widget child : children) {
			if (!child.visible) continue;
			child.setPosition(getInnerX(), getInnerY());
			child.setSize(getInnerWidth(), getInnerHeight());
		}
	}

	int maxChildPreferredWidth () {
		int w = 0;
		for (Widget child : children)
			if (child.visible) w = Math.max(w, child.getPreferredWidth());
		return w;
	}

	int maxChildPreferredHeight () {
		int h = 0;
		for (Widget child : children)
			if (child.visible) h = Math.max(h, child.getPreferredHeight());
		return h;
	}

	// --- Visibility ---

	public boolean isVisible () {
		return visible;
	}

	public void setVisible (boolean visible) {
		setHardVisible(visible);
	}

	public void setHardVisible (boolean visible) {
		if (this.visible == visible) return;
		this.visible = visible;
		if (!visible) clearHover();
		if (parent != null) parent.invalidateLayout();
		layoutInvalid = true;
	}

	// --- Theme ---

	public void setTheme (String theme) {
		this.theme = theme == null ? "" : theme;
		GUI gui = getGUI();
		if (gui != null) gui.applyThemeTo(this);
	}

	public String getTheme () {
		return theme;
	}

	protected void applyTheme (ThemeInfo themeInfo) {
		this.themeInfo = themeInfo;
		int[] b = themeInfo.border;
		setBorderSize(b[0], b[1], b[2], b[3]);
		invalidateLayout();
	}

	public ThemeInfo getThemeInfo () {
		return themeInfo;
	}

	/** The theme's font, else the parent's. */
	public Font getFont () {
		if (themeInfo != null && themeInfo.font != null) return themeInfo.font;
		return parent != null ? parent.getFont() : null;
	}

	public AnimationState getAnimationState () {
		return animationState;
	}

	// --- Keyboard focus and popups ---

	public void setCanAcceptKeyboardFocus (boolean canAcceptKeyboardFocus) {
		this.canAcceptKeyboardFocus = canAcceptKeyboardFocus;
	}

	public boolean requestKeyboardFocus () {
		GUI gui = getGUI();
		if (gui == null) return false;
		gui.focus = this;
		return true;
	}

	public boolean hasKeyboardFocus () {
		GUI gui = getGUI();
		return gui != null && gui.focus == this;
	}

	/** Focuses the first visible descendant that accepts keyboard focus. */
	public boolean focusFirstChild () {
		List<Widget> list = new ArrayList<>();
		collectFocusable(list);
		list.remove(this);
		return !list.isEmpty() && list.get(0).requestKeyboardFocus();
	}

	void collectFocusable (List<Widget> list) {
		if (!visible) return;
		if (canAcceptKeyboardFocus) list.add(this);
		for (Widget child : children)
			child.collectFocusable(list);
	}

	/** Whether a popup is open whose owner is this widget or one inside it. */
	public boolean hasOpenPopups () {
		GUI gui = getGUI();
		if (gui == null) return false;
		for (PopupWindow popup : gui.popups)
			if (isAncestorOf(popup.getOwner())) return true;
		return false;
	}

	// --- Events ---

	/**
	 * Routes the event: mouse events to the child under the mouse (or toward the widget holding the mouse
	 * since a button went down), key events toward the focused widget; when no child handles it, this widget
	 * gets it through handleMouseEvent or handleKeyEvent. Returns whether anything handled it.
	 */
	protected boolean handleEvent (Event evt) {
		GUI gui = getGUI();
		if (evt.isMouseEvent()) {
			Event.Type type = evt.getType();
			if (type != Event.Type.MOUSE_ENTERED && type != Event.Type.MOUSE_EXITED) {
				Widget under = childAt(evt.getMouseX(), evt.getMouseY());
				if (type != Event.Type.MOUSE_CLICKED) updateHover(under);
				Widget route = gui != null && gui.routeTarget != null ? childToward(gui.routeTarget) : under;
				if (route != null && route.visible && route.handleEvent(evt)) return true;
				if (type == Event.Type.MOUSE_BTNDOWN && canAcceptKeyboardFocus) requestKeyboardFocus();
			}
			boolean handled = handleMouseEvent(evt);
			if (handled && type == Event.Type.MOUSE_BTNDOWN && gui != null && gui.capture == null) gui.capture = this;
			return handled;
		}
		if (evt.isKeyEvent()) {
			Widget route = gui != null && gui.focus != null ? childToward(gui.focus) : null;
			if (route != null && route.visible && route.handleEvent(evt)) return true;
			return handleKeyEvent(evt);
		}
		return false;
	}

	/** This widget's own reaction to a mouse event no child handled. */
	protected boolean handleMouseEvent (Event evt) {
		return false;
	}

	/** This widget's own reaction to a key event no focused child handled. */
	protected boolean handleKeyEvent (Event evt) {
		return false;
	}

	/** Whether the mouse is over this widget. */
	public boolean isMouseInside () {
		return hover;
	}

	/** The topmost visible child at that GUI position. */
	Widget childAt (int absX, int absY) {
		int ax = getAbsoluteX(), ay = getAbsoluteY();
		for (int i = children.size() - 1; i >= 0; i--) {
			Widget c = children.get(i);
			int cx = ax + c.x, cy = ay + c.y;
			if (c.visible && absX >= cx && absY >= cy && absX < cx + c.width && absY < cy + c.height) return c;
		}
		return null;
	}

	void updateHover (Widget under) {
		if (under == lastMouseChild) return;
		Widget old = lastMouseChild;
		lastMouseChild = under;
		if (old != null) old.mouseExited();
		if (under != null) {
			under.hover = true;
			under.handleEvent(Event.mouse(Event.Type.MOUSE_ENTERED, 0, 0, -1));
		}
	}

	void mouseExited () {
		hover = false;
		Widget old = lastMouseChild;
		lastMouseChild = null;
		if (old != null) old.mouseExited();
		handleEvent(Event.mouse(Event.Type.MOUSE_EXITED, 0, 0, -1));
	}

	void clearHover () {
		hover = false;
		if (lastMouseChild != null) lastMouseChild.clearHover();
		lastMouseChild = null;
	}

	// --- Drawing ---

	/** Draws this widget and its children with its top-left corner at x, y in the GUI. */
	void drawTree (LWJGLRenderer r, int x, int y) {
		if (!visible) return;
		if (themeInfo != null && themeInfo.blackout != null) {
			GUI gui = getGUI();
			if (gui != null) r.fillRect(0, 0, gui.getWidth(), gui.getHeight(), themeInfo.blackout);
		}
		paintBackground(r, x, y);
		paintWidget(r, x, y);
		paintChildren(r, x, y);
	}

	/** The background color for the widget's current state. */
	protected Color getBackgroundColor () {
		if (themeInfo == null) return null;
		if (hover && themeInfo.hover != null) return themeInfo.hover;
		return themeInfo.background;
	}

	protected void paintBackground (LWJGLRenderer r, int x, int y) {
		r.fillRect(x, y, width, height, getBackgroundColor());
		if (themeInfo == null) return;
		Color frame = hasKeyboardFocus() && themeInfo.focus != null ? themeInfo.focus : themeInfo.frame;
		if (frame != null) r.drawFrame(x, y, width, height, frame);
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
	}

	protected void paintChildren (LWJGLRenderer r, int x, int y) {
		for (int i = 0; i < children.size(); i++) {
			Widget c = children.get(i);
			c.drawTree(r, x + c.x, y + c.y);
		}
	}

	// --- Text helpers for the stand-in's widgets ---

	/** An entry's text: its toString, "" for null. */
	static String toText (Object entry) {
		String text = entry == null ? null : entry.toString();
		return text == null ? "" : text;
	}

	int lineHeight () {
		Font font = getFont();
		return font != null ? font.getLineHeight() : 0;
	}

	/** The width of the widest line. */
	int textWidth (String text) {
		Font font = getFont();
		if (font == null || text == null) return 0;
		int w = 0;
		for (String line : text.split("\n", -1))
			w = Math.max(w, line.isEmpty() ? 0 : font.computeTextWidth(line));
		return w;
	}

	int textHeight (String text) {
		return text == null || text.isEmpty() ? 0 : text.split("\n", -1).length * lineHeight();
	}

	/** Draws text (lines split at \n) in the inner area: aligned horizontally, centered vertically. */
	void paintText (LWJGLRenderer r, AnimationState as, String text, int x, int y, HAlignment align) {
		Font font = getFont();
		if (font == null || text == null || text.isEmpty()) return;
		String[] lines = text.split("\n", -1);
		int lh = font.getLineHeight();
		int ty = y + borderTop + (getInnerHeight() - lines.length * lh) / 2;
		for (String line : lines) {
			if (!line.isEmpty()) {
				int lx = x + borderLeft;
				if (align != HAlignment.LEFT) {
					int free = getInnerWidth() - font.computeTextWidth(line);
					lx += align == HAlignment.CENTER ? free / 2 : free;
				}
				font.drawText(as, lx, ty, line);
			}
			ty += lh;
		}
	}
}
