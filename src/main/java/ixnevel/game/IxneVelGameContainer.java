/*
 * Sets up an LWJGL display for the game and runs its whole main loop inside the constructor, so
 * constructing the object blocks until the game exits. The constructor picks a resolution from the
 * game's config, falling back to a valid windowed one, creates the display with progressively
 * simpler pixel formats, initializes OpenGL and the game, then updates and renders until the
 * display asks to close and the game agrees. The finally block closes music and destroys the
 * display however the loop ends. setResolution keeps the last applied mode in two fields so an
 * unchanged request returns early, and reloads GL state when the display already exists. Several
 * inherited cursor, icon and screen-size operations are not supported and throw.
 */
package ixnevel.game;

import java.io.InputStream;
import java.nio.ByteBuffer;

import org.lwjgl.input.Cursor;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.PixelFormat;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.opengl.ImageData;
import org.newdawn.slick.opengl.ImageIOImageData;
import org.newdawn.slick.opengl.InternalTextureLoader;
import org.newdawn.slick.opengl.LoadableImageData;
import org.newdawn.slick.opengl.TGAImageData;
import org.newdawn.slick.util.Log;
import org.newdawn.slick.util.ResourceLoader;

import ixnevel.Resolution;
import ixnevel.IxneVelException;

public class IxneVelGameContainer extends GameContainer {
	/**
	 * Field initializers run after super() returns, so this reads the IxneVelGame the constructor
	 * passes up.
	 */
	private IxneVelGame game = (IxneVelGame)super.game;
	/**
	 * Last mode applied by setResolution; used only to skip re-applying an unchanged resolution
	 * and fullscreen pair.
	 */
	private Resolution currentResolution;
	private boolean currentFullscreen;

	public IxneVelGameContainer () throws Throwable {
		super(new IxneVelGame());

		// Set resolution.
		if (!setResolution( //
			game.config.fullscreen ? game.config.resolutionFullscreen : game.config.resolutionWindowed,
			game.config.fullscreen)) {
			// Runs when the configured mode fails; the display does not exist yet, so
			// setResolution only sets the mode and the width and height here.
			if (!setResolution(Resolution.getValidWindowedResolution(null), false)) {
				throw new IxneVelException("Unable to set a valid display resolution.");
			}
		}

		// Start the game.
		try {
			Display.setTitle(game.getTitle());
			// Sets the inherited samples field to 4, which the first pixel format attempt below
			// requests.
			setMultiSample(4);
			try {
				// Each failed attempt destroys the partial display before retrying with fewer
				// requirements: 8 alpha and 8 depth bits with multisampling, then without
				// multisampling, then LWJGL's default format.
				Display.create(new PixelFormat(8, 8, 0, samples));
			} catch (Throwable ex) {
				Display.destroy();
				try {
					Display.create(new PixelFormat(8, 8, 0));
				} catch (Throwable ex2) {
					Display.destroy();
					try {
						Display.create(new PixelFormat());
					} catch (Throwable ex3) {
						// Two known LWJGL messages get a readable log line first; the original
						// exception is still rethrown.
						String message = ex3.getMessage();
						if (message.equals("Could not find a valid pixel format")) {
							Log.error("OpenGL is unable to change the display resolution.");
						} else if (message.equals("Pixel format not accelerated")) {
							Log.error("Suitable OpenGL drivers could not be found.");
						}

						throw ex3;
					}
				}
			}
			if (!Display.isCreated()) {
				throw new IxneVelException("Unable to initialize the OpenGL display.");
			}

			// Slick's GL state and 2D projection must exist before game.init so the game can load
			// textures.
			initSystem();
			enterOrtho();

			try {
				game.init(this);
			} catch (SlickException ex) {
				Log.error(ex);
				// Clearing running skips the loop entirely, and the finally block still tears the
				// display down.
				running = false;
			}

			getDelta(); // Clear delta from Display creation.

			while (running()) {
				// Milliseconds since the previous getDelta call, so each frame advances by real
				// elapsed time.
				int delta = getDelta();
				updateAndRender(delta);
				updateFPS();
				Display.update();

				// Exit only when the display asks to close and the game agrees.
				if (Display.isCloseRequested() && game.closeRequested()) {
					break;
				}
			}
		} finally {
			try {
				// A failure closing music is swallowed so the display is still destroyed.
				game.music.close();
			} catch (Throwable ignored) {
			}
			Display.destroy();
		}
	}

