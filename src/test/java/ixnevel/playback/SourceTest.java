/*
 * Makes 2-second 440 Hz tones in one shared temp folder, using command-line tools started through
 * ProcessBuilder and jmac's APESimple, each of which must exit with 0. It then decodes each tone
 * with the Source class chosen by its file extension and checks the sample rate, channel count and
 * frame count. frames reads a source to its end, closes it and converts the byte total to frames.
 * Other tests check Music.writePcmFile on a mono MP3 and seeking in PcmSource and Mp3Source,
 * including seeks that land between frames. Each test runs on its own thread and fails after 30
 * seconds.
 */
package ixnevel.playback;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;


import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import davaguine.jmac.core.APESimple;
import davaguine.jmac.info.CompressionLevel;
import davaguine.jmac.tools.ProgressCallback;
import ixnevel.util.Loader;

/**
 * Decodes 2-second 440 Hz tones made at test time with sox, lame, oggenc, flac and jmac's encoder.
 */
@Timeout(value = 30, unit = TimeUnit.SECONDS, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
public class SourceTest {
	/**
	 * Every tone lasts this long, and the frame and duration checks scale by it.
	 */
	static private final int seconds = 2;

	@TempDir static File dir;

	/**
	 * Each case is format, sample rate, channels encoded and channels the source must report; only
	 * the 22050 Hz mono MP3 is expected to report more channels than it was encoded with.
	 */
	static Stream<Arguments> formats () {
		return Stream.of( //
			arguments("wav", 44100, 1, 1), //
			arguments("mp3", 44100, 2, 2), //
			arguments("mp3", 22050, 1, 2), // Mono MPEG-2 is widened to stereo at its full length.
			arguments("ogg", 44100, 2, 2), //
			arguments("flac", 48000, 1, 1), //
			arguments("ape", 44100, 2, 2));
	}

	@ParameterizedTest(name = "{0} {1} Hz {2} ch")
	@MethodSource("formats")
	public void decodesTone (String format, int rate, int channels, int decodedChannels) throws Exception {
		Source source = open(encode(format, rate, channels, ""));
		assertEquals(rate, source.getSampleRate());
		// After the channels, the frame count must lie within 6% of rate times seconds; at 44100
		// Hz that is 88200 ± 5292 frames.
		assertEquals(decodedChannels, source.getChannels());
		// Lossy encoders add up to a few frames of delay and padding.
		assertEquals(rate * seconds, frames(source), rate * seconds * 0.06);
	}

	@Test
	public void writesMp3AsPcm () throws Exception {
		File wav = new File(dir, "written.wav");
		Music music = new Music();
		try {
			music.writePcmFile(new Loader(), encode("mp3", 22050, 1, ""), wav);
		} finally {
			music.close();
		}
		PcmSource pcm = new PcmSource(wav);
		// The mono MP3 comes out as two channels here too, and its duration in microseconds must
		// lie within 120,000 of 2,000,000.
		assertEquals(22050, pcm.getSampleRate());
		assertEquals(2, pcm.getChannels());
		assertEquals(seconds * 1000000L, pcm.getDuration(), seconds * 1000000L * 0.06);
	}

	@Test
	public void seeks () throws Exception {
		File wav = encode("wav", 44100, 2, "");
		PcmSource pcm = new PcmSource(wav);
		pcm.setPositionPercentage(0.5f);
		assertEquals(0.5f, pcm.getPositionPercentage(), 0.001f);
		// Half of the 2-second file read back as 0.5, and 1.5 s of 2 s reads back as 0.75.
		pcm.setMicrosecondPosition(1500000);
		assertEquals(0.75f, pcm.getPositionPercentage(), 0.001f);
		// From 1.5 s to the end is 0.5 s, or 22050 frames, allowed to be off by one; frames also
		// closes pcm.
		assertEquals(44100 / 2, frames(pcm), 1);

		// In a file whose right channel is silent, it stays so after seeks that land between frames.
		File left = new File(dir, "left.wav");
		// -D turns off dither, so the right channel stays exact zeros, and remix 1 0 puts the tone
		// on the left channel only.
		run("sox -D -n -r 44100 -c 2 -b 16 " + left + " synth " + seconds + " sine 440 vol 0.5 remix 1 0");
		pcm = new PcmSource(left);
		// 0.123 of 88200 frames is 10848.6 frames, and 11350 µs is 500.535 frames, so neither
		// position is a whole frame; a start two bytes off would put left samples in the right
		// slots.
		pcm.setPositionPercentage(0.123f);
		assertRightSilent(pcm);
		pcm.setMicrosecondPosition(11350);
		assertRightSilent(pcm);
		pcm.close();

		// Mp3Source skips bytes forward, counted from after jlayer's read-ahead of up to 8 KB.
		File mp3 = encode("mp3", 44100, 2, "-b 320");
		Mp3Source source = new Mp3Source(mp3);
		source.setPositionPercentage(0.5f);
		assertEquals(0.5f, source.getPositionPercentage(), 0.01f);
		assertEquals(44100 * seconds / 2, frames(source), 44100 * seconds * 0.1);
	}

	/**
	 * Any name without one of these endings, .wav included, goes to PcmSource.
	 */
	static private Source open (File file) throws AudioException {
		String name = file.getName();
		if (name.endsWith(".mp3")) return new Mp3Source(file);
		if (name.endsWith(".ogg")) return new OggVorbisSource(file);
		if (name.endsWith(".flac")) return new FlacSource(file);
		if (name.endsWith(".ape")) return new MonkeysAudioSource(file);
		return new PcmSource(file);
	}

	/**
	 * Reads one buffer of 16-bit stereo: each 4-byte frame holds the left sample at bytes 0 and 1
	 * and the right sample at bytes 2 and 3, so every frame's bytes 2 and 3 must be zero.
	 */
	static private void assertRightSilent (Source source) throws AudioException {
		byte[] buffer = source.read();
		for (int i = 2; i < source.length(); i += 4)
			assertTrue(buffer[i] == 0 && buffer[i + 1] == 0, "right channel at byte " + i);
	}

	/** Reads the source to its end and closes it. */
	static private long frames (Source source) throws AudioException {
		long bytes = 0;
		try {
			while (source.read() != null)
				bytes += source.length();
		} finally {
			source.close();
		}
		// Samples are 16-bit, so a frame is 2 bytes per channel; with 2 channels, 352800 bytes are
		// 88200 frames.
		return bytes / (2 * source.getChannels());
	}

	/** Makes a 16-bit tone with sox and encodes it into the format. */
	static private File encode (String format, int rate, int channels, String options) throws Exception {
		// Options are added without spaces, so mp3 at 44100 Hz, 2 channels, with "-b 320" gives
		// the name mp3-44100-2-b320.
		String name = format + "-" + rate + "-" + channels + options.replace(" ", "");
		File wav = new File(dir, name + ".wav");
		// Every format starts from this WAV, a sine at half amplitude (vol 0.5).
		run("sox -n -r " + rate + " -c " + channels + " -b 16 " + wav + " synth " + seconds + " sine 440 vol 0.5");
		File file = new File(dir, name + "." + format);
		switch (format) {
		case "wav":
			// For wav the sox output is itself the file under test, so no encoder runs.
			return wav;
		case "mp3":
			run("lame --quiet " + options + " " + wav + " " + file);
			break;
		case "ogg":
			run("oggenc --quiet -o " + file + " " + wav);
			break;
		case "flac":
			run("flac --silent -o " + file + " " + wav);
			break;
		case "ape":
			// jmac encodes in-process; the progress callback does nothing.
			APESimple.CompressFile(wav.getPath(), file.getPath(), CompressionLevel.COMPRESSION_LEVEL_NORMAL, new ProgressCallback() {
				public void callback (int percent) {
				}
			});
			break;
		}
		return file;
	}

	static private void run (String command) throws Exception {
		// The command is split at runs of spaces, so each path in it must contain no space;
		// inheritIO sends the tool's output to the test's console.
		Process process = new ProcessBuilder(command.split(" +")).inheritIO().start();
		// The exit code must be 0, and a failure message shows the whole command.
		assertEquals(0, process.waitFor(), command);
	}
}
