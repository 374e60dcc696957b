/*
 * Tests the play-screen setup in the shared running game. The lyrics bar scrolls; Apply takes the
 * font, size, style and speed, while bar height takes effect at once; Reset restores the defaults.
 * Hide hides the dialog until a click or key brings it back. Cancel and Save both return to
 * Setup's Display tab, and only Save stores. The test puts font size 30 and speed 100 back and
 * ends on the main menu.
 */
package ixnevel.game;

import static ixnevel.game.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Font;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.ComboBox;
import de.matthiasmann.twl.Scrollbar;
import de.matthiasmann.twl.ValueAdjusterInt;
import de.matthiasmann.twl.model.SimpleChangableListModel;

import ixnevel.singarea.SingArea;
import ixnevel.song.NoteFile;

public class SetupSingAreaScreenTest {
	@Test
	public void optionsApplyHideSaveAndCancel () throws Exception {
		IxneVelGame game = GameDriver.start();
		SetupSingAreaScreen screen = show(new SetupSingAreaScreen());
		SingArea area = (SingArea)get(SetupSingAreaScreen.class, "singArea", screen);
		ComboBox font = (ComboBox)get(SetupSingAreaScreen.class, "fontCombo", screen);
		SimpleChangableListModel fonts = (SimpleChangableListModel)get(SetupSingAreaScreen.class, "fontComboModel", screen);
		ValueAdjusterInt size = (ValueAdjusterInt)get(SetupSingAreaScreen.class, "fontSizeAdjuster", screen);
		ValueAdjusterInt barHeight = (ValueAdjusterInt)get(SetupSingAreaScreen.class, "barHeightAdjuster", screen);
		Scrollbar speed = (Scrollbar)get(SetupSingAreaScreen.class, "speedSlider", screen);
		Button bold = (Button)get(SetupSingAreaScreen.class, "boldCheckbox", screen);
		Button italic = (Button)get(SetupSingAreaScreen.class, "italicCheckbox", screen);

		// The bar scrolls the test lyrics.
		assertEquals("These", ((NoteFile)get(SetupSingAreaScreen.class, "noteFile", screen)).getWords().firstEntry().getValue());
		long position = call(() -> (Long)get(SetupSingAreaScreen.class, "position", screen));
		// The position must move on by more than 200000 within 5 seconds, which shows the bar is
		// running.
		waitFor(() -> (Long)get(SetupSingAreaScreen.class, "position", screen) > position + 200000, 5);

		// Apply takes the font, size, bold, italic and speed; the bar height changes at once.
		run(() -> {
			font.setSelected(fonts.findElement("DejaVu Serif"));
			size.setValue(40);
			bold.getModel().setSelected(true);
			italic.getModel().setSelected(true);
			speed.setValue(150);
			barHeight.setValue(300);
		});
		// Bar height is already in the sing area before Apply is pressed.
		assertEquals(300, get(SingArea.class, "height", area));
		click("Apply");
		Font awtFont = call(() -> area.getFont().getFont());
		assertEquals("DejaVu Serif", awtFont.getFamily());
		assertTrue(awtFont.getSize() == 40 && awtFont.isBold() && awtFont.isItalic());
		// At speed 150, the viewable time is screen width / 450 × 1000000, truncated. A width of
		// 1024 gives about 2.28 million.
		assertEquals((long)(screen.width / 450f * 1000000), area.getViewableTime());

		click("Reset");
		assertEquals("(Default)", fonts.getEntry(font.getSelected()));
		assertEquals(30, call(() -> area.getFont().getFont().getSize()));
		// Reset puts the controls back to size 30, bar height 270, speed 100 and bold off.
		assertTrue(size.getValue() == 30 && barHeight.getValue() == 270 && speed.getValue() == 100 && !bold.getModel().isSelected());

		// After Hide, a click or a key brings the dialog back.
		click("Hide");
		waitFor(() -> !screen.gui.hasOpenPopups(), 5);
		assertTrue(call(() -> {
			// A press and release at (5, 5) on the empty screen is enough to reopen the hidden
			// dialog.
			send(true, listener -> listener.mousePressed(0, 5, 5));
			send(true, listener -> listener.mouseReleased(0, 5, 5));
			return screen.gui.hasOpenPopups();
		}));
		click("Hide");
		waitFor(() -> !screen.gui.hasOpenPopups(), 5);
		assertTrue(call(() -> {
			send(false, listener -> listener.keyPressed(Input.KEY_A, 'a'));
			return screen.gui.hasOpenPopups();
		}));

		// Cancel returns to Setup's Display tab without storing; Save stores.
		run(() -> size.setValue(50));
		click("Cancel");
		SetupScreen setup = waitForScreen(SetupScreen.class, 10);
		// Finding Configure Play Screen shows that Setup came back on its Display tab.
		assertNotNull(call(() -> button(setup.gui, "Configure Play Screen")));
		// Cancel left the stored font size at 30, even though the adjuster showed 50.
		assertEquals(30, game.config.singBarFontSize);
		SetupSingAreaScreen screen2 = show(new SetupSingAreaScreen());
		run(() -> {
			((ValueAdjusterInt)get(SetupSingAreaScreen.class, "fontSizeAdjuster", screen2)).setValue(44);
			((Scrollbar)get(SetupSingAreaScreen.class, "speedSlider", screen2)).setValue(120);
		});
		click("Save");
		SetupScreen setup2 = waitForScreen(SetupScreen.class, 10);
		assertNotNull(call(() -> button(setup2.gui, "Configure Play Screen")));
		assertTrue(game.config.singBarFontSize == 44 && game.config.singBarSpeed == 120);
		// Save stored 44 and 120. Only the values held in memory are put back here.
		game.config.singBarFontSize = 30;
		game.config.singBarSpeed = 100;
		show(new MainMenuScreen());
	}
}
