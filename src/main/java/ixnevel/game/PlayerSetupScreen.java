/*
 * Lets players set themselves up before a song starts. Each Row adds one line of widgets to a
 * shared table: name, difficulty, microphone, and optionally lyrics and bar, with list models
 * shared by all rows. init sizes the bar choices to the screen, builds models, widgets and
 * callbacks in that order, then recreates rows from saved players. While shown, render opens each
 * selected microphone and lights its combo when a note is heard. Start turns rows into Players
 * grouped into one SingArea per bar for the play screen, and exit closes microphones still held
 * only for that preview.
 */
package ixnevel.game;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.ComboBox;
import de.matthiasmann.twl.EditField;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.ThemeInfo;
import de.matthiasmann.twl.Widget;
import de.matthiasmann.twl.model.SimpleChangableListModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sound.sampled.LineUnavailableException;

import org.newdawn.slick.Color;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.util.Log;

import ixnevel.Config;
import ixnevel.Microphone;
import ixnevel.MicrophoneDescriptor;
import ixnevel.PitchDetector;
import ixnevel.Player;
import ixnevel.IxneVel;
import ixnevel.IxneVelException;
import ixnevel.game.transition.EnlargeTransition;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.game.ui.Alert;
import ixnevel.game.ui.TableLayout;
import ixnevel.singarea.Difficulty;
import ixnevel.singarea.SingArea;
import ixnevel.song.NoteFileDescriptor;

public class PlayerSetupScreen extends Screen {
	private final PlayScreen playScreen;
	private final List<Row> rows = new ArrayList<Row>();
	private final PitchDetector pitchDetector = new PitchDetector();
	/**
	 * Number of sing bars that fit vertically; it sets the bar choices and whether the Lyrics and
	 * Bar columns appear.
	 */
	private int maxBars;
	/**
	 * Microphones opened by render for the level preview; Start removes the ones it hands to play,
	 * and exit closes whatever remains.
	 */
	private Set<MicrophoneDescriptor> openMicrophoneDescriptors = new HashSet<MicrophoneDescriptor>();

	private SimpleChangableListModel difficultyModel;
	private SimpleChangableListModel microphoneModel;
	private SimpleChangableListModel noteFileModel;
	private SimpleChangableListModel barModel;

	private TableLayout rowLayout;
	private Button addPlayerButton;
	private Button startButton;
	private Button songMenuButton;

	public PlayerSetupScreen(PlayScreen playScreen) {
		this.playScreen = playScreen;
	}

	@Override
	public void init () throws SlickException {
		// Bars of singBarHeight are separated and bordered by minSpacing: with height 600,
		// minSpacing 20 and bar height 100, (600 - 20) / 120 = 4.83, floored to 4.
		maxBars = (int)Math.floor((height - PlayScreen.minSpacing) / (game.config.singBarHeight + (float)PlayScreen.minSpacing));
		// Each step reads what the previous one built: widgets need the models, and callbacks need
		// the widgets.
		initializeModels();
		initializeWidgets();
		initializeEvents();
		if (!game.config.players.isEmpty()) {
			for (Player player : game.config.players) {
				// No more rows than microphones, since each row needs its own; extra saved players
				// are dropped. The count grows because each Row adds itself to rows.
				if (rows.size() >= Microphone.getAll().size()) break;
				new Row(player);
			}
		} else
			new Row();
	}

	public void enter () {
		startButton.requestKeyboardFocus();
	}

	public void exit () {
		// Errors while closing are ignored so one failing microphone does not stop the rest from
		// closing.
		for (MicrophoneDescriptor microphoneDescriptor : openMicrophoneDescriptors)
			try {
				Microphone.get(microphoneDescriptor).close();
			} catch (Throwable ignored) {
			}
	}

	public void render () throws SlickException {
		super.render();
		if (transitioning) return;

		// Highlight each row's microphone combo while its microphone hears a note.
		for (Row row : rows) {
			try {
				// An unselected combo (index -1) or any device error throws and is swallowed,
				// leaving that row's highlight unchanged this frame.
				Microphone microphone = Microphone.getAll().get(row.microphoneCombo.getSelected());
				// Each microphone is opened once, on first use, and remembered so exit can close
				// it.
				if (!openMicrophoneDescriptors.contains(microphone.getDescriptor())) {
					openMicrophoneDescriptors.add(microphone.getDescriptor());
					microphone.open();
					container.resetDelta();
				}
				float[] samples = microphone.read();
				if (samples != null) {
					// The threshold is per microphone, so it is set on the shared detector before
					// each analysis.
					pitchDetector.setThreshold(microphone.getDescriptor().getThreshold());
					pitchDetector.analyze(samples);
					// The state named after the row's color is on while a pitch is detected;
					// getNote returns -1 when there is none.
					row.microphoneCombo.getAnimationState().setAnimationState(Player.colorToState(row.color), pitchDetector.getNote() != -1);
				}
			} catch (Throwable ignored) {
			}
		}
	}

