/*
 * Draws the TWL GUI scaled by a factor and shifted by an offset, applying the same transform to
 * scissor clip rectangles so clipping lines up with the scaled drawing; fonts are created as
 * TwlUnicodeFont.
 */
package ixnevel.game;

import de.matthiasmann.twl.Rect;
import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.FontParameter;
import de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.opengl.renderer.Renderer;
import org.newdawn.slick.opengl.renderer.SGL;

public class IxneVelRenderer extends LWJGLRenderer {
	/**
	 * Slick's shared GL wrapper, used for the transform calls in startRenderering.
	 */
	private static SGL GL = Renderer.get();

	private float enlargeFactor = 1;
	private float offsetX, offsetY;
	private boolean hasScissor;

	public IxneVelRenderer () throws LWJGLException {
		super();
	}

	public Font loadFont (URL url, Map<String,String> params, Collection<FontParameter> fontParams) throws IOException {
		return new TwlUnicodeFont(this, params, fontParams);
	}

	public void startRenderering () {
		// Resetting the flag makes the first clip rectangle of each frame enable the scissor test
		// again.
		hasScissor = false;

		super.startRenderering();

		// Translate then scale, so a GUI point (x, y) lands at (x * enlargeFactor + offsetX, y *
		// enlargeFactor + offsetY).
		if (enlargeFactor != 1) {
			GL.glTranslatef(offsetX, offsetY, 0);
			GL.glScalef(enlargeFactor, enlargeFactor, 0);
		}
	}

	public void getTintedColor (de.matthiasmann.twl.Color color, float[] result) {
		super.getTintedColor(color, result);
	}

	/**
	 * Stored only; the new transform takes effect at the next startRenderering.
	 */
	public void setScale (float enlargeFactor, float offsetX, float offsetY) {
		this.enlargeFactor = enlargeFactor;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public void setClipRect (Rect clipRect) {
		if (clipRect == null) {
			GL11.glDisable(GL11.GL_SCISSOR_TEST);
			hasScissor = false;
		} else {
			// Converts the top-left-origin GUI rect into GL's bottom-left scissor origin in scaled
			// pixels; with factor 2, zero offsets, height 600 and a rect at y 100 with height 50,
			// bottom is 150, so GL y = 1200 - 300 = 900 and height 100.
			GL11.glScissor( //
				(int)(clipRect.getX() * enlargeFactor + offsetX),
				(int)(getHeight() * enlargeFactor - clipRect.getBottom() * enlargeFactor + offsetY),
				(int)(clipRect.getWidth() * enlargeFactor), (int)(clipRect.getHeight() * enlargeFactor));
			// The scissor test is enabled at most once until cleared, avoiding repeated glEnable
			// calls.
			if (!hasScissor) {
				GL11.glEnable(GL11.GL_SCISSOR_TEST);
				hasScissor = true;
			}
		}
	}
}
