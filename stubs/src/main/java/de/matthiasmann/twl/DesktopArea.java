// Stand-in for TWL's de.matthiasmann.twl.DesktopArea: children keep the position and size they are given,
// moved back inside the area when they stick out.
package de.matthiasmann.twl;

public class DesktopArea extends Widget {
	public DesktopArea () {
		setTheme("desktoparea");
	}

	protected void layout () {
		for (Widget child : children) {
			int x = Math.max(0, Math.min(child.getX(), getWidth() - child.getWidth()));
			int y = Math.max(0, Math.min(child.getY(), getHeight() - child.getHeight()));
			child.setPosition(x, y);
		}
	}
}
