/*
 * Zooms the rendered frame by up to enlargedPercent, scaled by the fade. preRender applies a GL
 * translate and scale and passes the same scale and offsets to the game's renderer. postRender
 * undoes both, so the two calls must wrap the frame's drawing in pairs.
 */
package ixnevel.game.transition;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.opengl.renderer.Renderer;
import org.newdawn.slick.opengl.renderer.SGL;

/**
 * A transition that enlarges by a certain percent.
 */
public class EnlargeTransition extends Transition {
	private static SGL GL = Renderer.get();

	private float enlargedPercent;
	/**
	 * A value of -1 means no center is set, and the zoom stays centered on the container.
	 */
	private float x = -1;
	private float y = -1;
	private float enlargeFactor;
	private float offsetX;
	private float offsetY;

	public EnlargeTransition(int duration, float enlargedPercent) {
		this(false, duration, enlargedPercent);
	}

	public EnlargeTransition(boolean backward, int duration, float enlargedPercent) {
		super(backward, duration);
		this.enlargedPercent = enlargedPercent;
	}


	public void setCenter(float x, float y) {
		this.x = x;
		this.y = y;
	}


	public void preRender(Graphics g, int containerWidth, int containerHeight) throws SlickException {
		float fade = getFade();
		float percent = enlargedPercent*fade;
		enlargeFactor = 1+percent;
		float width = containerWidth*enlargeFactor;
		float height = containerHeight*enlargeFactor;

		// Example: width 800 and enlargedPercent 0.5 at fade 1 give factor 1.5, scaled width 1200
		// and offsetX -200. A center x of 600 then shifts offsetX by (600 - 400) * 0.5, to -300.
		offsetX = (containerWidth-width)/2;
		offsetY = (containerHeight-height)/2;
		if (x != -1)
			offsetX -= (x-containerWidth/2)*percent;
		if (y != -1)
			offsetY -= (y-containerHeight/2)*percent;

		GL.glTranslatef(offsetX, offsetY, 0);
		GL.glScalef(enlargeFactor, enlargeFactor, 1);
		getGame().renderer.setScale(enlargeFactor, offsetX, offsetY);
	}

	public void postRender(Graphics g, int containerWidth, int containerHeight) throws SlickException {
		// Uses the factor and offsets stored by preRender and applies the inverse steps in reverse
		// order.
		GL.glScalef(1/enlargeFactor, 1/enlargeFactor, 1);
		GL.glTranslatef(-offsetX, -offsetY, 0);
		getGame().renderer.setScale(1, 0, 0);
	}
}
