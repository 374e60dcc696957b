/*
 * Plays one file at a time through QuickTime's Movie API. The constructor opens a QTSession and
 * starts a daemon thread. While a movie is started, that thread calls task every 100 ms, and when
 * the movie is done it stops it and reports endOfSong; with nothing playing it sleeps 250 ms. The
 * movie, the flags and the listener are shared with that thread under lock. close only sets
 * isClosed, after which the thread clears the file and closes the session. writePcmFile works on
 * its own Movie and does not touch playback state.
 */
package ixnevel.playback;

import java.io.File;

import org.newdawn.slick.util.Log;

import quicktime.QTException;
import quicktime.QTSession;
import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.std.movies.Movie;
import quicktime.std.qtcomponents.MovieExporter;
import quicktime.util.QTBuild;

import ixnevel.util.Loader;
import ixnevel.util.Util;

public class QuickTimeRenderer implements Renderer {
	Movie movie;
	/**
	 * isClosed ends the poll thread; isStarted is true between a successful start and the next
	 * stop.
	 */
	boolean isClosed, isStarted;
	Object lock = new Object();
	Listener listener;
	/**
	 * Set when playback fails; hasError reports it once and then resets it.
	 */
	boolean hasError;

	public QuickTimeRenderer () throws QTException {
		QTSession.open();

		// Polls the movie until the renderer is closed.
		Thread thread = new Thread("QuickTimeRenderer") {
			public void run () {
				try {
					boolean wait = false;
					while (true) {
						// Sleeps longer after a pass that found no movie playing.
						Util.sleep(wait ? 250 : 100);
						wait = false;

						boolean done = false;
						synchronized (lock) {
							if (isClosed) return;
							if (movie == null || !isStarted) {
								wait = true;
								continue;
							}
							try {
								movie.task(0);
								done = movie.isDone();
							} catch (Throwable ex) {
								Log.error("Error during audio playback: " + movie, ex);
								// A playback error drops the movie, so the loop idles until a new
								// file is set.
								clearFile();
								hasError = true;
								continue;
							}
						}
						// The end of the song is handled after leaving the lock; stop takes the
						// lock again, and endOfSong runs outside it.
						if (done) {
							QuickTimeRenderer.this.stop();
							if (listener != null) listener.endOfSong();
						}
					}
				} finally {
					// Runs when the loop returns after close, or on an unexpected Throwable,
					// releasing the movie before the session.
					clearFile();
					try {
						QTSession.close();
					} catch (Throwable ignored) {
					}
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
		Log.info("QuickTime detected: " + QTBuild.getVersion() + "." + QTBuild.getSubVersion() + ", " + QTSession.getQTMajorVersion() + "." + QTSession.getQTMinorVersion());
	}

	public void setFile (File file, Listener listener) throws AudioException {
		QTFile qtFile = new QTFile(file);
		OpenMovieFile openMovie = null;
		try {
			synchronized (lock) {
				// After close nothing is loaded and no error is thrown, so Music treats this
				// renderer as having accepted the file.
				if (isClosed) return;
				// Drops any previous movie, which reports stopped to the old listener if a movie
				// was loaded.
				clearFile();
				openMovie = OpenMovieFile.asRead(qtFile);
				movie = Movie.fromFile(openMovie);
				this.listener = listener;
			}
		} catch (Throwable ex) {
			throw new AudioException("Error reading file: " + file, ex);
		} finally {
			// The movie keeps what it needs, so the file is closed whether or not it loaded.
			if (openMovie != null) try {
				openMovie.close();
			} catch (Throwable ignored) {
			}
		}
	}

	public void clearFile () {
		synchronized (lock) {
			stop();
			try {
				if (movie != null) movie.disposeQTObject();
			} catch (Throwable ex) {
				Log.error("Unable to dispose QT object.", ex);
			}
			movie = null;
		}
	}

	public void start () {
		try {
			synchronized (lock) {
				if (movie == null) return;
				movie.start();
				isStarted = true;
			}
		} catch (Throwable ex) {
			Log.error("Unable to start QuickTime playback.", ex);
			hasError = true;
			clearFile();
			return;
		}
		// Reported outside the lock, and only after a successful start.
		if (listener != null) listener.started();
	}

	public void stop () {
		synchronized (lock) {
			if (movie == null) return;
			try {
				movie.stop();
			} catch (Throwable ex) {
				Log.error("Unable to stop QuickTime playback.", ex);
			}
			isStarted = false;
		}
		if (listener != null) listener.stopped();
	}

	public boolean isStarted () {
		synchronized (lock) {
			return isStarted;
		}
	}

	public boolean hasError () {
		synchronized (lock) {
			// Returns the flag and clears it in one step, so each error is reported once.
			try {
				return hasError;
			} finally {
				hasError = false;
			}
		}
	}

	public void setVolume (float volume) {
		// Read into a local without the lock, so a concurrent clearFile cannot null it between the
		// check and the call.
		Movie movie = this.movie;
		if (movie == null) return;
		try {
			movie.setVolume(volume);
		} catch (Throwable ignored) {
		}
	}

	public void setPositionPercentage (float percentage) throws AudioException {
		synchronized (lock) {
			Movie movie = this.movie;
			if (movie == null) return;
			try {
				// The movie's duration is in its own time units, so the percentage is scaled by
				// it.
				movie.setTimeValue((int)(movie.getDuration() * percentage));
			} catch (Throwable ex) {
				throw new AudioException("Error seeking to audio file position.", ex);
			}
		}
	}

	/** A positition >= 0 where 1 is the end of the file. */
	public float getPositionPercentage () {
		Movie movie = this.movie;
		if (movie == null) return 0;
		try {
			return (float)movie.getTime() / movie.getDuration();
		} catch (Throwable ex) {
			return 0;
		}
	}

	/** Microseconds */
	public void setMicrosecondPosition (long microseconds) throws AudioException {
		synchronized (lock) {
			Movie movie = this.movie;
			if (movie == null) return;
			try {
				// Converts microseconds to movie time units: at a time scale of 600, 2000000
				// microseconds becomes 1200.
				movie.setTimeValue((int)((float)microseconds * movie.getTimeScale() / 1000000f));
			} catch (Throwable ex) {
				throw new AudioException("Error seeking to audio file position.", ex);
			}
		}
	}

	/** Microseconds */
	public long getMicrosecondPosition () {
		Movie movie = this.movie;
		if (movie == null) return 0;
		try {
			// The inverse of setMicrosecondPosition: 1200 units at scale 600 give 2000000
			// microseconds.
			return (long)((float)movie.getTime() / movie.getTimeScale() * 1000000f);
		} catch (Throwable ex) {
			return 0;
		}
	}

	/** Microseconds */
	public long getDuration () {
		Movie movie = this.movie;
		if (movie == null) return 0;
		try {
			return (long)((float)movie.getDuration() / movie.getTimeScale() * 1000000f);
		} catch (Throwable ex) {
			return 0;
		}
	}

	public void close () {
		synchronized (lock) {
			// Only flags the poll thread, which sees the flag after its current sleep and does the
			// cleanup itself.
			isClosed = true;
		}
	}

	public void writePcmFile (Loader loader, File inputFile, File outputFile) throws AudioException {
		QTFile qtFile;
		OpenMovieFile openMovie = null;
		Movie movie = null;
		MovieExporter exporter = null;
		boolean deleteOutput = false;
		try {
			openMovie = OpenMovieFile.asRead(new QTFile(inputFile));
			movie = Movie.fromFile(openMovie);
			exporter = new MovieExporter(1463899717); // 'WAVE'
			qtFile = new QTFile(outputFile);
			// Any old output is removed before the file is created.
			qtFile.delete();
			// Cancellation is checked before the file is created and again after the export.
			loader.throwCancelled();
			qtFile.createNewFile();
			exporter.toFile(qtFile, movie, null, 0, movie.getDuration());
			loader.throwCancelled();
		} catch (Throwable ex) {
			deleteOutput = true;
			// Any failure, cancellation included, deletes the partial output; cancellation is
			// rethrown as it is, and other errors are wrapped.
			if (ex instanceof Loader.CancelledException) throw (Loader.CancelledException)ex;
			throw new AudioException("An error occured converiting audio to PCM.\nInput file: " + inputFile + "\n" + "Output file: " + outputFile, ex);
		} finally {
			// Each release has its own try, so one failing does not skip the others.
			try {
				if (openMovie != null) openMovie.close();
			} catch (Throwable ignored) {
			}
			try {
				if (movie != null) movie.disposeQTObject();
			} catch (Throwable ignored) {
			}
			try {
				if (exporter != null) exporter.disposeQTObject();
			} catch (Throwable ignored) {
			}
			if (deleteOutput) outputFile.delete();
		}
	}

	public String toString () {
		return "QuickTime";
	}
}
