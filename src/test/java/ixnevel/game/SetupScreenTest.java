/*
 * Tests SetupScreen in the shared running game: the microphone table and its edit dialog, the
 * Display tab's resolution lists and their saving, and settings read back from the file. Private
 * fields are reached through GameDriver.get. Widgets are used by button text, or by mouse events
 * sent to the GUI on the game's thread. Each test puts back what it changes (names, thresholds,
 * resolution, font size) and ends on the main menu, because the game and its settings file are
 * shared by every test in the JVM.
 */
package ixnevel.game;

import static ixnevel.game.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Method;
import java.util.BitSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.DisplayMode;

import de.matthiasmann.twl.ComboBox;
import de.matthiasmann.twl.EditField;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.Scrollbar;
import de.matthiasmann.twl.Table;
import de.matthiasmann.twl.ValueAdjusterInt;
import de.matthiasmann.twl.Widget;
import de.matthiasmann.twl.model.SimpleChangableListModel;
import de.matthiasmann.twl.model.SimpleTableModel;

import ixnevel.Config;
import ixnevel.IxneVel;
import ixnevel.Microphone;
import ixnevel.MicrophoneDescriptor;
import ixnevel.Resolution;
import ixnevel.game.ui.Alert;
import ixnevel.playback.JavaSoundRendererTest;

public class SetupScreenTest {
	@TempDir static File temp;

	@Test
	public void microphonesLightAndEdit () throws Exception {
		IxneVelGame game = GameDriver.start();
		SetupScreen setup = show(new SetupScreen());
		SimpleTableModel model = (SimpleTableModel)get(SetupScreen.class, "microphoneModel", setup);
		Table table = (Table)get(SetupScreen.class, "microphoneTable", setup);
		BitSet active = (BitSet)get(SetupScreen.class, "activeMicrophones", setup);
		// The second microphone's descriptor is kept so its edits can be checked and then undone
		// in finally.
		MicrophoneDescriptor second = Microphone.getAll().get(1).getDescriptor();
		assertEquals(2, model.getNumRows());
		assertEquals("Stand-in Microphone 2", model.getCell(1, 0));
		// The threshold column shows a percentage: 0.08 shows as "8%", the value finally restores.
		assertEquals("8%", model.getCell(1, 1));

		// Edit at this point gives one alert, which OK closes before the test goes on.
		click("Edit");
		assertEquals(1, call(() -> findAll(setup.gui, Alert.class).size()));
		click("OK");
		waitFor(() -> !setup.gui.hasOpenPopups(), 5);

		// The microphones hear the speaker: the rows light, and the dialog a double click opens
		// tests the slider's unsaved threshold.
		File tone = JavaSoundRendererTest.writeTone(new File(temp, "tone.wav"), 220, 10);
		call(() -> {
			game.music.setFile(tone);
			game.music.setVolume(0.5f);
			game.music.start();
			// The table's inner height is split into three equal bands: the header and two rows. A
			// y of two and a half bands below the inner top falls mid-way through the second
			// microphone's row; with 20-pixel bands that is 50 pixels down.
			int rowHeight = (table.getPreferredHeight() - table.getBorderVertical()) / 3;
			int x = table.getAbsoluteX() + 20, y = table.getAbsoluteY() + table.getInnerY() + rowHeight * 5 / 2;
			// Two press and release pairs in a row make the double click that opens the edit
			// dialog for that row.
			for (int i = 0; i < 2; i++) {
				setup.gui.handleMouse(x, y, 0, true);
				setup.gui.handleMouse(x, y, 0, false);
			}
			return null;
		});
		// editMicrophoneDialog is static, so it is read with a null owner.
		Object dialog = get(SetupScreen.class, "editMicrophoneDialog", null);
		Label device = (Label)get(dialog.getClass(), "deviceLabel", dialog);
		Scrollbar slider = (Scrollbar)get(dialog.getClass(), "thresholdSlider", dialog);
		assertEquals("Stand-in Microphone 2", text(device));
		// While the tone plays, both rows show as active and the dialog's device label lights.
		waitFor(() -> active.get(0) && active.get(1) && device.getAnimationState().getAnimationState("microphoneActive"), 5);
		run(() -> {
			slider.setValue(50);
			((EditField)get(dialog.getClass(), "nameEdit", dialog)).setText("Lead");
		});
		// With the unsaved threshold raised to 50, the label goes dark before OK is pressed.
		waitFor(() -> !device.getAnimationState().getAnimationState("microphoneActive"), 5);
		click("OK");
		try {
			assertEquals("Lead", second.getFriendlyName());
			assertEquals(0.5f, second.getThreshold());
			assertEquals("Lead", model.getCell(1, 0));
			assertEquals("50%", model.getCell(1, 1));
			// After the 0.5 threshold is saved, only the first microphone still hears the tone.
			waitFor(() -> active.get(0) && !active.get(1), 5);

			// Cancel keeps the microphone as it was.
			run(() -> table.getSelectionModel().setSelection(1));
			click("Edit");
			Object dialog2 = get(SetupScreen.class, "editMicrophoneDialog", null);
			run(() -> ((EditField)get(dialog2.getClass(), "nameEdit", dialog2)).setText("Other"));
			click("Cancel");
			// Cancel throws away "Other", so the name stays as OK saved it.
			assertEquals("Lead", second.getFriendlyName());
		} finally {
			// The music is stopped and the second microphone's name and threshold are put back,
			// whatever failed.
			game.music.clearFile();
			second.setFriendlyName("Stand-in Microphone 2");
			second.setThreshold(0.08f);
		}
		show(new MainMenuScreen());
	}

