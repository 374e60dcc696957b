package ixnevel.playback;

import java.io.File;

import ixnevel.util.Loader;

/** Allows playback of a single audio file. */
public interface Renderer {
	/** @param listener May be called from other threads. */
	public void setFile (File file, Listener listener) throws AudioException;

	/** Clears any state related to the file. */
	public void clearFile ();

	public void start ();

	public void stop ();

	public void setVolume (float volume);

	public long getDuration ();

	public void setMicrosecondPosition (long microseconds) throws AudioException;

	public long getMicrosecondPosition ();

	/** @param percentage [0-1] */
	public void setPositionPercentage (float percentage) throws AudioException;

	public float getPositionPercentage ();

	public void close ();

	/** Converts the specified file to PCM.
	 * @throws AudioException if the file cannot be converted. */
	public void writePcmFile (Loader loader, File inputFile, File outputFile) throws AudioException;

	boolean isStarted ();

	/**
	 * Music forwards this from its current renderer. The QuickTime renderer clears its flag on
	 * each read.
	 */
	boolean hasError ();

	/** Listens for events from the renderer. */
	abstract public class Listener {
		public void started () {
		}

		public void stopped () {
		}

		public void endOfSong () {
		}
	}
}
