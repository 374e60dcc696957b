/*
 * Previews the sing bar using a fixed three-note song and editable test lyrics, while a modal
 * dialog adjusts font, size, bold, italic, bar height and scroll speed. init builds the models,
 * then the widgets, fills the note file, loads the saved config values and calls apply; only after
 * that does it attach the widget callbacks. apply pushes the font and speed into the SingArea,
 * lays it out again and calls setText. setText measures the lyrics and computes the start and end
 * positions that update loops playback between. Save copies the values into the game config and
 * returns to the setup screen's Display tab, while Cancel returns without saving.
 */
package ixnevel.game;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.ComboBox;
import de.matthiasmann.twl.EditField;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.Scrollbar;
import de.matthiasmann.twl.ToggleButton;
import de.matthiasmann.twl.ValueAdjusterInt;
import de.matthiasmann.twl.model.SimpleChangableListModel;
import de.matthiasmann.twl.model.SimpleIntegerModel;

import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.newdawn.slick.Color;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.util.Log;

import ixnevel.Config;
import ixnevel.Player;
import ixnevel.IxneVel;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.game.ui.Alert;
import ixnevel.game.ui.ModalDialog;
import ixnevel.game.ui.TableLayout;
import ixnevel.game.ui.TitleImageScreen;
import ixnevel.singarea.SingArea;
import ixnevel.song.Note;
import ixnevel.song.NoteFile;

/**
 * Allows setting the options for the {@link PlayScreen}.
 */
public class SetupSingAreaScreen extends TitleImageScreen {
	/**
	 * Playback time in microseconds, advanced by update and wrapped back to startPosition once it
	 * passes endPosition.
	 */
	private long position;
	private long startPosition;
	private long endPosition;

	private SingArea singArea;
	private final NoteFile noteFile = new NoteFile();
	private final Note middleNote = new Note();
	private final Note lastNote = new Note();
	/**
	 * Holds 0 through 99, filled in init, and lets the note file split the text into words before
	 * the real word offsets have been measured.
	 */
	private final TreeSet<Long> placeholderWordMarkers = new TreeSet();
	private final TreeSet<Long> wordMarkers = new TreeSet();

	private ComboBox fontCombo;
	private ValueAdjusterInt fontSizeAdjuster;
	private ValueAdjusterInt barHeightAdjuster;
	private SimpleChangableListModel fontComboModel;
	private SimpleIntegerModel fontSizeAdjusterModel;
	private SimpleIntegerModel barHeightAdjusterModel;
	private Button applyButton;
	private Button resetButton;
	private Button saveButton;
	private Button cancelButton;
	private EditField testLyricsEdit;
	private Scrollbar speedSlider;
	private Button hideButton;

	private ModalDialog dialog;
	private Label speedLabel;
	private Button boldCheckbox;
	private Button italicCheckbox;

	@Override
	public void init () throws SlickException {
		initializeModels();
		initializeWidgets();

		for (long marker = 0; marker < 100; marker++)
			placeholderWordMarkers.add(marker);
		List<Note> notes = noteFile.getNotes();
		notes.clear();

		// The three notes are connected into one run; only the first has a fixed position, and
		// setText places the middle and last notes from the measured lyric width.
		Note note = new Note();
		note.setConnectedToNext(true);
		note.setPosition(0);
		note.setValue(1.5f);
		notes.add(note);

		middleNote.setConnectedToNext(true);
		middleNote.setValue(5.5f);
		notes.add(middleNote);

		lastNote.setConnectedToNext(false);
		lastNote.setValue(9.5f);
		notes.add(lastNote);

		singArea = new SingArea();
		singArea.setNoteFile(noteFile);

		Player player = new Player();
		player.setName("Player");
		// The preview needs one player before the SingArea can show anything to sing against.
		singArea.addPlayer(player, Color.red);

		// Config values are applied before initializeEvents, so no callback fires yet; that is why
		// the speed label is set by hand.
		fontCombo.setSelected(fontComboModel.findElement(game.config.singBarFont));
		fontSizeAdjuster.setValue(game.config.singBarFontSize);
		barHeightAdjuster.setValue(game.config.singBarHeight);
		speedSlider.setValue(game.config.singBarSpeed);
		speedLabel.setText(speedSlider.getValue() + "%");
		boldCheckbox.getModel().setSelected(game.config.singBarBold);
		italicCheckbox.getModel().setSelected(game.config.singBarItalic);
		testLyricsEdit.setText("These are some test lyrics.");
		// Must run before position is set, because setText inside apply is what computes
		// startPosition.
		apply();

		initializeEvents();
		position = startPosition;
	}

