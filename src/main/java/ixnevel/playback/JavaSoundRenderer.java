/*
 * Plays audio through Java Sound on one daemon thread. The thread pulls decoded byte arrays from
 * the current Source and writes them to that source's SourceDataLine. Changes to the source, the
 * started flag and the closed flag all happen under lock. The thread takes one buffer under the
 * lock and writes it outside the lock, so a write that blocks does not hold up other calls. When
 * the data runs out, playback stops and the listener is told the song ended. writePcmFile uses the
 * same sources to turn any supported file into a 16-bit WAV file.
 */
package ixnevel.playback;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import javax.sound.sampled.FloatControl;
import javax.sound.sampled.SourceDataLine;

import org.newdawn.slick.util.Log;

import ixnevel.util.Loader;
import ixnevel.util.Util;

public class JavaSoundRenderer implements Renderer {
	Source source;
	boolean isClosed;
	/**
	 * Volatile, so isStarted() can read it without taking the lock.
	 */
	volatile boolean isStarted;
	Object lock = new Object();
	Renderer.Listener listener;
	/**
	 * Set when a read or a line start fails, and cleared by hasError() when it reports it.
	 */
	boolean hasError;
	/**
	 * Gap between the line's own clock and the position asked for in the last seek, which
	 * getMicrosecondPosition subtracts.
	 */
	private long microsecondOffset;

