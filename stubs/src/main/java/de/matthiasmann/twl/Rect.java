// Stand-in for TWL's de.matthiasmann.twl.Rect: an integer rectangle (used for clipping).
package de.matthiasmann.twl;

public class Rect {
	private int x, y, width, height;

	public Rect (int x, int y, int width, int height) {
		setSize(x, y, width, height);
	}

	public void setSize (int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = Math.max(0, width);
		this.height = Math.max(0, height);
	}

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

	public int getRight () {
		return x + width;
	}

	public int getBottom () {
		return y + height;
	}

	/** Shrinks this rectangle to its overlap with other. */
	public void intersect (Rect other) {
		int nx = Math.max(x, other.x), ny = Math.max(y, other.y);
		int r = Math.min(getRight(), other.getRight()), b = Math.min(getBottom(), other.getBottom());
		setSize(nx, ny, r - nx, b - ny);
	}
}