	private void initializeModels () {
		difficultyModel = new SimpleChangableListModel(Difficulty.values());

		// Entry order matches Microphone.getAll(), so a combo index picks the same microphone in
		// both.
		microphoneModel = new SimpleChangableListModel();
		for (Microphone microphone : Microphone.getAll())
			microphoneModel.addElement(microphone.getDescriptor());

		noteFileModel = new SimpleChangableListModel(playScreen.song.getNoteFileDescriptors());

		// Bars are shown 1-based, while rows store the 0-based combo index.
		barModel = new SimpleChangableListModel();
		for (int i = 1; i <= maxBars; i++)
			barModel.addElement(i);
	}

	private void initializeEvents () {
		addPlayerButton.addCallback(new Runnable() {
			public void run () {
				// Same limit as init: one microphone per player.
				if (rows.size() >= Microphone.getAll().size()) {
					Alert.ok(root,
						"Sorry, there are not enough microphones to add more players. Please connect another microphone and restart IxneVel.");
					return;
				}
				// The new row's generated name is selected so typing replaces it.
				Row row = new Row();
				row.nameEdit.requestKeyboardFocus();
				row.nameEdit.selectAll();
				row.nameEdit.adjustSize();
			}
		});

		startButton.addCallback(new Runnable() {
			public void run () {
				// One font is shared by all sing areas. Glyphs for each note file's text are
				// queued in the loop and loaded once after it.
				UnicodeFont font = IxneVel.loadLyricsFont(game.config.singBarFont, game.config.singBarFontSize,
					game.config.singBarBold, game.config.singBarItalic);

				List<Player> players = new ArrayList<Player>();
				Map<Integer, SingArea> singAreas = new HashMap<Integer, SingArea>();

				for (Row row : rows) {
					Player player = row.getPlayer();
					Microphone microphone = Microphone.get(player.getMicrophone());
					// Removed from the preview set so exit will not close a microphone the game is
					// about to use.
					openMicrophoneDescriptors.remove(microphone.getDescriptor());
					try {
						microphone.open();
					} catch (LineUnavailableException ex) {
						Log.error("Unable to open microphone: " + microphone, ex);
						Alert.error(root, "Sorry, an error occurred opening the microphone:<br/>" + player.getMicrophone());
						// Aborts the start before the config is saved.
						return;
					}

					// Players on the same bar share one SingArea. Its note file comes from the
					// first row on that bar, which the combo callbacks keep equal across the bar.
					SingArea singArea = singAreas.get(player.getBar());
					if (singArea == null) {
						singArea = new SingArea();
						try {
							singArea.setNoteFile(row.getNoteFileDescriptor().getNoteFile());
						} catch (IOException ex) {
							Alert.error(root, "Sorry, an error occurred opening the note file.", new Runnable() {
								public void run () {
									gotoSongMenu();
								}
							});
							return;
						}
						font.addGlyphs(singArea.getNoteFile().getText());
						singArea.setFont(font);
						// singBarSpeed is a percentage of 300 pixels per second: 100 gives 300,
						// and 50 gives 150.
						singArea.setPixelsPerSecond((300 * game.config.singBarSpeed) / 100f);
						singAreas.put(player.getBar(), singArea);
						playScreen.addSingArea(singArea);
					}
					singArea.addPlayer(player, row.color);

					players.add(player);
				}
				// These saved players are what init restores next time.
				game.config.players = players;
				Config.save();

				try {
					font.loadGlyphs();
				} catch (SlickException ex) {
					throw new IxneVelException("Error loading font glyphs.", ex);
				}

				game.setScreen(playScreen, new EnlargeTransition(2000, 10), new FadeInTransition(2000));
			}
		});

		songMenuButton.addCallback(new Runnable() {
			public void run () {
				// Saves the current rows even though no game starts, so init restores them later.
				List<Player> players = new ArrayList<Player>();
				for (Row row : rows)
					players.add(row.getPlayer());
				game.config.players = players;
				Config.save();

				gotoSongMenu();
			}
		});
	}