	public JavaSoundRenderer () throws AudioException {
		Thread thread = new Thread("JavaSoundRenderer") {
			public void run () {
				try {
					boolean sleep = false;
					while (true) {
						// While idle, and after a failed read, the loop polls every 100 ms.
						if (sleep) Util.sleep(100);
						sleep = false;
						byte[] buffer = null;
						SourceDataLine playbackLine = null;
						int length = 0;

						synchronized (lock) {
							// Once close() sets the flag the thread returns here, and the finally
							// block below then closes the source.
							if (isClosed) return;
							if (source == null || !isStarted) {
								// Idle until a source is set and started.
								sleep = true;
								continue;
							}

							try {
								buffer = source.read();
								// Taken under lock, because setFile and clearFile may replace or close
								// the source before the write below.
								playbackLine = source.playbackLine;
								if (buffer != null) length = source.length();
							} catch (Throwable ex) {
								Log.error("Error during audio playback: " + source.getClass().getSimpleName(), ex);
								clearFile();
								hasError = true;
								continue;
							}
						}

						// A null buffer is the end of the data: playback stops and endOfSong fires
						// outside the lock.
						if (buffer == null) {
							JavaSoundRenderer.this.stop();
							if (listener != null) listener.endOfSong();
						} else {
							// Java Sound's write blocks until the line accepts the data, which is
							// why it runs outside the lock.
							playbackLine.write(buffer, 0, length);
						}
					}
				} finally {
					clearFile();
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	public void setFile (File file, Listener listener) throws AudioException {
		synchronized (lock) {
			if (isClosed) return;
			// This runs while lock is held, and synchronized is reentrant, so clearFile can take
			// lock again. The old listener is still in place here, so it is the one that gets
			// stopped().
			clearFile();
			this.source = getSource(file);
			this.listener = listener;
			try {
				source.openPlaybackLine();
			} catch (AudioException ex) {
				// If the line cannot be opened, no source is left set.
				clearFile();
				throw ex;
			}
			microsecondOffset = 0;
		}
	}

	/**
	 * Chooses the decoder from the lowercased extension. For example, "Song.MP3" gives "mp3", a
	 * name with no dot gives "" and a name ending in "." gives ".", and the last two throw.
	 */
	public Source getSource (File file) throws AudioException {
		int index = file.getName().lastIndexOf('.');
		if (index != file.getName().length() - 1) index++;
		String extension = index <= 0 ? "" : file.getName().substring(index).trim().toLowerCase();

		if (extension.equals("mp3")) {
			Mp3Source mp3Source = new Mp3Source(file);
			// Replay gain is applied only to MP3 sources.
			mp3Source.setUseReplayGain(true);
			return mp3Source;
		} else if (extension.equals("ogg")) {
			return new OggVorbisSource(file);
		} else if (extension.equals("flac")) {
			return new FlacSource(file);
		} else if (extension.equals("ape")) {
			return new MonkeysAudioSource(file);
		} else if (extension.equals("wav")) {
			return new PcmSource(file);
		} else
			throw new AudioException("Unrecognized file name: " + file.getName());
	}

	/**
	 * Same steps as setFile, but it takes a source the caller has already built.
	 */
	public void setSource (Source source, Listener listener) throws AudioException {
		synchronized (lock) {
			if (isClosed) return;
			clearFile();
			this.source = source;
			this.listener = listener;
			try {
				source.openPlaybackLine();
			} catch (AudioException ex) {
				clearFile();
				throw ex;
			}
			microsecondOffset = 0;
		}
	}

	public void clearFile () {
		stop();
		synchronized (lock) {
			if (source != null) source.close();
			source = null;
		}
	}

	/**
	 * If the line fails to start, the error flag is set, the source is cleared and started() is
	 * not sent.
	 */
	public void start () {
		try {
			synchronized (lock) {
				if (source != null) source.playbackLine.start();
				isStarted = true;
			}
		} catch (Throwable ex) {
			hasError = true;
			clearFile();
			return;
		}
		if (listener != null) listener.started();
	}

	public void stop () {
		synchronized (lock) {
			if (isStarted && source != null) {
				SourceDataLine playbackLine = source.playbackLine;
				if (playbackLine != null) playbackLine.stop();
			}
			isStarted = false;
		}
		// stopped() fires on every call, even when nothing was playing.
		if (listener != null) listener.stopped();
	}

	public boolean isStarted () {
		return isStarted;
	}

	/**
	 * The flag is read and reset in one step, so each error is reported only once.
	 */
	public boolean hasError () {
		synchronized (lock) {
			try {
				return hasError;
			} finally {
				hasError = false;
			}
		}
	}

	/**
	 * Maps a linear volume from 0 to 1 onto decibels along a log curve. fScale is ln(10)/20, which
	 * turns decibels into natural-log amplitude. Volume 0 gives the minimum, and volume 1 gives
	 * minimum + range, which is 0.5 × maximum. For example, with min -80 and max 6 the range is 83
	 * and volume 1 gives 3 dB. Results are then clamped to the control's limits.
	 */
	public void setVolume (float volume) {
		Source source = this.source;
		if (source == null) return;
		FloatControl gainControl = source.gainControl;
		if (gainControl == null) return;

		double minimum = gainControl.getMinimum();
		double maximum = gainControl.getMaximum();

		double range = 0.5D * maximum - minimum;
		double fScale = Math.log(10.0D) / 20.0D;
		double dB = minimum + 1D / fScale * Math.log(1D + (Math.exp(fScale * range) - 1D) * volume);

		if (dB < minimum) dB = minimum;
		if (dB > maximum) dB = maximum;
		gainControl.setValue((float)dB);
	}

	/**
	 * The line is stopped and flushed, so audio queued from the old position is dropped. Only PCM
	 * and MP3 sources move, and other sources just lose their queued audio.
	 */
	public void setPositionPercentage (float percentage) throws AudioException {
		synchronized (lock) {
			if (source == null) return;
			if (isStarted) source.playbackLine.stop();
			source.playbackLine.flush();
			if (source instanceof PcmSource)
				((PcmSource)source).setPositionPercentage(percentage);
			else if (source instanceof Mp3Source)
				((Mp3Source)source).setPositionPercentage(percentage);
			if (isStarted) source.playbackLine.start();
		}
	}

	public float getPositionPercentage () {
		Source source = this.source;
		if (source == null) return 0;
		try {
			return source.getPositionPercentage();
		} catch (Throwable ignored) {
			return 0;
		}
	}

	public void setMicrosecondPosition (long microsecond) throws AudioException {
		synchronized (lock) {
			if (source instanceof PcmSource) {
				if (isStarted) source.playbackLine.stop();
				source.playbackLine.flush();
				// For example, with the line at 10,000,000 µs and a seek to 2,000,000 µs the
				// offset is 8,000,000, so the reported position resumes from 2,000,000.
				microsecondOffset = source.playbackLine.getMicrosecondPosition() - microsecond;
				((PcmSource)source).setMicrosecondPosition(microsecond);
				if (isStarted) source.playbackLine.start();
			}
		}
	}

	public long getMicrosecondPosition () {
		// Read into a local copy without the lock, so a concurrent clearFile cannot null it
		// between the checks.
		Source source = this.source;
		if (source == null) return 0;
		SourceDataLine playbackLine = source.playbackLine;
		if (playbackLine == null) return 0;
		return playbackLine.getMicrosecondPosition() - microsecondOffset;
	}

	public long getDuration () {
		synchronized (lock) {
			// Only PCM sources report a duration, and every other source gives 0.
			return source instanceof PcmSource ? ((PcmSource)source).getDuration() : 0;
		}
	}

	/**
	 * Sets the flag only, and the playback thread does the cleanup on its next pass.
	 */
	public void close () {
		synchronized (lock) {
			isClosed = true;
		}
	}

	/**
	 * Writes a 44-byte WAV header with zero size fields, then streams every decoded buffer and
	 * afterwards patches the two sizes in place. A cancel returns quietly, and the partial file is
	 * deleted because success stays false.
	 */
	public void writePcmFile (Loader loader, File audioFile, File pcmFile) throws AudioException {
		boolean success = false;
		Source source = null;
		DataOutputStream output = null;
		RandomAccessFile randomAccessFile = null;
		try {
			source = getSource(audioFile);
			output = new DataOutputStream(new FileOutputStream(pcmFile));

			output.writeBytes("RIFF");
			output.write(intToByteArray(0));
			output.writeBytes("WAVE");
			output.writeBytes("fmt ");

			output.write(intToByteArray(16));
			output.write(shortToByteArray((short)1));
			output.write(shortToByteArray((short)source.getChannels()));
			output.write(intToByteArray(source.getSampleRate()));
			// The byte rate is sampleRate × channels × 2, so 44,100 Hz stereo gives 176,400.
			output.write(intToByteArray(source.getSampleRate() * 16 * source.getChannels() / 8));
			output.write(shortToByteArray((short)(16 * source.getChannels() / 8)), 0, 2);
			output.write(shortToByteArray((short)16), 0, 2);
			output.writeBytes("data");
			output.write(intToByteArray(0));

			byte[] buffer;
			// Starts at 44 so the count includes the header.
			int totalLen = 44, i = 0;
			while ((buffer = source.read()) != null) {
				totalLen += source.length();
				output.write(buffer, 0, source.length());
				loader.throwCancelled();
				// Progress is updated on every 40th buffer, starting with the first.
				if (i++ % 40 == 0) loader.setPercentageComplete(source.getPositionPercentage());
			}

			output.close();

			randomAccessFile = new RandomAccessFile(pcmFile, "rw");
			randomAccessFile.seek(4); // Write size to RIFF header.
			// For example, a total of 1,000,044 bytes gives a RIFF size of 1,000,036 and a data
			// size of 1,000,000.
			randomAccessFile.write(intToByteArray(totalLen - 8));
			randomAccessFile.seek(40); // Write size to Subchunk2Size field.
			randomAccessFile.write(intToByteArray(totalLen - 44));

			success = true;
		} catch (Loader.CancelledException ex) {
			return;
		} catch (Throwable ex) {
			throw new AudioException("An error occured converiting audio to PCM.", ex);
		} finally {
			try {
				if (source != null) source.close();
			} catch (Throwable ignored) {
			}
			try {
				if (output != null) output.close();
			} catch (Throwable ignored) {
			}
			try {
				if (randomAccessFile != null) randomAccessFile.close();
			} catch (Throwable ignored) {
			}
			if (!success) pcmFile.delete();
		}
	}

	/**
	 * Little-endian byte order, as WAV fields use.
	 */
	private static byte[] intToByteArray (int value) {
		byte[] b = new byte[4];
		b[0] = (byte)(value & 0xFF);
		b[1] = (byte)((value >> 8) & 0xFF);
		b[2] = (byte)((value >> 16) & 0xFF);
		b[3] = (byte)((value >> 24) & 0xFF);
		return b;
	}

	public static byte[] shortToByteArray (short data) {
		return new byte[] {(byte)(data & 0xff), (byte)((data >>> 8) & 0xff)};
	}

	public String toString () {
		return "JavaSound";
	}
}
