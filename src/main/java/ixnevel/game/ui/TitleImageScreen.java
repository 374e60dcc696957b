/*
 * Draws the shared 1920x1200 title image so it fills the screen and is centered, then draws the
 * version string at the top right. It returns the scale it used, so callers can place other things
 * over the image.
 */
package ixnevel.game.ui;

import org.newdawn.slick.BigImage;
import org.newdawn.slick.Color;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

import ixnevel.IxneVel;
import ixnevel.game.Screen;
import ixnevel.util.Util;

public abstract class TitleImageScreen extends Screen {
	/**
	 * Loaded once on first draw and shared by every screen of this type.
	 */
	static private Image titleImage;

	public float drawBackgroundImage () throws SlickException {
		if (titleImage == null) {
			titleImage = new BigImage("mainmenu/title.png", Image.FILTER_LINEAR);
			// The delta is reset after the load, so the time spent loading is not counted as
			// elapsed frame time.
			container.resetDelta();
		}
		int size[] = Util.getScaledSize(width, height, 1920, 1200, 999);
		// The scaled width never falls below 1500.
		if (size[0] < 1500) size[0] = 1500;

		float scale;
		if (size[0] == 1920)
			scale = (float)height / size[1];
		else
			scale = (float)width / size[0];

		// A negative offset crops the same amount from each side of the image.
		float x = -(1920 * scale - width) / 2;
		float y = -(1200 * scale - height) / 2;

		// Shift backgrounds right if the scale is above the min.
		if (scale > 0.75f) x += -x * (scale - 0.75f);

		g.setColor(Color.white);
		g.drawImage(titleImage, x, y, x + 1920 * scale, y + 1200 * scale, 0, 1, 1920, 1200);

		g.resetFont();
		g.drawString(IxneVel.version, width - g.getFont().getWidth(IxneVel.version) - 6, 2);

		return scale;
	}

	static public void main (String[] args) {
		System.out.println(false | true | false);
	}
}
