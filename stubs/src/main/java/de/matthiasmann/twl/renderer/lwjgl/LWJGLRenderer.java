// Stand-in for TWL's de.matthiasmann.twl.renderer.lwjgl.LWJGLRenderer: draws the GUI plainly with LWJGL's
// GL11 (flat rectangles and frames; text goes through the theme's fonts) and keeps a clipping stack.
package de.matthiasmann.twl.renderer.lwjgl;

import de.matthiasmann.twl.Color;
import de.matthiasmann.twl.Rect;
import de.matthiasmann.twl.renderer.Font;
import de.matthiasmann.twl.renderer.FontParameter;

import java.io.IOException;
import java.net.URL;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.GL11;

public class LWJGLRenderer {
	private int width, height;
	private final ArrayDeque<Rect> clipStack = new ArrayDeque<>();

	public LWJGLRenderer () throws LWJGLException {
		syncViewportSize();
	}

	/** Takes the size of the current GL viewport as the GUI's size. */
	public void syncViewportSize () {
		IntBuffer viewport = BufferUtils.createIntBuffer(16);
		GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
		width = viewport.get(2);
		height = viewport.get(3);
	}

	public int getWidth () {
		return width;
	}

	public int getHeight () {
		return height;
	}

	/** This stand-in has no font format of its own; a subclass loads fonts (IxneVelRenderer does). */
	public Font loadFont (URL url, Map<String, String> params, Collection<FontParameter> fontParams) throws IOException {
		throw new IOException("LWJGLRenderer stand-in cannot load fonts itself: " + url);
	}

	/** Sets up a top-left origin projection of the viewport's size; the GL state is restored by endRendering. */
	public void startRenderering () {
		clipStack.clear();
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_SCISSOR_BIT
			| GL11.GL_TRANSFORM_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glOrtho(0, width, height, 0, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
	}

	public void endRendering () {
		clipStack.clear();
		setClipRect(null);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPopMatrix();
		GL11.glPopAttrib();
	}

	public void getTintedColor (Color color, float[] result) {
		result[0] = color.getRed() / 255f;
		result[1] = color.getGreen() / 255f;
		result[2] = color.getBlue() / 255f;
		result[3] = color.getAlpha() / 255f;
	}

	/** Clips drawing to the rectangle in GUI coordinates; null draws everywhere. */
	public void setClipRect (Rect rect) {
		if (rect == null) {
			GL11.glDisable(GL11.GL_SCISSOR_TEST);
		} else {
			GL11.glScissor(rect.getX(), height - rect.getBottom(), rect.getWidth(), rect.getHeight());
			GL11.glEnable(GL11.GL_SCISSOR_TEST);
		}
	}

	/** Clips to rect within the current clip until popClip. */
	public void pushClip (Rect rect) {
		Rect clip = new Rect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
		if (!clipStack.isEmpty()) clip.intersect(clipStack.peek());
		clipStack.push(clip);
		setClipRect(clip);
	}

	public void popClip () {
		clipStack.pop();
		setClipRect(clipStack.peek());
	}

	public void fillRect (int x, int y, int w, int h, Color color) {
		if (color == null || w <= 0 || h <= 0) return;
		float[] c = new float[4];
		getTintedColor(color, c);
		if (c[3] <= 0) return;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(c[0], c[1], c[2], c[3]);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2i(x, y);
		GL11.glVertex2i(x + w, y);
		GL11.glVertex2i(x + w, y + h);
		GL11.glVertex2i(x, y + h);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/** A one pixel outline just inside the rectangle. */
	public void drawFrame (int x, int y, int w, int h, Color color) {
		fillRect(x, y, w, 1, color);
		fillRect(x, y + h - 1, w, 1, color);
		fillRect(x, y + 1, 1, h - 2, color);
		fillRect(x + w - 1, y + 1, 1, h - 2, color);
	}
}
