package ixnevel.playback;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Music's fades and the order in which it tries its renderers. */
public class MusicTest {
	@TempDir static File folder;

	@Test
	public void fadeOutStopsOnce () throws Exception {
		Music music = new Music();
		try {
			music.setFile(JavaSoundRendererTest.writeTone(new File(folder, "fade.wav"), 440, 3));
			music.start();
			music.fade(1000, 1);
			music.update(1000);
			assertTrue(music.isStarted());
			// A second fade-out does not start the running one over.
			music.fade(1000, 0);
			music.update(600);
			music.fade(1000, 0);
			assertTrue(music.isStarted());
			music.update(400);
			assertFalse(music.isStarted());
		} finally {
			music.close();
		}
	}

	@Test
	public void rendererFallback () throws Exception {
		File wav = JavaSoundRendererTest.writeTone(new File(folder, "order.wav"), 440, 0.2f);
		Music music = new Music();
		try {
			music.setFile(wav);
			assertEquals("JavaSound", music.getRendererName());
			music.setPreferQuickTimeForPlayback(true);
			music.setFile(wav);
			assertEquals("QuickTime", music.getRendererName());
			// QuickTime refuses MP3, so Java Sound plays it.
			music.setFile(new File("stubs/songs/Jemex - Square 1.mp3"));
			assertEquals("JavaSound", music.getRendererName());
		} finally {
			music.close();
		}
	}
}
