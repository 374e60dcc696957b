/*
 * Base for sources that decode from an InputStream. It tracks byte counts so the playback position
 * can be given as a fraction of the audio data. Subclasses call markHeaderBytes once their header
 * is read. That moves the header's bytes out of totalBytes, so the fraction covers only the data
 * after it.
 */
package ixnevel.playback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

abstract public class InputStreamSource extends Source {
	protected long totalBytes, headerBytes;
	protected InputStream inputStream;

	public InputStreamSource (InputStream inputStream, int totalBytes) {
		this.totalBytes = totalBytes;
		this.inputStream = inputStream;
	}

	public InputStreamSource (File file) throws AudioException {
		totalBytes = file.length();
		try {
			inputStream = new FileInputStream(file);
		} catch (FileNotFoundException ex) {
			throw new AudioException("Unable to open file: " + file, ex);
		}
	}

	/**
	 * For example, a 1,000,000-byte file with 992,000 bytes still available gives headerBytes
	 * 8,000 and totalBytes 992,000.
	 */
	protected void markHeaderBytes () {
		try {
			headerBytes = totalBytes - inputStream.available();
			totalBytes -= headerBytes;
		} catch (IOException ignored) {
		}
	}

	public void close () {
		super.close();

		try {
			if (inputStream != null) inputStream.close();
		} catch (Throwable ignored) {
		}
		inputStream = null;
	}

	/**
	 * For example, with totalBytes 992,000 and 496,000 bytes left the result is 0.5, and any
	 * IOException gives 0.
	 */
	public float getPositionPercentage () {
		try {
			return (float)(totalBytes - inputStream.available()) / totalBytes;
		} catch (IOException ignored) {
			return 0;
		}
	}
}