	@Test
	public void displayTabChoosesAndAppliesResolution () throws Exception {
		IxneVelGame game = GameDriver.start();
		// wide goes through getValidWindowedResolution, so it is the very entry the windowed list
		// and the combo hold.
		Resolution start = game.config.resolutionWindowed, wide = windowed(1280, 1024);
		assertFalse(game.config.fullscreen);
		SetupScreen setup = show(new SetupScreen());
		Widget checkbox = (Widget)get(SetupScreen.class, "fullscreenCheckbox", setup);
		ComboBox combo = (ComboBox)get(SetupScreen.class, "resolutionCombo", setup);
		SimpleChangableListModel windowed = (SimpleChangableListModel)get(SetupScreen.class, "windowedResolutionModel", setup);
		SimpleChangableListModel fullscreen = (SimpleChangableListModel)get(SetupScreen.class, "fullscreenResolutionModel", setup);
		assertEquals(start, windowed.getEntry(combo.getSelected()));

		// The checkbox swaps the lists and each keeps its choice.
		click("Display");
		select(setup, wide);
		// Toggling to fullscreen shows the valid fullscreen choice for the saved one, and toggling
		// back finds wide still selected.
		clickOn(setup, checkbox);
		assertEquals(Resolution.getValidFullscreenResolution(game.config.resolutionFullscreen), fullscreen.getEntry(combo.getSelected()));
		clickOn(setup, checkbox);
		assertEquals(wide, windowed.getEntry(combo.getSelected()));

		// Save Settings sets the window's size, stores it and goes to the main menu.
		click("Save Settings");
		waitForScreen(MainMenuScreen.class, 10);
		// A container width of 1280 shows that the window itself was resized, not just the
		// setting.
		assertEquals(1280, call(() -> screen().container.getWidth()));
		assertEquals(wide, game.config.resolutionWindowed);
		// readConfig confirms the size also reached the file.
		assertEquals(wide, readConfig().game.resolutionWindowed);

		// A resolution that cannot be set alerts, and nothing is stored.
		SetupScreen setup2 = show(new SetupScreen());
		// A Resolution built with no arguments is added only to this screen's list, and setting it
		// is expected to fail.
		Resolution unusable = new Resolution();
		run(() -> ((SimpleChangableListModel)get(SetupScreen.class, "windowedResolutionModel", setup2)).addElement(unusable));
		select(setup2, unusable);
		click("Save Settings");
		assertSame(setup2, call(() -> screen()));
		assertEquals(1, call(() -> findAll(setup2.gui, Alert.class).size()));
		// After the failed save, the game keeps the earlier choice.
		assertEquals(wide, game.config.resolutionWindowed);

		// Configure Play Screen saves too and opens its screen.
		select(setup2, start);
		click("Display");
		click("Configure Play Screen");
		waitForScreen(SetupSingAreaScreen.class, 10);
		assertEquals(start.width, call(() -> screen().container.getWidth()));
		show(new MainMenuScreen());
	}