	private void gotoSongMenu () {
		game.setScreen(new TrialScreen(), new EnlargeTransition(2000, 10), new FadeInTransition(2000));
	}

	private void initializeWidgets () {
		root.setTableConstraints("columns=1 padding=10");
		root.add(songMenuButton = new Button("Song Menu"), "align=right");

		TableLayout layout = new TableLayout();
		root.add(layout, "expand=xy");

		rowLayout = new TableLayout("", "spacing=15,5 align=left fill=x");
		// Four fixed columns (delete, name, difficulty, microphone), plus Lyrics when the song has
		// several note files and Bar when more than one bar fits. Row widgets are added in this
		// same order.
		rowLayout.setColumns(4 + (maxBars > 1 ? 1 : 0) + (playScreen.song.getNoteFileDescriptors().size() > 1 ? 1 : 0));
		layout.add(rowLayout);

		// Empty header cell above the delete buttons.
		rowLayout.add(new Widget());
		rowLayout.add(new ColumnLabel("Player"));
		rowLayout.add(new ColumnLabel("Difficulty"));
		rowLayout.add(new ColumnLabel("Microphone"));
		if (playScreen.song.getNoteFileDescriptors().size() > 1) rowLayout.add(new ColumnLabel("Lyrics"));
		if (maxBars > 1) rowLayout.add(new ColumnLabel("Bar"));

		TableLayout buttonLayout = new TableLayout("columns=2 padding=20,0,0,0", "spacing=10");
		layout.add(buttonLayout);
		buttonLayout.add(addPlayerButton = new Button("Add Player"));
		buttonLayout.add(startButton = new Button("Start"));

		layout.add(
			new Label("Tip: If using a built-in laptop microphone, try using headphones to\n"
				+ "hear the music. Otherwise the music may interfere with your singing.\n"
				+ "This is not an issue with normal microphones."), "padding=40,0,0,0");
	}

	/**
	 * One table row of widgets describing a player. It is appended to rows when constructed and
	 * removed by its delete button.
	 */
	private class Row {
		private Button deleteButton;
		EditField nameEdit;
		private ComboBox difficultyCombo, noteFileCombo;
		ComboBox microphoneCombo;
		private ComboBox barCombo;
		Color color;

		/**
		 * Starts from the defaults, then applies the saved values. The bar is applied only when
		 * its number is still offered.
		 */
		public Row (Player player) {
			this();
			nameEdit.setText(player.getName());
			difficultyCombo.setSelected(difficultyModel.findElement(player.getDifficulty()));
			microphoneCombo.setSelected(microphoneModel.findElement(player.getMicrophone()));
			// The stored bar is the combo index, the model holds 1-based bar numbers.
			int bar = barModel.findElement(player.getBar() + 1);
			if (bar != -1) barCombo.setSelected(bar);
		}

		public Row () {
			// Widgets must be created before callbacks attach to them.
			initializeWidgets();
			initializeEvents();

			// Set default values.
			for (int i = 0, n = rows.size(); i <= n; i++) {
				String name = "Player" + (i == 0 ? (rows.size() + 1) : i);
				boolean used = false;
				for (Row row : rows) {
					if (row.nameEdit.getText().equalsIgnoreCase(name)) {
						used = true;
						break;
					}
				}
				if (!used) nameEdit.setText(name);
			}
			difficultyCombo.setSelected(0);
			// A microphone no other row uses, or 0 when all are taken.
			microphoneCombo.setSelected(getUnusedMicrophoneIndex());
			noteFileCombo.setSelected(0);
			barCombo.setSelected(0);

			// Select the color which is used the least.
			int leastColorCount = Integer.MAX_VALUE;
			for (Color color : Player.colors) {
				int colorCount = 0;
				for (Row row : rows)
					if (row.color.equals(color)) colorCount++;
				if (colorCount < leastColorCount) {
					leastColorCount = colorCount;
					this.color = color;
				}
			}
			nameEdit.getAnimationState().setAnimationState(Player.colorToState(color), true);

			// Added last so the loops above see only the other rows.
			rows.add(this);
		}

		/**
		 * Builds a new Player from the widgets; the bar is the 0-based combo index, not the bar
		 * number shown.
		 */
		public Player getPlayer () {
			Player player = new Player();
			player.setName(nameEdit.getText());
			player.setDifficulty((Difficulty)difficultyModel.getEntry(difficultyCombo.getSelected()));
			player.setMicrophone((MicrophoneDescriptor)microphoneModel.getEntry(microphoneCombo.getSelected()));
			player.setBar(barCombo.getSelected());
			return player;
		}

