// Stand-in for TWL's de.matthiasmann.twl.ResizableFrame: a framed window with a title bar; its children fill
// the area below the title. The title bar can be dragged to move it; resizing by hand is not offered.
package de.matthiasmann.twl;

import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

public class ResizableFrame extends Widget {
	public enum ResizableAxis {
		NONE, HORIZONTAL, VERTICAL, BOTH
	}

	private String title = "";
	private int dragX = -1, dragY;

	public ResizableFrame () {
		setTheme("resizableframe");
	}

	public void setTitle (String title) {
		this.title = title == null ? "" : title;
		invalidateLayout();
	}

	/** Resizing by hand is not offered, so the axis changes nothing. */
	public void setResizableAxis (ResizableAxis resizableAxis) {
	}

	int titleHeight () {
		return lineHeight() + 8;
	}

	protected int getPreferredInnerWidth () {
		return Math.max(maxChildPreferredWidth(), textWidth(title) + 20);
	}

	protected int getPreferredInnerHeight () {
		return titleHeight() + maxChildPreferredHeight();
	}

	protected void layout () {
		for (Widget child : children) {
			if (!child.isVisible()) continue;
			child.setPosition(getInnerX(), getInnerY() + titleHeight());
			child.setSize(getInnerWidth(), getInnerHeight() - titleHeight());
		}
	}

	protected void paintWidget (LWJGLRenderer r, int x, int y) {
		ThemeInfo t = getThemeInfo();
		int tx = x + getInnerX(), ty = y + getInnerY();
		if (t != null) r.fillRect(tx, ty, getInnerWidth(), titleHeight(), t.accent);
		if (getFont() != null) getFont().drawText(getAnimationState(), tx + 10, ty + 4, title);
	}

	protected boolean handleMouseEvent (Event evt) {
		switch (evt.getType()) {
		case MOUSE_BTNDOWN:
			int localY = evt.getMouseY() - getAbsoluteY();
			dragX = localY < getInnerY() + titleHeight() ? evt.getMouseX() - getX() : -1;
			dragY = evt.getMouseY() - getY();
			return true;
		case MOUSE_DRAGGED:
			if (dragX >= 0) setPosition(evt.getMouseX() - dragX, evt.getMouseY() - dragY);
			return true;
		case MOUSE_BTNUP:
			dragX = -1;
			return true;
		default:
			return evt.getType() != Event.Type.MOUSE_ENTERED && evt.getType() != Event.Type.MOUSE_EXITED;
		}
	}
}