	/** Attempt to set the display resolution.
	 * @return False if the resolution could not be set. */
	public boolean setResolution (Resolution resolution, boolean nextFullscreen) {
		// Skips Display calls and GL reinitialization when nothing would change.
		if (currentFullscreen == nextFullscreen && resolution.equals(currentResolution)) {
			return true;
		}

		try {
			Display.setDisplayMode(resolution.displayMode);
			Display.setFullscreen(nextFullscreen);

			// Recorded only after both Display calls succeed; on an exception the previous mode
			// and size stay.
			currentResolution = resolution;
			currentFullscreen = nextFullscreen;
			width = resolution.width;
			height = resolution.height;

			if (Display.isCreated()) {
				initSystem(); // Need to reload OpenGL textures.
				enterOrtho(); // Keep the game viewable at the new resolution.
				// 16-bit modes switch the texture loader to 16-bit textures after the reload
				// above.
				if (resolution.displayMode.getBitsPerPixel() == 16) {
					InternalTextureLoader.get().set16BitMode();
				}
			}
		} catch (Throwable ex) {
			Log.error("Error setting resolution.", ex);
			return false;
		} finally {
			// Runs in finally, so the game resizes even when the mode change failed, using the
			// width and height left unchanged by the failure.
			game.updateSize();
		}
		return true;
	}

	public void setMouseGrabbed (boolean grabbed) {
		Mouse.setGrabbed(grabbed);
	}

	public boolean isMouseGrabbed () {
		return Mouse.isGrabbed();
	}

	/**
	 * Reports focus unconditionally, whatever the window's real state.
	 */
	public boolean hasFocus () {
		return true;
	}

	public void destroy () {
		Display.destroy();
	}

	/**
	 * Discards time since the last frame so the next update does not receive one large delta after
	 * blocking work.
	 */
	public void resetDelta () {
		getDelta();
	}

	/**
	 * Loads every reference into a ByteBuffer, using the TGA loader with flipping for names ending
	 * in .tga and ImageIO without flipping otherwise; one failed load aborts before
	 * Display.setIcon, logging the cause.
	 */
	public void setIcons (String[] refs) throws SlickException {
		ByteBuffer[] images = new ByteBuffer[refs.length];
		for (int i = 0; i < refs.length; i++) {
			LoadableImageData imageData;
			boolean flipped = true;
			if (refs[i].endsWith(".tga")) {
				imageData = new TGAImageData();
			} else {
				imageData = new ImageIOImageData();
				flipped = false;
			}
			// Try-with-resources closes each stream whether loading succeeds or throws.
			try (InputStream input = ResourceLoader.getResourceAsStream(refs[i])) {
				images[i] = imageData.loadImage(input, flipped, false, null);
			} catch (Throwable ex) {
				Log.error(ex);
				throw new SlickException("Failed to set the window icon.");
			}
		}
		Display.setIcon(images);
	}

	/**
	 * This and the following overrides are unsupported here and throw
	 * UnsupportedOperationException.
	 */
	public void setDefaultMouseCursor () {
		throw new UnsupportedOperationException();
	}

	public void setIcon (String ref) throws SlickException {
		throw new UnsupportedOperationException();
	}

	public int getScreenHeight () {
		throw new UnsupportedOperationException();
	}

	public int getScreenWidth () {
		throw new UnsupportedOperationException();
	}

	public void setMouseCursor (Cursor cursor, int hotSpotX, int hotSpotY) throws SlickException {
		throw new UnsupportedOperationException();
	}

	public void setMouseCursor (ImageData data, int hotSpotX, int hotSpotY) throws SlickException {
		throw new UnsupportedOperationException();
	}

	public void setMouseCursor (Image image, int hotSpotX, int hotSpotY) throws SlickException {
		throw new UnsupportedOperationException();
	}

	public void setMouseCursor (String ref, int hotSpotX, int hotSpotY) throws SlickException {
		throw new UnsupportedOperationException();
	}
}
