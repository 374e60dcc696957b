/*
 * Tests that Config settings survive a save and a read: players and the microphone list through
 * the private load, defaults from a broken file, and a value saved while isJWS is set. setUp
 * points IxneVel's user folder at a temporary one and clears Config's static instance. tearDown
 * puts both back, so the three tests share one settings file in that folder.
 */
package ixnevel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.DisplayMode;

import ixnevel.singarea.Difficulty;

public class ConfigTest {
	@TempDir static File home;
	static private Object userFileDir, instance;
	/**
	 * Added to the windowed list only when that list is empty, and kept by reference so that
	 * tearDown removes this object and no equal size found elsewhere.
	 */
	static private Resolution windowed = new Resolution(new DisplayMode(1024, 640));

	@BeforeAll
	static public void setUp () throws Exception {
		// IxneVel reads user.home once, so its folder is set directly in case it is already loaded.
		// A game started by another test keeps its folder and settings, restored afterwards.
		userFileDir = setStatic(IxneVel.class, "userFileDir", home.getPath());
		// With instance cleared, the next Config.get builds its settings from the file in the
		// temporary folder instead of returning ones held from an earlier test.
		instance = setStatic(Config.class, "instance", null);
		// Without a display Resolution.detect() finds nothing; GameConfig.load needs one windowed size.
		if (Resolution.windowedResolutions.isEmpty()) Resolution.windowedResolutions.add(windowed);
	}

	/** SetupScreenTest reads settings back through the game; players and the microphone list are checked here. */
	@Test
	public void savedPlayersReadBack () throws Exception {
		Config config = Config.get();
		MicrophoneDescriptor microphone = new MicrophoneDescriptor();
		microphone.setDeviceName("USB Mic");
		microphone.setID("9");
		microphone.setFriendlyName("Left");
		microphone.setThreshold(0.2f);
		Player player = new Player();
		player.setName("Ann");
		player.setDifficulty(Difficulty.Expert);
		player.setMicrophone(microphone);
		player.setBar(1);
		config.game.players.add(player);
		Config.save();

		// load is private. It takes the class to build and the file's path, here the same file
		// that Config.save just wrote.
		Method load = Config.class.getDeclaredMethod("load", Class.class, String.class);
		load.setAccessible(true);
		Config read = (Config)load.invoke(null, Config.class, IxneVel.getUserFile("ixnevel.config"));
		// The microphone list read back is compared, in order, with the descriptors of every
		// microphone that Microphone.getAll returns, not just the one given to the player.
		List<MicrophoneDescriptor> detected = new ArrayList();
		for (Microphone m : Microphone.getAll())
			detected.add(m.getDescriptor());
		assertEquals(detected, read.game.microphones);
		Player readPlayer = read.game.players.get(0);
		assertEquals("Ann", readPlayer.getName());
		assertEquals(Difficulty.Expert, readPlayer.getDifficulty());
		assertEquals(1, readPlayer.getBar());
		assertEquals(microphone, readPlayer.getMicrophone());
		// The friendly name and threshold are checked on their own as well, beyond the equality of
		// the descriptor.
		assertEquals("Left", readPlayer.getMicrophone().getFriendlyName());
		assertEquals(0.2f, readPlayer.getMicrophone().getThreshold());
	}

	@Test
	public void corruptFileGivesDefaults () throws Exception {
		// The file is cut off inside a list, so the test expects Config.get to fall back to
		// defaults: Easy difficulty and empty player and recent-song lists.
		Files.writeString(new File(IxneVel.getUserFile("ixnevel.config")).toPath(), "game: [players\n");
		// Without clearing instance, Config.get would return the settings already held and never
		// read the broken file.
		setStatic(Config.class, "instance", null);
		Config config = Config.get();
		assertEquals(Difficulty.Easy, config.editor.difficulty);
		assertTrue(config.game.players.isEmpty());
		assertTrue(config.editor.recentSongs.isEmpty());
	}

	@Test
	public void savedSettingsReadBackUnderWebstart () throws Exception {
		// isJWS is true only for this test and is restored in finally, so both the save and the
		// fresh load run with it set.
		Object isJWS = setStatic(IxneVel.class, "isJWS", true);
		try {
			Config.get().game.singBarSpeed = 150;
			Config.save();
			setStatic(Config.class, "instance", null);
			assertEquals(150, Config.get().game.singBarSpeed);
		} finally {
			setStatic(IxneVel.class, "isJWS", isJWS);
		}
	}

	@AfterAll
	static public void tearDown () throws Exception {
		setStatic(IxneVel.class, "userFileDir", userFileDir);
		setStatic(Config.class, "instance", instance);
		// Removal by identity keeps any equal resolution that detection may have added.
		Resolution.windowedResolutions.removeIf(r -> r == windowed);
	}

	/** Returns the old value. */
	static private Object setStatic (Class type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		Object old = field.get(null);
		field.set(null, value);
		return old;
	}
}
