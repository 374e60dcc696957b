/*
 * Describes a screen mode by width, height and refresh rate, and keeps static lists of the
 * fullscreen and windowed choices. detect() must run first: it reads the desktop mode, fills and
 * sorts both lists, and fails if either list is empty. The getValid methods depend on that state
 * to map a requested resolution onto one on offer. Equality, hashing and ordering use only the
 * three numbers, so the attached DisplayMode plays no part in matching.
 */
package ixnevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.newdawn.slick.util.Log;

public class Resolution implements Comparable<Resolution> {
	public static List<Resolution> fullscreenResolutions = new ArrayList();
	public static List<Resolution> windowedResolutions = new ArrayList();
	/**
	 * Captured by detect(); it limits the windowed sizes and the clamping in
	 * getValidWindowedResolution().
	 */
	private static DisplayMode desktopDisplayMode;
	// Resolutions allowed as custom game window sizes on desktop, as width/height pairs.
	private static int[] validWindowedResolutions = { 1024, 640,
			1024, 800, 1280, 720, 1280, 1024, 1440, 900, 1600, 1200,
			1920, 1080, 1920, 1200,
			};
	public int width, height, frequency;
	/**
	 * Marked transient, so Java serialization skips it and keeps only the three numbers.
	 */
	public transient DisplayMode displayMode;

	public Resolution() {
	}

	public Resolution(final DisplayMode displayMode) {
		this.displayMode = displayMode;
		width = displayMode.getWidth();
		height = displayMode.getHeight();
		frequency = displayMode.getFrequency();
	}

	public String toString() {
		// A zero rate is left out, giving for example "1280 x 720" rather than "1920 x 1080,
		// 60Hz".
		if (frequency == 0)
			return width + " x " + height;
		else
			return width + " x " + height + ", " + frequency + "Hz";
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + frequency;
		result = prime * result + height;
		result = prime * result + width;
		return result;
	}

	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final Resolution other = (Resolution) obj;
		if (frequency != other.frequency)
			return false;
		if (height != other.height)
			return false;
		if (width != other.width)
			return false;
		return true;
	}

	/**
	 * Orders by width, then height, then rate, so sorting puts the narrowest mode first. Example:
	 * 1280 x 1024 sorts before 1440 x 900 even though it has more pixels.
	 */
	public int compareTo(final Resolution o) {
		if (width != o.width)
			return width - o.width;
		if (height != o.height)
			return height - o.height;
		return frequency - o.frequency;
	}

	/**
	 * Returns a valid resolution given an arbitrary fullscreen resolution.
	 */
	public static Resolution getValidFullscreenResolution(final Resolution resolution) {
		if (fullscreenResolutions.isEmpty())
			return null;

		// Returns the listed instance, which carries the real DisplayMode, rather than the
		// caller's object. With no match, it falls back to the first entry, which is the smallest
		// because detect() sorted the list.
		for (Resolution r : fullscreenResolutions)
			if (r.equals(resolution))
				return r;

		// Return the smallest valid fullscreen resolution.
		return fullscreenResolutions.get(0);
	}

	/**
	 * Returns a valid resolution given an arbitrary windowed resolution.
	 */
	public static Resolution getValidWindowedResolution(final Resolution resolution) {
		// A null request gets the smallest listed size.
		if (resolution == null)
			return windowedResolutions.get(0); // Return the smallest valid windowed resolution.

		// Clamps each side to the desktop separately. Example: 2560 x 1440 on a 1920 x 1080
		// desktop becomes 1920 x 1080. A new size is appended to the list without re-sorting.
		final int width = Math.min(resolution.width, desktopDisplayMode.getWidth());
		final int height = Math.min(resolution.height, desktopDisplayMode.getHeight());
		final Resolution newResolution = new Resolution(new DisplayMode(width, height));
		if (!windowedResolutions.contains(newResolution))
			windowedResolutions.add(newResolution);

		return newResolution;
	}

	public static void detect() {
		try {
			// Missing native libraries show up here as an UnsatisfiedLinkError; the process then
			// logs how to launch with the library path set and exits.
			desktopDisplayMode = Display.getDisplayMode();
		} catch (final UnsatisfiedLinkError ex) {
			Log.error("Unable to find native libraries. Try running IxneVel in this way:\njava -Djava.library.path=. -jar lib/ixnevel.jar");
			Log.error(ex);
			System.exit(0);
		}

		// Fullscreen.
		try {
			final int bitDepth = desktopDisplayMode.getBitsPerPixel();
			for (final DisplayMode displayMode : Display.getAvailableDisplayModes()) {
				// Keeps only modes at the desktop colour depth that are at least 1024 x 640.
				if (displayMode.getBitsPerPixel() == bitDepth && displayMode.getWidth() >= 1024
						&& displayMode.getHeight() >= 640) {
					fullscreenResolutions.add(new Resolution(displayMode));
				}
			}
			if (fullscreenResolutions.isEmpty()) {
				throw new IxneVelException("Sorry, the operating system must support a fullscreen resolution of at least 1024 x 640.");
			}
			Collections.sort(fullscreenResolutions);

			// Windowed.
			final int maxWidth = desktopDisplayMode.getWidth();
			final int maxHeight = desktopDisplayMode.getHeight();
			// The table holds width, height pairs, so i steps by 2. Example: on a 1920 x 1080
			// desktop, six of the eight pairs are kept; 1600 x 1200 and 1920 x 1200 are too tall.
			for (int i = 0; i < validWindowedResolutions.length; i += 2) {
				final int width = validWindowedResolutions[i];
				final int height = validWindowedResolutions[i + 1];
				// Only show windowed resolutions that are less than or equal to the desktop
				// resolution.
				if (width <= maxWidth && height <= maxHeight) {
					windowedResolutions.add(new Resolution(new DisplayMode(width, height)));
				}
			}
			if (windowedResolutions.isEmpty())
				throw new IxneVelException("Sorry, the desktop resolution must be at least 1024 x 640.");
			Collections.sort(windowedResolutions);

		} catch (final LWJGLException ex) {
			// An LWJGL failure while listing modes becomes the unchecked IxneVelException, with
			// the cause kept.
			throw new IxneVelException("Error getting display resolutions.", ex);
		}
	}
}
