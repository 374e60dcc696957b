package ixnevel.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

import ixnevel.IxneVel;

public class StartTest {
	@Test
	public void startsToTheMainMenu () throws Exception {
		IxneVelGame game = GameDriver.start();
		assertTrue(GameDriver.call(() -> GameDriver.screen() instanceof MainMenuScreen));
		assertTrue(new File(IxneVel.getUserFile("ixnevel.config")).length() > 0);
		assertTrue(new File(IxneVel.getFile("ixnevel.log")).exists());
	}
}
