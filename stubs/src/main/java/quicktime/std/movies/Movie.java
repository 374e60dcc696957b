// Stand-in for QuickTime for Java's quicktime.std.movies.Movie, with only what IxneVel calls. A
// movie is a silent clock over a file that javax.sound can read (WAV, AIFF, AU): its time runs in
// its time scale while started, it is done at its duration, and setTimeValue moves it.
package quicktime.std.movies;

import java.io.File;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import quicktime.QTException;
import quicktime.io.OpenMovieFile;

public class Movie {
	static private final int timeScale = 600;

	private final File file;
	private final int duration;
	private int timeValue;
	private long startNanos;
	private boolean started;

	private Movie (File file, int duration) {
		this.file = file;
		this.duration = duration;
	}

	static public Movie fromFile (OpenMovieFile openMovie) throws QTException {
		File file = openMovie.getFile();
		try {
			AudioInputStream input = AudioSystem.getAudioInputStream(file);
			try {
				AudioFormat format = input.getFormat();
				long frames = input.getFrameLength();
				if (frames < 0 || format.getFrameRate() <= 0) throw new QTException("Unknown length: " + file);
				return new Movie(file, (int)(frames * timeScale / format.getFrameRate()));
			} finally {
				input.close();
			}
		} catch (QTException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new QTException("Unable to read movie file: " + file, ex);
		}
	}

	/** The file the movie was read from. */
	public File getFile () {
		return file;
	}

	synchronized public void start () {
		if (started) return;
		startNanos = System.nanoTime();
		started = true;
	}

	synchronized public void stop () {
		timeValue = getTime();
		started = false;
	}

	public void task (int maxMilliseconds) {
	}

	synchronized public boolean isDone () {
		return getTime() >= duration;
	}

	synchronized public int getTime () {
		if (!started) return timeValue;
		long elapsed = (System.nanoTime() - startNanos) * timeScale / 1000000000L;
		return (int)Math.min(duration, timeValue + elapsed);
	}

	public int getDuration () {
		return duration;
	}

	public int getTimeScale () {
		return timeScale;
	}

	synchronized public void setTimeValue (int time) {
		timeValue = Math.max(0, Math.min(duration, time));
		startNanos = System.nanoTime();
	}

	public void setVolume (float volume) {
	}

	public void disposeQTObject () {
		stop();
	}
}
