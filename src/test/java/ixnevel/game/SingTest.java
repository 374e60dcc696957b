/*
 * Drives the running game through its sing flow end to end, using one game started once for all
 * tests and a local song server that answers downloads. Each test shows a screen, clicks or sends
 * input through the GameDriver helpers, waits for a screen or condition, then asserts on widgets
 * or on private fields read by reflection. The game, its config and the user downloads folder are
 * shared, so each test first shows the screen it needs. writeSong builds audio whose pitch follows
 * a note file so that singing can score. descriptor builds note files that fail to load.
 */
package ixnevel.game;

import static ixnevel.game.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.particles.ParticleSystem;

import com.sun.net.httpserver.HttpServer;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.ComboBox;
import de.matthiasmann.twl.EditField;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.ListBox;
import de.matthiasmann.twl.ProgressBar;
import de.matthiasmann.twl.Widget;
import de.matthiasmann.twl.model.SimpleChangableListModel;

import ixnevel.IxneVel;
import ixnevel.Player;
import ixnevel.game.ui.Alert;
import ixnevel.game.ui.FileChooser;
import ixnevel.playback.JavaSoundRenderer;
import ixnevel.playback.JavaSoundRendererTest;
import ixnevel.playback.Music;
import ixnevel.singarea.SingArea;
import ixnevel.singarea.Singer;
import ixnevel.song.Note;
import ixnevel.song.NoteFile;
import ixnevel.song.NoteFileDescriptor;
import ixnevel.song.Song;
import ixnevel.trial.Jemex_Square1;
import ixnevel.util.Util;
import stubs.server.SongServer;

/** Sing: the trial screen, downloads, the file chooser, Player Setup, play, pause and the score screen. */
public class SingTest {
	/**
	 * One folder for the whole class, shared by every test's files.
	 */
	@TempDir static File temp;
	static HttpServer server;
	static IxneVelGame game;
	/**
	 * The trial button class is private, so it is loaded by name for findAll and for reflective
	 * reads of its song and checksum.
	 */
	static Class trialButton;

	@BeforeAll
	static public void setUp () throws Exception {
		game = GameDriver.start();
		// Port 0 lets the system pick a free port, which is then read back for the proxy setting.
		server = SongServer.start(new File("stubs/songs"), 0);
		// With these proxy properties, plain HTTP requests go to the stub server, so downloads are
		// answered from stubs/songs.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		trialButton = Class.forName("ixnevel.game.TrialScreen$TrialButton");
	}

