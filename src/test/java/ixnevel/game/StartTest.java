/*
 * Starts the game and checks that it opens windowed on the main menu at the configured width, with
 * a non-empty config file and a log file written.
 */
package ixnevel.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

import ixnevel.IxneVel;

public class StartTest {
	@Test
	public void startsToTheMainMenu () throws Exception {
		IxneVelGame game = GameDriver.start();
		assertTrue(GameDriver.call(() -> GameDriver.screen() instanceof MainMenuScreen));
		// A window at the configured windowed size.
		assertFalse(game.config.fullscreen);
		assertEquals(game.config.resolutionWindowed.width, GameDriver.call(() -> Display.getWidth()));
		assertTrue(new File(IxneVel.getUserFile("ixnevel.config")).length() > 0);
		assertTrue(new File(IxneVel.getFile("ixnevel.log")).exists());
	}
}
