/*
 * Writes one second of silent 16-bit big-endian stereo AIFF at 22050 Hz before each test and opens
 * a fresh Music, which is closed after each test. One test checks that Music plays the file
 * through the QuickTime renderer until the listener hears the song end. The other checks that
 * writePcmFile turns the file into a WAV with the same rate and channels.
 */
package ixnevel.playback;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ixnevel.util.Loader;

/** Music hands AIFF, which Java Sound refuses, to QuickTimeRenderer (the QuickTime stand-in). */
public class QuickTimeMusicTest {
	@TempDir File temp;
	File aiff;
	Music music;

	@BeforeEach
	public void setUp () throws Exception {
		// One second of silence, 22050 Hz stereo.
		AudioFormat format = new AudioFormat(22050, 16, 2, true, true);
		// Each frame is four bytes, two channels of two bytes, so 22050 frames fill one second,
		// and a new array is all zeros.
		byte[] data = new byte[22050 * 4];
		aiff = new File(temp, "song.aiff");
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, 22050), AudioFileFormat.Type.AIFF, aiff);
		music = new Music();
	}

	@AfterEach
	public void tearDown () {
		music.close();
	}

	@Test
	public void aiffPlaysToEndOfSong () throws Exception {
		// A one-element array, so the anonymous listener can set a flag that the test then reads.
		final boolean[] ended = new boolean[1];
		music.setFile(aiff, new Renderer.Listener() {
			public void endOfSong () {
				ended[0] = true;
			}
		});
		assertEquals("QuickTime", music.getRendererName());
		music.start();
		// At most 100 steps of 50 ms, five seconds in all, for a one-second song; the loop stops
		// as soon as the flag is set.
		for (int i = 0; i < 100 && !ended[0]; i++) {
			Thread.sleep(50);
			music.update(50);
		}
		assertTrue(ended[0]);
	}

	@Test
	public void writePcmFileGivesWav () throws Exception {
		File wav = new File(temp, "song.wav");
		music.writePcmFile(new Loader(), aiff, wav);
		AudioFileFormat fileFormat = AudioSystem.getAudioFileFormat(wav);
		assertEquals(AudioFileFormat.Type.WAVE, fileFormat.getType());
		assertEquals(22050, fileFormat.getFormat().getSampleRate());
		assertEquals(2, fileFormat.getFormat().getChannels());
	}
}