	@AfterAll
	static public void tearDown () throws Exception {
		// Leaves the shared game on the main menu before the server goes away.
		show(new MainMenuScreen());
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	@Test
	public void trialScreenPreviewsHoveredSongs () throws Exception {
		TrialScreen trial = show(new TrialScreen());
		BackgroundSongLoader loader = (BackgroundSongLoader)get(TrialScreen.class, "backgroundLoader", trial);
		// findAll with the private class collects only song buttons, in their shown order.
		List<Button> buttons = call(() -> findAll(trial.gui, trialButton));
		List<String> names = new ArrayList();
		for (Button button : buttons) {
			names.add(text(button));
			// The notes come from the class in ixnevel.trial named after the song.
			assertFalse(song(button).getNoteFileDescriptors().get(0).getNoteFile().getNotes().isEmpty());
		}
		// The free songs follow the paid ones, so index 3 below is the first free song and index 0
		// is a paid one.
		assertEquals(Arrays.asList("Madonna - Like a Virgin", "Eric Clapton - Tears in Heaven", "Gloria Gaynor - I Will Survive",
			"Jemex - Square 1", "Josh Woodward - On Brevity", "MoOt - Dancing Nowhere", "STEEP - Like This"), names);

		// The focused first free song previews on entering; hovering another streams it instead.
		waitFor(() -> loaded(loader, song(buttons.get(3))) && game.music.isStarted(), 10);
		// A hover alone changes the previewed song, with no click.
		hover(trial, buttons.get(4));
		waitFor(() -> loaded(loader, song(buttons.get(4))) && game.music.isStarted(), 10);
		assertTrue(call(() -> loader.getCoverImage() != null));
		// A paid song without its file shows its cover; the music fades out.
		hover(trial, buttons.get(0));
		// The paid song has no local file, so its cover loads while the music stops.
		waitFor(() -> loaded(loader, song(buttons.get(0))) && !game.music.isStarted(), 10);

		click("Main Menu");
		waitForScreen(MainMenuScreen.class, 10);
	}

	@Test
	public void freeSongDownloadsToPlayerSetup () throws Exception {
		// The download lands in the user downloads folder under the song's name.
		File cached = new File(IxneVel.getUserFile("downloads/Jemex - Square 1.mp3"));
		byte[] served = Files.readAllBytes(new File("stubs/songs/Jemex - Square 1.mp3").toPath());
		TrialScreen trial = show(new TrialScreen());
		BackgroundSongLoader loader = (BackgroundSongLoader)get(TrialScreen.class, "backgroundLoader", trial);
		Button jemex = call(() -> button(trial.gui, "Jemex - Square 1"));
		// Both clicks run in one block, so the progress dialog is checked and cancelled before the
		// download can finish.
		run(() -> {
			jemex.getModel().fireActionCallback();
			assertEquals(1, findAll(trial.gui, ProgressBar.class).size());
			button(trial.gui, "Cancel").getModel().fireActionCallback();
		});
		// Cancelled: the dialog closes, nothing is kept and the preview comes back.
		waitFor(() -> !trial.gui.hasOpenPopups() && loaded(loader, song(jemex)) && game.music.isStarted(), 10);
		assertFalse(cached.exists());

		click("Jemex - Square 1");
		PlayerSetupScreen setup = waitForScreen(PlayerSetupScreen.class, 10);
		assertArrayEquals(served, Files.readAllBytes(cached.toPath()));
		// The play screen gets the cached file's absolute path as its song location.
		assertEquals(cached.getAbsolutePath(), ((PlayScreen)get(PlayerSetupScreen.class, "playScreen", setup)).song.getLocation());

		// A cached file whose checksum does not match is downloaded again.
		show(new TrialScreen());
		// 100 zero bytes give a checksum that differs from the button's, forcing a new download.
		Files.write(cached.toPath(), new byte[100]);
		click("Jemex - Square 1");
		waitForScreen(PlayerSetupScreen.class, 10);
		assertArrayEquals(served, Files.readAllBytes(cached.toPath()));

		// One whose checksum matches is used as it is.
		TrialScreen trial3 = show(new TrialScreen());
		// The earlier step restored the served bytes, so the bad file is written again.
		Files.write(cached.toPath(), new byte[100]);
		Button jemex3 = call(() -> button(trial3.gui, "Jemex - Square 1"));
		set(trialButton, "checksum", jemex3, Util.getChecksum(cached.getPath()));
		click("Jemex - Square 1");
		waitForScreen(PlayerSetupScreen.class, 10);
		assertArrayEquals(new byte[100], Files.readAllBytes(cached.toPath()));
	}

	@Test
	public void paidSongFileIsChosen () throws Exception {
		// A folder, a WAV and a text file; the list asserted below holds only the folder and the
		// WAV.
		File folder = new File(temp, "music");
		new File(folder, "sub").mkdirs();
		File file = JavaSoundRendererTest.writeTone(new File(folder, "a song.wav"), 440, 0.5f);
		Files.write(new File(folder, "notes.txt").toPath(), new byte[1]);
		TrialScreen trial = show(new TrialScreen());
		BackgroundSongLoader loader = (BackgroundSongLoader)get(TrialScreen.class, "backgroundLoader", trial);
		click("Madonna - Like a Virgin");
		FileChooser chooser = call(() -> findAll(trial.gui, FileChooser.class).get(0));
		// The first chooser opens in the user's home folder.
		assertEquals(new File(System.getProperty("user.home")).getCanonicalFile(), chooser.getCurrentDirectory());
		ListBox list = call(() -> {
			chooser.setCurrentDirectory(folder);
			return findAll(chooser, ListBox.class).get(0);
		});
		SimpleChangableListModel files = (SimpleChangableListModel)get(FileChooser.class, "fileListModel", chooser);
		assertEquals("[sub, a song.wav]", call(() -> entries(files)).toString());

		// OK on a folder enters it, Up leaves it, a double click enters it, Look in goes back up.
		run(() -> list.setSelected(0));
		click("OK");
		assertEquals("sub", chooser.getCurrentDirectory().getName());
		click("Up");
		assertEquals(folder.getCanonicalFile(), chooser.getCurrentDirectory());
		// The list needs a laid-out height before a click can land on a row.
		waitFor(() -> list.getHeight() > 0, 5);
		run(() -> {
			// 20 pixels in and 4 below the inner top lands on the first row, the sub folder.
			int x = list.getAbsoluteX() + 20, y = list.getAbsoluteY() + list.getInnerY() + 4;
			// Two press and release pairs at one point make a double click.
			for (int i = 0; i < 2; i++) {
				trial.gui.handleMouse(x, y, 0, true);
				trial.gui.handleMouse(x, y, 0, false);
			}
			assertEquals("sub", chooser.getCurrentDirectory().getName());
			findAll(chooser, ComboBox.class).get(0).requestKeyboardFocus();
			// Up in the Look in combo selects the parent folder.
			trial.gui.handleKey(Keyboard.KEY_UP, '\0', true);
		});
		assertEquals(folder.getCanonicalFile(), chooser.getCurrentDirectory());

		// Cancel brings the preview back; the chooser reopens in the last folder.
		click("Cancel");
		// Cancel closes the chooser and the loader reloads this song's preview.
		waitFor(() -> !trial.gui.hasOpenPopups() && loaded(loader, song(button(trial.gui, "Madonna - Like a Virgin"))), 10);
		click("Madonna - Like a Virgin");
		FileChooser chooser2 = call(() -> findAll(trial.gui, FileChooser.class).get(0));
		assertEquals(folder.getCanonicalFile(), chooser2.getCurrentDirectory());
		// Entry 1 is the WAV file.
		run(() -> findAll(chooser2, ListBox.class).get(0).setSelected(1));
		click("OK");
		PlayerSetupScreen setup = waitForScreen(PlayerSetupScreen.class, 10);
		assertEquals(file.getAbsolutePath(), ((PlayScreen)get(PlayerSetupScreen.class, "playScreen", setup)).song.getLocation());
	}

	@Test
	public void playerSetupRows () throws Exception {
		// With no saved players the setup screen starts with a single row.
		game.config.players.clear();
		// The song file need not exist, since nothing plays on this screen.
		PlayerSetupScreen setup = show(new PlayerSetupScreen(new PlayScreen(song(new File(temp, "x.wav"), Jemex_Square1.load()), null)));
		List rows = (List)get(PlayerSetupScreen.class, "rows", setup);
		Widget rowLayout = (Widget)get(PlayerSetupScreen.class, "rowLayout", setup);
		assertEquals(1, rows.size());
		click("Add Player");
		assertEquals(2, rows.size());
		// One note file: no Lyrics column; a Bar column when more than one bar fits.
		assertEquals((4 + ((int)get(PlayerSetupScreen.class, "maxBars", setup) > 1 ? 1 : 0)) * 3, rowLayout.getNumChildren());
		// The added row takes the next microphone, index 1.
		assertEquals(1, combo(rows, 1).getSelected());
		// A third player is refused with an alert, which must be closed before going on.
		click("Add Player");
		assertEquals(1, call(() -> findAll(setup.gui, Alert.class).size()));
		click("OK");
		waitFor(() -> !setup.gui.hasOpenPopups(), 5);

		// Choosing the first row's microphone for the second moves the first row.
		run(() -> {
			// Moving the second row up to microphone 0 gives the first row microphone 1, a swap.
			combo(rows, 1).requestKeyboardFocus();
			setup.gui.handleKey(Keyboard.KEY_UP, '\0', true);
		});
		assertEquals(0, combo(rows, 1).getSelected());
		assertEquals(1, combo(rows, 0).getSelected());

		// The row lights while its microphone hears.
		File tone = JavaSoundRendererTest.writeTone(new File(temp, "tone.wav"), 220, 2);
		call(() -> {
			game.music.setFile(tone);
			game.music.setVolume(1);
			game.music.start();
			return null;
		});
		Object row = rows.get(0);
		waitFor(() -> combo(rows, 0).getAnimationState().getAnimationState(Player.colorToState(Player.colors[0])), 5);
		run(() -> game.music.clearFile());

		// With two rows, X removes one.
		click("X");
		assertEquals(1, rows.size());
		// X on the last row does not leave zero rows; it puts a new row in its place, as
		// assertNotSame shows.
		click("X");
		assertEquals(1, rows.size());
		assertNotSame(row, rows.get(0));
		name(rows, 0, "Singer A");
		click("Song Menu");
		waitForScreen(TrialScreen.class, 10);
		// Leaving for the song menu writes the config, which then holds the typed name.
		assertTrue(Files.readString(new File(IxneVel.getUserFile("ixnevel.config")).toPath()).contains("Singer A"));
	}

	@Test
	public void singingTheNotesScoresHigh () throws Exception {
		// Sound runs from 10 to 12 seconds; the rest is silent.
		File file = writeSong(new File(temp, "sung.wav"), Jemex_Square1.load(), 10, 12);
		game.config.players.clear();
		PlayerSetupScreen setup = show(new PlayerSetupScreen(new PlayScreen(song(file, Jemex_Square1.load()), null)));
		click("Add Player");
		name((List)get(PlayerSetupScreen.class, "rows", setup), 1, "Singer B");
		PlayScreen play = start();
		assertTrue(Files.readString(new File(IxneVel.getUserFile("ixnevel.config")).toPath()).contains("Singer B"));
		SingArea area = ((List<SingArea>)get(PlayScreen.class, "singAreas", play)).get(0);
		assertEquals(2, area.getSingers().size());
		call(() -> {
			// Seeks to 9.6 s, just before the sung part begins.
			game.music.setMicrosecondPosition(9600000);
			return null;
		});
		// The arrow follows the heard pitch and the leader sparkles.
		ParticleSystem particles = (ParticleSystem)get(PlayScreen.class, "particles", play);
		// currentNote of -1 means no pitch is shown, so this waits for a heard note and for more
		// than one particle emitter.
		waitFor(() -> area.getSingers().get(0).noteArrow.currentNote != -1 && particles.getEmitterCount() > 1, 5);
		ScoreScreen score = waitForScreen(ScoreScreen.class, 10);
		// The song ends by itself and every singer on the score screen must pass 80%.
		for (Singer singer : (List<Singer>)get(ScoreScreen.class, "singers", score))
			assertTrue(singer.score.getHitPercentage() > 80, singer.score.getHitPercentage() + "%");
	}

	@Test
	public void unplayableSongOrPlaybackErrorAlertsAndScores () throws Exception {
		File file = new File(temp, "broken.wav");
		// 5000 zero bytes are not a playable audio file, so starting alerts.
		Files.write(file.toPath(), new byte[5000]);
		show(new PlayerSetupScreen(new PlayScreen(song(file, Jemex_Square1.load()), null)));
		PlayScreen play = start();
		assertEquals(1, call(() -> findAll(play.gui, Alert.class).size()));
		click("OK");
		waitForScreen(ScoreScreen.class, 10);

		// A note file that cannot be read alerts on Start and goes back to the song menu.
		Song unreadable = new Song();
		// A null note file makes getNoteFile throw.
		unreadable.getNoteFileDescriptors().add(descriptor(null, "Lead"));
		PlayerSetupScreen setup = show(new PlayerSetupScreen(new PlayScreen(unreadable, null)));
		click("Start");
		assertEquals(1, call(() -> findAll(setup.gui, Alert.class).size()));
		click("OK");
		waitForScreen(TrialScreen.class, 10);

		file = JavaSoundRendererTest.writeTone(new File(temp, "error.wav"), 440, 5);
		show(new PlayerSetupScreen(new PlayScreen(song(file, Jemex_Square1.load()), null)));
		PlayScreen play2 = start();
		set(JavaSoundRenderer.class, "hasError", get(Music.class, "currentRenderer", game.music), true);
		waitFor(() -> findAll(play2.gui, Alert.class).size() == 1, 5);
		click("OK");
		waitForScreen(ScoreScreen.class, 10);
	}

	@Test
	public void pauseMenu () throws Exception {
		// An empty note file gives 10 seconds of silence, because every sample is skipped.
		File file = writeSong(new File(temp, "paused.wav"), new NoteFile(), 0, 10);
		NoteFile noteFile = Jemex_Square1.load(), harmony = Jemex_Square1.load();
		harmony.setName("Harmony");
		Song song = song(file, noteFile);
		song.getNoteFileDescriptors().add(descriptor(harmony, "Harmony"));
		// A second player sings the harmony on a second bar: bars of 100 let more than one fit.
		int barHeight = game.config.singBarHeight;
		game.config.singBarHeight = 100;
		game.config.players.clear();
		PlayerSetupScreen setup = show(new PlayerSetupScreen(new PlayScreen(song, null)));
		game.config.singBarHeight = barHeight;
		click("Add Player");
		List rows = (List)get(PlayerSetupScreen.class, "rows", setup);
		run(() -> {
			((ComboBox)get(rows.get(1).getClass(), "barCombo", rows.get(1))).setSelected(1);
			((ComboBox)get(rows.get(1).getClass(), "noteFileCombo", rows.get(1))).setSelected(1);
		});
		PlayScreen play = start();
		SingArea area = ((List<SingArea>)get(PlayScreen.class, "singAreas", play)).get(0);
		call(() -> {
			// Escape opens the pause menu, which stops the music and scoring.
			send(false, listener -> listener.keyPressed(Keyboard.KEY_ESCAPE, '\0'));
			return null;
		});
		assertFalse(game.music.isStarted() || area.isScoringEnabled());
		click("Resume");
		assertTrue(game.music.isStarted() && area.isScoringEnabled());

		// Restart and End Song are confirmed; Cancel reopens the pause menu.
		waitFor(() -> !play.gui.hasOpenPopups(), 5);
		call(() -> {
			// A mouse press opens the pause menu too, which the clicks below need.
			send(true, listener -> listener.mousePressed(0, 10, 10));
			return null;
		});
		click("Restart");
		click("Cancel");
		click("Restart");
		// A hit added before confirming shows that Restart clears the scores.
		area.getSingers().get(0).score.addHit();
		click("OK");
		// Restart plays again from near the start, under half a second in.
		assertTrue(game.music.isStarted() && game.music.getMicrosecondPosition() < 500000);
		assertEquals(0, area.getSingers().get(0).score.getHitNotes());

		// Adjust Lyrics moves notes and words; Cancel undoes, Save keeps.
		waitFor(() -> !play.gui.hasOpenPopups(), 5);
		call(() -> {
			// P is a third way to open the pause menu.
			send(false, listener -> listener.keyPressed(Keyboard.KEY_P, 'p'));
			return null;
		});
		long note = noteFile.getNotes().get(0).getPosition(), word = noteFile.getWords().firstKey();
		click("Adjust Lyrics");
		// The two buttons together shift notes and words by 225000.
		click(">>");
		click(">");
		assertEquals(note + 225000, noteFile.getNotes().get(0).getPosition());
		// Words are keyed by position, so the word moves to the shifted key.
		assertEquals("Here", noteFile.getWords().get(word + 225000));
		click("Play");
		assertTrue(game.music.isStarted());
		click("Play");
		assertFalse(game.music.isStarted());
		// Cancel undoes the shift on the note file it was made on, whichever is selected.
		run(() -> findAll(play.gui, ComboBox.class).get(0).setSelected(1));
		click("Cancel");
		assertEquals(note, noteFile.getNotes().get(0).getPosition());
		assertEquals(note, harmony.getNotes().get(0).getPosition());
		click("Adjust Lyrics");
		click("<<");
		click("<");
		click("Save");
		assertEquals(note - 225000, noteFile.getNotes().get(0).getPosition());
		assertEquals("Here", noteFile.getWords().get(word - 225000));

		// Exit is confirmed the same way: Cancel, then End Song and OK reach the score screen.
		click("Exit");
		click("Cancel");
		click("End Song");
		click("OK");
		waitForScreen(ScoreScreen.class, 10);
	}

	@Test
	public void scoreScreenRanksSingers () throws Exception {
		List<Singer> singers = call(() -> {
			// Three players get hits of three notes each, except P2, who gets none.
			SingArea area = new SingArea();
			for (int i = 0; i < 3; i++) {
				Player player = new Player();
				player.setName("P" + i);
				Singer singer = area.addPlayer(player, Player.colors[i]);
				// Hits of 3 notes: P0 1 (33.3%), P1 2 (66.6%), P2 none of none (0%).
				for (int n = 0; n < 3 && i < 2; n++)
					if (n <= i) singer.score.addHit(); else singer.score.addMiss();
			}
			// update ranks singers by percentage: afterwards the order is P1, P0, P2.
			area.update(0, 0);
			return area.getSingers();
		});
		// Percentages are cut, not rounded, to one decimal: 2 of 3 gives 66.6.
		assertEquals(66.6f, singers.get(0).score.getHitPercentage());
		assertEquals(33.3f, singers.get(1).score.getHitPercentage());
		assertEquals(0f, singers.get(2).score.getHitPercentage());

		// Shuffled, so the score screen has to rank the singers itself.
		List<Singer> shuffled = new ArrayList(Arrays.asList(singers.get(2), singers.get(0), singers.get(1)));
		ScoreScreen score = show(new ScoreScreen(shuffled));
		List<String> texts = new ArrayList();
		for (Label label : call(() -> findAll(score.root, Label.class))) {
			texts.add(text(label));
			// After the title, labels come in name and percent pairs; pair k is drawn in the
			// colour of player "102"[k]. The P0 name is label 4: (4 − 2) / 2 = 1, which gives '0'.
			if (texts.size() > 1) assertTrue(label.getAnimationState().getAnimationState("playerColor" + "102".charAt((texts.size() - 2) / 2)));
		}
		assertEquals("[Results, 1. P1, 66.6%, 2. P0, 33.3%, 3. P2, 0.0%]", texts.toString());
		// P1's name is drawn red.
		int red = call(() -> {
			score.render();
			score.renderGUI();
			Label label = findAll(score.root, Label.class).get(1);
			int width = label.getWidth(), height = label.getHeight(), count = 0;
			ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
			// OpenGL rows count from the bottom, so the label's top is flipped against the screen
			// height.
			GL11.glReadPixels(label.getAbsoluteX(), score.height - label.getAbsoluteY() - height, width, height, GL11.GL_RGBA,
				GL11.GL_UNSIGNED_BYTE, pixels);
			for (int i = 0; i < width * height * 4; i += 4)
				if ((pixels.get(i) & 0xff) > 200 && (pixels.get(i + 1) & 0xff) < 120) count++;
			return count;
		});
		assertTrue(red > 50, red + " red pixels");
		call(() -> {
			// Escape leaves the score screen for the song menu.
			send(false, listener -> listener.keyPressed(Keyboard.KEY_ESCAPE, '\0'));
			return null;
		});
		waitForScreen(TrialScreen.class, 10);
	}

	static PlayScreen start () throws Exception {
		click("Start");
		return waitForScreen(PlayScreen.class, 10);
	}

	static Song song (Button trialButton) {
		// Reads the private song field of a trial button.
		return (Song)get(SingTest.trialButton, "song", trialButton);
	}

	/**
	 * Builds a song with a single "Lead" note file at the file's absolute path.
	 */
	static Song song (File file, NoteFile noteFile) {
		Song song = new Song();
		song.setLocation(file.getAbsolutePath());
		song.getNoteFileDescriptors().add(descriptor(noteFile, "Lead"));
		return song;
	}

	/** A null note file cannot be read. */
	static NoteFileDescriptor descriptor (NoteFile noteFile, String lyricsName) {
		// Loading throws only when the note file is null; otherwise the given object is returned.
		return new NoteFileDescriptor() {
			public NoteFile getNoteFile () throws IOException {
				if (noteFile == null) throw new IOException("Unreadable.");
				return noteFile;
			}

			public String getLyricsName () {
				return lyricsName;
			}
		};
	}

	/** Whether the loader has the song selected with its cover and music loaded. */
	static boolean loaded (BackgroundSongLoader loader, Song song) {
		// Loaded means this song is selected and both pending song and pending image have been
		// cleared.
		return get(BackgroundSongLoader.class, "selectedSong", loader) == song && get(BackgroundSongLoader.class, "loadSong", loader) == null
			&& get(BackgroundSongLoader.class, "loadSongImage", loader) == null;
	}

	static void hover (Screen screen, Widget widget) throws Exception {
		// No button is pressed, so this moves the mouse to a point 5 pixels inside the widget.
		call(() -> screen.gui.handleMouse(widget.getAbsoluteX() + 5, widget.getAbsoluteY() + 5, -1, false));
	}

	static ComboBox combo (List rows, int index) {
		// Reads a row's private microphone combo.
		return (ComboBox)get(rows.get(index).getClass(), "microphoneCombo", rows.get(index));
	}

	static void name (List rows, int index, String name) {
		((EditField)get(rows.get(index).getClass(), "nameEdit", rows.get(index))).setText(name);
	}

	static List<String> entries (SimpleChangableListModel model) {
		List<String> entries = new ArrayList();
		for (int i = 0; i < model.getNumEntries(); i++)
			entries.add(model.getEntry(i).toString());
		return entries;
	}

	/**
	 * Sets a private field through reflection.
	 */
	static void set (Class type, String name, Object owner, Object value) throws Exception {
		java.lang.reflect.Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(owner, value);
	}

	/**
	 * Writes a 22050 Hz mono WAV that sings the notes from one second to another (MIDI note 60 + value, with
	 * harmonics as a voice has), silent elsewhere.
	 */
	static File writeSong (File file, NoteFile noteFile, int from, int to) throws Exception {
		// Sized for `to` seconds of 16-bit samples; everything before `from` stays zero.
		byte[] bytes = new byte[22050 * to * 2];
		List<Note> notes = noteFile.getNotes();
		double phase = 0;
		for (int i = 22050 * from; i < 22050 * to; i++) {
			// Sample index to microseconds: sample 220500 is 10000000 µs.
			long time = i * 1000000L / 22050;
			int next = 0;
			// next ends on the first note at or after this time.
			while (next < notes.size() && notes.get(next).getPosition() < time)
				next++;
			// Silent before the first note, after the last, and between notes that are not
			// connected.
			if (next == 0 || next == notes.size() || !notes.get(next - 1).isConnectedToNext()) continue;
			Note a = notes.get(next - 1), b = notes.get(next);
			long length = b.getPosition() - a.getPosition();
			// A curve that holds each note's value at its ends glides the pitch from note a to
			// note b.
			float value = Util.getBezierY(0, a.getValue(), length / 2f, a.getValue(), length / 2f, b.getValue(), length, b.getValue(),
				(int)(time - a.getPosition()), 300);
			// The frequency is 440 · 2^((value − 9) / 12), so value 9 is 440 Hz and value 0 about
			// 261.6 Hz. Adding to the phase keeps glides free of jumps.
			phase += 2 * Math.PI * 440 * Math.pow(2, (value - 9) / 12) / 22050;
			double sample = 0;
			// The harmonics fall off as 1/h, as in a voice.
			for (int h = 1; h <= 8; h++)
				sample += Math.sin(phase * h) / h;
			// The harmonic sum is at most about 2.72, so 9000 × 2.72 ≈ 24480 stays inside a short.
			short value16 = (short)(9000 * sample);
			// The low byte comes first, as the little-endian format needs.
			bytes[i * 2] = (byte)value16;
			bytes[i * 2 + 1] = (byte)(value16 >> 8);
		}
		AudioFormat format = new AudioFormat(22050, 16, 1, true, false);
		// The frame count is bytes / 2 for one 16-bit channel.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), format, bytes.length / 2), AudioFileFormat.Type.WAVE, file);
		return file;
	}
}