	@Test
	public void savedSettingsAreReadAtStart () throws Exception {
		IxneVelGame game = GameDriver.start();
		MicrophoneDescriptor first = Microphone.getAll().get(0).getDescriptor();
		Resolution start = game.config.resolutionWindowed;
		SetupScreen setup = show(new SetupScreen());
		run(() -> ((Table)get(SetupScreen.class, "microphoneTable", setup)).getSelectionModel().setSelection(0));
		click("Edit");
		Object dialog = get(SetupScreen.class, "editMicrophoneDialog", null);
		run(() -> ((EditField)get(dialog.getClass(), "nameEdit", dialog)).setText("Saved"));
		// The resolution is chosen while the edit dialog is still open, and both the name and the
		// resolution are saved by the later steps.
		select(setup, windowed(1280, 720));
		click("OK");
		click("Display");
		click("Configure Play Screen");
		SetupSingAreaScreen area = waitForScreen(SetupSingAreaScreen.class, 10);
		run(() -> ((ValueAdjusterInt)get(SetupSingAreaScreen.class, "fontSizeAdjuster", area)).setValue(40));
		click("Save");
		SetupScreen setup2 = waitForScreen(SetupScreen.class, 10);
		try {
			// A start reads the file and names the microphones from it.
			first.setFriendlyName("Stand-in Microphone 1");
			Config read = readConfig();
			read.game.load();
			assertEquals("Saved", first.getFriendlyName());
			assertEquals(windowed(1280, 720), read.game.resolutionWindowed);
			assertEquals(40, read.game.singBarFontSize);
		} finally {
			first.setFriendlyName("Stand-in Microphone 1");
			// Font size and resolution are restored, then saved, so that the file holds the
			// defaults again for later tests.
			game.config.singBarFontSize = 30;
			select(setup2, start);
			click("Save Settings");
			waitForScreen(MainMenuScreen.class, 10);
		}
	}

	/** Reads the settings file as the game does when it starts. */
	static Config readConfig () throws Exception {
		// This uses the same private load as ConfigTest, on the file in the game's user folder.
		Method load = Config.class.getDeclaredMethod("load", Class.class, String.class);
		load.setAccessible(true);
		return (Config)load.invoke(null, Config.class, IxneVel.getUserFile("ixnevel.config"));
	}

	static Resolution windowed (int width, int height) {
		// The result is the matching entry in the windowed list, or a new entry that list now
		// holds, so it can be found in the combo's model.
		return Resolution.getValidWindowedResolution(new Resolution(new DisplayMode(width, height)));
	}

	/** Chooses the resolution in the windowed list. */
	static void select (SetupScreen setup, Resolution resolution) throws Exception {
		// findElement gives the index of the entry equal to resolution, and the combo selects that
		// index.
		run(() -> {
			SimpleChangableListModel windowed = (SimpleChangableListModel)get(SetupScreen.class, "windowedResolutionModel", setup);
			((ComboBox)get(SetupScreen.class, "resolutionCombo", setup)).setSelected(windowed.findElement(resolution));
		});
	}

	static void clickOn (Screen screen, Widget widget) throws Exception {
		// A widget has zero width until it is laid out. The click lands at its centre as a press
		// then a release.
		waitFor(() -> widget.getWidth() > 0, 5); // Laid out.
		run(() -> {
			int x = widget.getAbsoluteX() + widget.getWidth() / 2, y = widget.getAbsoluteY() + widget.getHeight() / 2;
			screen.gui.handleMouse(x, y, 0, true);
			screen.gui.handleMouse(x, y, 0, false);
		});
	}
}
