package ixnevel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import ixnevel.game.GameDriver;

/** The offered resolutions on the tests' 1920 x 1080 Xvfb desktop, and the choice of a valid one. */
public class ResolutionTest {
	@Test
	public void offersWhatFitsTheDesktop () throws Exception {
		GameDriver.start();
		DisplayMode desktop = Display.getDesktopDisplayMode();
		for (Resolution resolution : Resolution.fullscreenResolutions) {
			assertEquals(desktop.getBitsPerPixel(), resolution.displayMode.getBitsPerPixel());
			assertTrue(resolution.width >= 1024 && resolution.height >= 640, resolution.toString());
		}
		assertTrue(Resolution.fullscreenResolutions.contains(new Resolution(desktop)));
		// The windowed sizes of the list that are no larger than the desktop, smallest first.
		ArrayList<Resolution> sorted = new ArrayList(Resolution.windowedResolutions);
		sorted.sort(null);
		assertEquals(sorted, Resolution.windowedResolutions);
		assertTrue(Resolution.windowedResolutions.contains(windowed(1920, 1080)));
		assertFalse(Resolution.windowedResolutions.contains(windowed(1920, 1200)));
		assertFalse(Resolution.windowedResolutions.contains(windowed(1600, 1200)));
	}

	@Test
	public void validResolutionIsChosen () throws Exception {
		GameDriver.start();
		Resolution smallest = Resolution.fullscreenResolutions.get(0), listed = Resolution.fullscreenResolutions.get(Resolution.fullscreenResolutions.size() - 1);
		// A listed fullscreen mode is used as it is (with its display mode), another gives the smallest.
		assertSame(listed, Resolution.getValidFullscreenResolution(new Resolution(listed.displayMode)));
		assertSame(smallest, Resolution.getValidFullscreenResolution(windowed(999, 99)));
		assertSame(smallest, Resolution.getValidFullscreenResolution(null));

		// None gives the smallest windowed size; one too large is cut to the desktop; another is
		// kept and offered.
		assertSame(Resolution.windowedResolutions.get(0), Resolution.getValidWindowedResolution(null));
		assertEquals(windowed(1920, 1080), Resolution.getValidWindowedResolution(windowed(2560, 1440)));
		Resolution odd = Resolution.getValidWindowedResolution(windowed(1100, 700));
		try {
			assertEquals(windowed(1100, 700), odd);
			assertNotNull(odd.displayMode);
			assertTrue(Resolution.windowedResolutions.contains(odd));
		} finally {
			Resolution.windowedResolutions.remove(odd);
		}
	}

	static Resolution windowed (int width, int height) {
		return new Resolution(new DisplayMode(width, height));
	}
}
