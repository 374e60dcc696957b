package ixnevel.game.transition;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;

/**
 * Fades in the game.
 */
public class FadeInTransition extends Transition {
	/**
	 * Null means fade from black. A rectangle of this color is drawn over the frame.
	 */
	private Color color;

	public FadeInTransition(int duration) {
		super(false, duration);
	}


	public FadeInTransition(boolean backward, int duration) {
		super(backward, duration);
	}

	public FadeInTransition(boolean backward, int duration, Color color) {
		super(backward, duration);
		// Copied so that setting the alpha each frame does not change the caller's Color.
		this.color = new Color(color);
	}



	public void postRender(Graphics g, int containerWidth, int containerHeight) throws SlickException {
		// Slick has no global color scale, so a black overlay dims everything drawn so far.
		if (color == null) color = new Color(0, 0, 0);
		// The overlay is opaque at fade 0 and clear at fade 1. The alpha is set first, as
		// setColor takes a copy.
		color.a = 1-getFade();
		g.setColor(color);
		g.fillRect(0, 0, containerWidth, containerHeight);
	}
}
