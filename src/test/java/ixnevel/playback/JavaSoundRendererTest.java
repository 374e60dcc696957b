package ixnevel.playback;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class JavaSoundRendererTest {
	@TempDir static File folder;

	/** Writes a 16-bit stereo 44100 Hz WAV of a tone with 8 harmonics, as PitchDetector needs (a pure sine reads wrong). */
	static public File writeTone (File file, float frequency, float seconds) throws Exception {
		int frames = (int)(44100 * seconds);
		byte[] bytes = new byte[frames * 4];
		for (int i = 0; i < frames; i++) {
			double value = 0;
			for (int h = 1; h <= 8; h++)
				value += Math.sin(2 * Math.PI * frequency * h * i / 44100) / h;
			short sample = (short)(9000 * value);
			for (int n = i * 4; n < i * 4 + 4; n += 2) {
				bytes[n] = (byte)sample;
				bytes[n + 1] = (byte)(sample >> 8);
			}
		}
		AudioFormat format = new AudioFormat(44100, 16, 2, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), format, frames), AudioFileFormat.Type.WAVE, file);
		return file;
	}

	@Test
	public void playsToEndOfSongInItsLength () throws Exception {
		File file = writeTone(new File(folder, "tone.wav"), 440, 1);
		final CountDownLatch ended = new CountDownLatch(1);
		final long[] position = new long[1];
		final JavaSoundRenderer renderer = new JavaSoundRenderer();
		renderer.setFile(file, new Renderer.Listener() {
			public void endOfSong () {
				position[0] = renderer.getMicrosecondPosition();
				ended.countDown();
			}
		});
		long start = System.nanoTime();
		renderer.start();
		assertTrue(ended.await(3, TimeUnit.SECONDS));
		long millis = (System.nanoTime() - start) / 1000000;
		renderer.close();
		// endOfSong comes once the last block is written, the line's buffer (0.1 s) before the end is heard.
		assertTrue(millis > 700 && millis < 1300, millis + " ms");
		// The position counts what has been played, so it follows the clock.
		assertEquals(millis, position[0] / 1000, 250);
	}
}
