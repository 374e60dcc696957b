// Stand-in for TWL's de.matthiasmann.twl.ScrollPane: shows one content widget clipped to its inner area; the
// wheel (or a click on the bar at the right) scrolls it vertically. Fixed.HORIZONTAL keeps the content as wide
// as the pane.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

/**
 * ScrollPane scrolls only vertically: there is no horizontal scrolling, and the bar is painted
 * rather than a widget. TWL's ScrollPane has horizontal and vertical Scrollbar children.
 */
public class ScrollPane extends Widget {
	public enum Fixed {
		NONE, HORIZONTAL, VERTICAL
	}

	private static final int SCROLLBAR_WIDTH = 10;

	private Widget content;
	private Fixed fixed = Fixed.NONE;
	private int scrollY, contentHeight;

	public ScrollPane (Widget content) {
		setTheme("scrollpane");
		setContent(content);
	}

	public void setContent (Widget content) {
		removeAllChildren();
		this.content = content;
		scrollY = 0;
		if (content != null) add(content);
	}

	public void setFixed (Fixed fixed) {
		this.fixed = fixed;
		invalidateLayout();
	}

	public void setScrollPositionY (int scrollY) {
		this.scrollY = Math.max(0, Math.min(scrollY, contentHeight - getInnerHeight()));
		layoutInvalid = true;
	}

	private boolean overflows () {
		return contentHeight > getInnerHeight();
	}

	protected int getPreferredInnerWidth () {
		return content == null ? 0 : content.getPreferredWidth();
	}

	protected int getPreferredInnerHeight () {
		return content == null ? 0 : content.getPreferredHeight(content.getPreferredWidth());
	}

	protected void layout () {
		if (content == null) return;
		int iw = getInnerWidth(), ih = getInnerHeight();
		int w = fixed == Fixed.HORIZONTAL ? iw : Math.max(iw, content.getPreferredWidth());
		contentHeight = fixed == Fixed.VERTICAL ? ih : content.getPreferredHeight(w);
		if (contentHeight > ih && fixed == Fixed.HORIZONTAL) {
			w = iw - SCROLLBAR_WIDTH;
			contentHeight = content.getPreferredHeight(w);
		}
		contentHeight = Math.max(contentHeight, ih);
		scrollY = Math.max(0, Math.min(scrollY, contentHeight - ih));
		content.setPosition(getInnerX(), getInnerY() - scrollY);
		content.setSize(w, contentHeight);
	}

	protected void paintChildren (LWJGLRenderer r, int x, int y) {
		int ix = x + getInnerX(), iy = y + getInnerY(), iw = getInnerWidth(), ih = getInnerHeight();
		r.pushClip(new Rect(ix, iy, iw, ih));
		super.paintChildren(r, x, y);
		r.popClip();
		ThemeInfo t = getThemeInfo();
		if (overflows() && t != null) {
			int thumbH = Math.max(10, ih * ih / contentHeight);
			int thumbY = iy + (ih - thumbH) * scrollY / Math.max(1, contentHeight - ih);
			r.fillRect(ix + iw - SCROLLBAR_WIDTH + 2, thumbY, SCROLLBAR_WIDTH - 4, thumbH, t.accent);
		}
	}

	protected boolean handleMouseEvent (Event evt) {
		switch (evt.getType()) {
		case MOUSE_WHEEL:
			if (!overflows()) return false;
			setScrollPositionY(scrollY - evt.getMouseWheelDelta() * 3 * Math.max(10, lineHeight()));
			return true;
		case MOUSE_BTNDOWN:
		case MOUSE_DRAGGED:
			if (!overflows()) return false;
			int localY = evt.getMouseY() - getAbsoluteY() - getInnerY();
			setScrollPositionY(Math.round(localY / (float)Math.max(1, getInnerHeight()) * contentHeight - getInnerHeight() / 2f));
			return true;
		default:
			return false;
		}
	}
}