	/**
	 * Sets the text for the {@link NoteFile} and spaces the word markers by the width of each word, then moves the middle note to the halfway
	 * point and the last note to the end. It is done here because the {@link UnicodeFont} must be loaded.
	 */
	private void setText (String text) {
		testLyricsEdit.setText(text);
		UnicodeFont font = singArea.getFont();

		noteFile.setText(text);
		// Words are split first with the placeholder markers so their text can be measured, then
		// the real markers replace them and the words are rebuilt.
		noteFile.setWordMarkers(placeholderWordMarkers);
		noteFile.updateWords();

		wordMarkers.clear();
		long offset = 0;
		// Each word's marker is the running total of the previous words' widths plus one space
		// each, converted to time. For example, with 3333 microseconds per pixel and a 60 pixel
		// word, the next marker is (60 + 10 space) * 3333 = 233310.
		for (String word : noteFile.getWords().values()) {
			wordMarkers.add(offset);
			offset += (font.getWidth(word) + font.getSpaceWidth()) * singArea.getMicrosecondsPerPixel();
		}

		noteFile.setWordMarkers(wordMarkers);
		noteFile.updateWords();

		middleNote.setPosition(offset / 2);
		lastNote.setPosition(offset);
		// Playback starts (width - barX) pixels' worth of time before zero and ends barX pixels'
		// worth after the last word. For example, width 800, barX 100 and 3333 microseconds per
		// pixel give a startPosition of -2333100.
		startPosition = -(width - singArea.barX) * singArea.getMicrosecondsPerPixel();
		endPosition = singArea.barX * singArea.getMicrosecondsPerPixel() + offset;
	}

	public void setFont (String fontName, int size) {
		try {
			// The bold and italic toggles are read here, so a change to either only takes effect
			// through apply.
			boolean bold = boldCheckbox.getModel().isSelected();
			boolean italic = italicCheckbox.getModel().isSelected();
			singArea.setFont(IxneVel.loadLyricsFont(fontName, size, bold, italic));
		} catch (Throwable ex) {
			Log.error("Error loading lyrics font: " + fontName + ", " + size);
			Alert.error(root, "Sorry, this font could not be loaded.");
		}
	}

	@Override
	public void update (int delta) throws SlickException {
		// Load more glyphs, mostly for when the font size or font itself changes.
		if (singArea.getFont().loadGlyphs(3)) container.resetDelta();

		// Slick gives delta in milliseconds, so it is multiplied by 1000 to match the microsecond
		// positions.
		position += delta * 1000;
		if (position > endPosition) position = startPosition;

		try {
			singArea.update(position, delta);
		} catch (IOException ex) {
			Log.error(ex);
		}
	}

	@Override
	public void render () throws SlickException {
		clear();
		drawBackgroundImage();
		// The bar is centered vertically, and the translate is undone after rendering so the GUI
		// drawn afterwards is not shifted.
		int top = (height / 2) - (barHeightAdjuster.getValue() / 2);
		g.translate(0, top);
		singArea.render(position, g);
		g.translate(0, -top);
	}

	void apply () {
		setFont((String)fontComboModel.getEntry(fontCombo.getSelected()), fontSizeAdjuster.getValue());
		// 100% is 300 pixels per second, so the slider's 75 to 175 range maps to 225 to 525.
		singArea.setPixelsPerSecond(300 * speedSlider.getValue() / 100f);
		singArea.setSize(0, 0); // Force sing area to be relaid out.
		singArea.setSize(width, barHeightAdjuster.getValue());
		setText(testLyricsEdit.getText());
	}

	private void initializeModels () throws SlickException {
		List<String> list = new ArrayList(256);
		list.addAll(Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()));
		// Index 0 is the "(Default)" entry, which is what Reset selects and what Save stores when
		// it is chosen.
		list.add(0, "(Default)");

		fontComboModel = new SimpleChangableListModel(list);

		// Font size ranges from 12 to 66 and starts at 30, matching the value Reset restores.
		fontSizeAdjusterModel = new SimpleIntegerModel(12, 66, 30);