		public NoteFileDescriptor getNoteFileDescriptor () {
			return (NoteFileDescriptor)noteFileModel.getEntry(noteFileCombo.getSelected());
		}

		private void initializeEvents () {
			deleteButton.addCallback(new Runnable() {
				public void run () {
					// Removes the row's widgets from the table, then drops the row by identity. A
					// new row is created if none remain, so the table is never empty.
					rowLayout.removeChild(deleteButton);
					rowLayout.removeChild(nameEdit);
					rowLayout.removeChild(difficultyCombo);
					rowLayout.removeChild(microphoneCombo);
					rowLayout.removeChild(noteFileCombo);
					rowLayout.removeChild(barCombo);
					for (Iterator iter = rows.iterator(); iter.hasNext();)
						if (iter.next() == Row.this) iter.remove();
					if (rows.isEmpty()) new Row();
					rowLayout.invalidateLayout();
				}
			});

			// Keeps microphones unique: any other row holding the newly chosen one is moved to a
			// free one.
			microphoneCombo.addCallback(new Runnable() {
				public void run () {
					int microphoneIndex = microphoneCombo.getSelected();
					for (Row row : rows) {
						if (row == Row.this) continue;
						if (row.microphoneCombo.getSelected() == microphoneIndex) row.microphoneCombo.setSelected(getUnusedMicrophoneIndex());
					}
				}
			});

			// Keeps one note file per bar, since players on a bar share a SingArea: every other
			// row on this bar takes the same note file.
			noteFileCombo.addCallback(new Runnable() {
				public void run () {
					int barIndex = barCombo.getSelected();
					int noteFileIndex = noteFileCombo.getSelected();
					for (Row row : rows) {
						if (row == Row.this) continue;
						if (row.barCombo.getSelected() == barIndex) row.noteFileCombo.setSelected(noteFileIndex);
					}
				}
			});

			// On moving to a bar already in use, this row adopts the note file of the first other
			// row on that bar.
			barCombo.addCallback(new Runnable() {
				public void run () {
					int barIndex = barCombo.getSelected();
					for (Row row : rows) {
						if (row == Row.this) continue;
						if (row.barCombo.getSelected() == barIndex) {
							noteFileCombo.setSelected(row.noteFileCombo.getSelected());
							break;
						}
					}
				}
			});
		}

		private void initializeWidgets () {
			rowLayout.add(deleteButton = new Button("X"));
			rowLayout.add(nameEdit = new EditField(), "width=175");
			rowLayout.add(difficultyCombo = new ComboBox(difficultyModel));
			difficultyCombo.setComputeWidthFromModel(true);
			rowLayout.add(microphoneCombo = new ComboBox(microphoneModel));
			microphoneCombo.setComputeWidthFromModel(true);
			// The note file and bar combos always exist so getPlayer and the callbacks can read
			// them, but they are only added to the table when there is a choice.
			noteFileCombo = new ComboBox(noteFileModel);
			noteFileCombo.setComputeWidthFromModel(true);
			if (playScreen.song.getNoteFileDescriptors().size() > 1) rowLayout.add(noteFileCombo);
			barCombo = new ComboBox(barModel);
			barCombo.setComputeWidthFromModel(true);
			if (maxBars > 1) rowLayout.add(barCombo);
		}

		/**
		 * Returns the lowest index no other row has selected, rescanning from the start after each
		 * hit. If that index is past the last microphone it falls back to 0, sharing a microphone.
		 * Example: other rows on 0 and 1 give 2 with three microphones, but 0 with two.
		 */
		private int getUnusedMicrophoneIndex () {
			int i = 0;
			outer:
			while (true) {
				for (Row row : rows) {
					if (row == this) continue;
					if (row.microphoneCombo.getSelected() == i) {
						i++;
						continue outer;
					}
				}
				if (i >= microphoneModel.getNumEntries()) return 0;
				return i;
			}
		}
	}

	/**
	 * Column header label in the plain label theme with an 8-pixel left and right border.
	 */
	private class ColumnLabel extends Label {
		public ColumnLabel (String text) {
			super(text);
			setTheme("label");
		}

		protected void applyTheme (ThemeInfo themeInfo) {
			super.applyTheme(themeInfo);
			// Set after the theme is applied so the theme does not replace it.
			setBorderSize(0, 8, 0, 8);
		}
	}
}
