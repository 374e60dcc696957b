/*
 * Drives the main menu in the shared running game: keys and mouse move the selection, Sing with no
 * microphones raises an alert, a click on Setup opens the setup screen, and Exit starts its
 * transitions. The test ends by showing a fresh main menu, so the game is left on that screen for
 * other tests.
 */
package ixnevel.game;

import static ixnevel.game.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;
import org.newdawn.slick.particles.ConfigurableEmitter;

import ixnevel.Microphone;
import ixnevel.game.transition.EnlargeTransition;
import ixnevel.game.ui.Alert;
import ixnevel.game.ui.ButtonArea;

public class MainMenuTest {
	@Test
	public void keysAndMouseSelectAndActivate () throws Exception {
		IxneVelGame game = GameDriver.start();
		MainMenuScreen menu = show(new MainMenuScreen());
		ButtonArea buttons = (ButtonArea)get(MainMenuScreen.class, "buttons", menu);
		ConfigurableEmitter star = (ConfigurableEmitter)get(MainMenuScreen.class, "starEmitter", menu);
		// The menu starts with "sing" selected once it has settled.
		waitFor(() -> "sing".equals(buttons.getSelected()), 5);
		ButtonArea.Button setup = buttons.getButton("setup");

		// Down and Up move the selection, wrapping; the star sits beside the selected button.
		key(Input.KEY_DOWN);
		assertEquals("setup", buttons.getSelected());
		// The star's x is the button's left edge plus 51. For example, a button centred at 500
		// with width 200 puts the star at 451.
		assertEquals(setup.x - setup.width / 2 + 51, star.getX());
		key(Input.KEY_UP);
		key(Input.KEY_UP);
		// From setup, one Up reaches sing and a second wraps round to exit.
		assertEquals("exit", buttons.getSelected());
		call(() -> {
			send(true, listener -> listener.mouseMoved(0, 0, setup.x, setup.y + 5));
			return null;
		});
		assertEquals("setup", buttons.getSelected());

		// Sing without a microphone alerts and the menu stays.
		List<Microphone> microphones = Microphone.getAll(), saved = new ArrayList(microphones);
		// Emptying the list that Microphone.getAll returns means Sing finds no microphone. finally
		// puts the entries back even if an assertion fails.
		microphones.clear();
		try {
			// Up from setup selects sing again before Return activates it.
			key(Input.KEY_UP);
			key(Input.KEY_RETURN);
			assertSame(menu, call(() -> screen()));
			assertEquals(1, call(() -> findAll(menu.gui, Alert.class).size()));
		} finally {
			microphones.addAll(saved);
		}
		click("OK");
		waitFor(() -> !menu.gui.hasOpenPopups(), 5);

		// A click on Setup goes to the setup screen.
		call(() -> {
			send(true, listener -> listener.mouseReleased(0, setup.x, setup.y + 5));
			return null;
		});
		waitForScreen(SetupScreen.class, 10);

		// Exit starts the enlarge and fade; the switch is cut off there, before the game quits.
		MainMenuScreen menu2 = show(new MainMenuScreen());
		ButtonArea buttons2 = (ButtonArea)get(MainMenuScreen.class, "buttons", menu2);
		call(() -> {
			buttons2.setSelected("exit");
			send(false, listener -> listener.keyPressed(Input.KEY_RETURN, '\r'));
			assertNotSame(menu2, screen());
			assertTrue(((List)get(IxneVelGame.class, "exitTransitions", game)).get(0) instanceof EnlargeTransition);
			Field next = IxneVelGame.class.getDeclaredField("nextScreen");
			next.setAccessible(true);
			// Clearing nextScreen drops the pending switch, so the game does not quit and later
			// tests can still use it.
			next.set(game, null);
			return null;
		});
		show(new MainMenuScreen());
	}

	/**
	 * Sends a key press with no character to the key listeners, on the game's thread.
	 */
	static void key (int key) throws Exception {
		call(() -> {
			send(false, listener -> listener.keyPressed(key, '\0'));
			return null;
		});
	}
}