		// The maximum bar height depends on the screen height, which initScreen sets before init
		// runs.
		barHeightAdjusterModel = new SimpleIntegerModel(210, height - 70, 270);
	}

	private void initializeEvents () {
		// Bar height resizes the preview immediately, while font, speed and lyrics changes wait
		// for Apply.
		barHeightAdjusterModel.addCallback(new Runnable() {
			@Override
			public void run () {
				singArea.setSize(width, barHeightAdjuster.getValue());
			}
		});

		speedSlider.addCallback(new Runnable() {
			@Override
			public void run () {
				speedLabel.setText(speedSlider.getValue() + "%");
			}
		});

		applyButton.addCallback(new Runnable() {
			@Override
			public void run () {
				apply();
			}
		});

		resetButton.addCallback(new Runnable() {
			@Override
			public void run () {
				fontCombo.setSelected(fontComboModel.findElement("(Default)"));
				fontSizeAdjuster.setValue(30);
				barHeightAdjuster.setValue(270);
				speedSlider.setValue(100);
				speedLabel.setText(speedSlider.getValue() + "%");
				boldCheckbox.getModel().setSelected(false);
				italicCheckbox.getModel().setSelected(false);
				testLyricsEdit.setText("These are some test lyrics.");
				// Firing Apply's callback rebuilds the preview from the values just reset, the
				// same as clicking the button.
				applyButton.getModel().fireActionCallback();
			}
		});

		saveButton.addCallback(new Runnable() {
			@Override
			public void run () {
				// Only Save writes to the config; apply and Reset change nothing but the preview
				// SingArea.
				game.config.singBarFont = (String)fontComboModel.getEntry(fontCombo.getSelected());
				game.config.singBarFontSize = fontSizeAdjuster.getValue();
				game.config.singBarHeight = barHeightAdjuster.getValue();
				game.config.singBarSpeed = speedSlider.getValue();
				game.config.singBarBold = boldCheckbox.getModel().isSelected();
				game.config.singBarItalic = italicCheckbox.getModel().isSelected();
				Config.save();
				SetupScreen screen = new SetupScreen();
				screen.setCurrentTab("Display");
				// Save and Cancel both go back to the Display tab with a one second fade-in and no
				// exit transition.
				game.setScreen(screen, null, new FadeInTransition(1000));
			}
		});

		cancelButton.addCallback(new Runnable() {
			@Override
			public void run () {
				SetupScreen screen = new SetupScreen();
				screen.setCurrentTab("Display");
				game.setScreen(screen, null, new FadeInTransition(1000));
			}
		});

		hideButton.addCallback(new Runnable() {
			@Override
			public void run () {
				dialog.close();
			}
		});
	}

	@Override
	public void mousePressed (int button, int x, int y) {
		// Any mouse or key press reopens the dialog after Hide has closed it.
		dialog.open(root);
	}

	@Override
	public void keyPressed (int key, char c) {
		dialog.open(root);
	}

	private void initializeWidgets () {
		dialog = new ModalDialog("Configure Play Screen");
		dialog.setBlackout(false);

		TableLayout layout = new TableLayout("columns=2 padding=10 width=620", "align=left spacing=10");
		dialog.add(layout);

		layout.add(new Label("Test lyrics:"), "align=top,right");
		layout.add(testLyricsEdit = new EditField(), "fill=x expand=x");

		layout.add(new Label("Font:"), "align=top,right");
		layout.add(fontCombo = new ComboBox(fontComboModel));
		fontCombo.setComputeWidthFromModel(true);
		// This placeholder selection is replaced by the configured font in init.
		fontCombo.setSelected(0);

		layout.add(new Label("Font size:"), "align=top,right");
		TableLayout fontSizeLayout = new TableLayout("columns=-1", "spacing=10");
		layout.add(fontSizeLayout);
		fontSizeLayout.add(fontSizeAdjuster = new ValueAdjusterInt(fontSizeAdjusterModel));
		fontSizeLayout.add(new Label("Bold:"), "align=top,right padding=0,0,0,10");
		fontSizeLayout.add(boldCheckbox = new ToggleButton());
		boldCheckbox.setTheme("checkbox");
		fontSizeLayout.add(new Label("Italic:"), "align=top,right padding=0,0,0,10");
		fontSizeLayout.add(italicCheckbox = new ToggleButton());
		italicCheckbox.setTheme("checkbox");

		layout.add(new Label("Bar height:"), "align=top,right padding=0,0,0,10");
		TableLayout barHeightLayout = new TableLayout("columns=-1", "spacing=10");
		layout.add(barHeightLayout, "fill=x");
		barHeightLayout.add(barHeightAdjuster = new ValueAdjusterInt(barHeightAdjusterModel));
		barHeightLayout.add(new Label("Speed:"), "align=top,right padding=0,0,0,10");
		TableLayout speedLayout = new TableLayout("columns=2", "spacing=10");
		barHeightLayout.add(speedLayout, "expand=x fill=x");
		speedLayout.add(speedLabel = new Label("100%"), "width=59");
		speedLayout.add(speedSlider = new Scrollbar(Scrollbar.Orientation.HORIZONTAL), "fill=x expand=x");
		speedSlider.setTheme("hslider");
		speedSlider.setMinMaxValue(75, 175);
		speedSlider.setValue(100);

		TableLayout buttonLayout = new TableLayout("columns=-1 padding=5,0,0,0", "spacing=10");
		buttonLayout.add(applyButton = new Button("Apply"));
		buttonLayout.add(resetButton = new Button("Reset"));
		buttonLayout.add(hideButton = new Button("Hide"), "expand=x align=left");
		buttonLayout.add(saveButton = new Button("Save"));
		buttonLayout.add(cancelButton = new Button("Cancel"));
		layout.add(buttonLayout, "colspan=2 fill=x");

		dialog.open(root);
		// The dialog is moved 300 pixels up from where open placed it.
		dialog.setPosition(dialog.getX(), dialog.getY() - 300);
	}
}
