/*
 * Plays one audio file or MP3 stream at a time by handing it to the first Renderer that accepts
 * it: QuickTime, loaded by reflection, or Java Sound. The renderers list sets the order in which
 * they are tried, and setFile reorders it on each call. currentRenderer holds the renderer that
 * took the file; every playback call forwards to it and does nothing when none is set. update must
 * be called regularly, because it advances fades through setVolume and stop and runs the listener
 * events that wrapped listeners queue from renderer threads.
 */
package ixnevel.playback;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.newdawn.slick.util.Log;

import ixnevel.IxneVel;
import ixnevel.IxneVelException;
import ixnevel.util.Loader;
import ixnevel.util.Util;

/** Plays music files, falling back to multiple renderers if an error occurs.
 * @see Renderer */
public class Music implements Renderer {
	/**
	 * Cached result of isQuickTimeAvailable; null until the first check.
	 */
	private static Boolean isQuickTimeAvailable;
	/**
	 * Order in which setFile tries renderers; index 0 is tried first.
	 */
	private final List<Renderer> renderers = new ArrayList(2);
	/**
	 * Renderer that accepted the last file or stream; null after construction and after close.
	 */
	private Renderer currentRenderer;
	private JavaSoundRenderer javaSoundRenderer;

	/**
	 * volume is the last level set and is applied to each new file; the fade fields record where
	 * the running fade began and where it ends.
	 */
	private float volume = 1, fadeStartVolume, fadeEndVolume;
	/**
	 * fadeTime counts down the milliseconds left in a fade, and zero means no fade is running;
	 * fadeDuration is the fade's full length.
	 */
	private int fadeTime, fadeDuration;

	/**
	 * Listener events queued by wrapListener from any thread and run by update.
	 */
	private final List<Runnable> invokeLater = Collections.synchronizedList(new ArrayList());
	private boolean preferQuickTimeForPlayback;

	public Music () {
		try {
			// The QuickTime renderer is created through Util.invokeAndWait.
			Util.invokeAndWait(new Runnable() {
				public void run () {
					try {
						// Loaded by name so that, when the QuickTime classes cannot load, the
						// failure is a caught Throwable and only the warning is logged.
						renderers.add((Renderer)Class.forName("ixnevel.playback.QuickTimeRenderer").newInstance());
					} catch (Throwable ex) {
						Log.warn("QuickTime audio playback is not available.");
					}
				}
			});
		} catch (Throwable ex) {
			ex.printStackTrace();
			Log.warn("QuickTime audio playback is not available.");
		}

		try {
			javaSoundRenderer = new JavaSoundRenderer();
			// On Windows Java Sound is tried before QuickTime, elsewhere after it; setFile
			// rewrites this order on every call.
			if (IxneVel.isWindows)
				renderers.add(0, javaSoundRenderer);
			else
				renderers.add(javaSoundRenderer);
		} catch (Throwable ex) {
			Log.error("Java Sound audio playback is not available.", ex);
		}

		// Construction fails only when neither renderer could be created.
		if (renderers.isEmpty()) throw new IxneVelException("No audio playback is available.");
	}

	public void setPreferQuickTimeForPlayback (boolean preferQuickTimeForPlayback) {
		this.preferQuickTimeForPlayback = preferQuickTimeForPlayback;
	}

	/**
	 * Moves Java Sound to the end of the list when QuickTime is preferred, else to the front,
	 * keeping the other renderers in their order.
	 */
	private void setPreferQuickTime (boolean preferQuickTime) {
		if (javaSoundRenderer == null) return; // Java Sound is not available.
		renderers.remove(javaSoundRenderer);
		if (preferQuickTime)
			renderers.add(javaSoundRenderer); // Try Java Sound after QuickTime.
		else
			renderers.add(0, javaSoundRenderer); // Try Java Sound before QuickTime.
	}

	public boolean isValid () {
		return !renderers.isEmpty();
	}

	synchronized public void fade (int duration, float targetVolume) {
		// A fade-out requested while another fade-out is still running is ignored, so the running
		// one is not restarted from the already lowered volume and does not take longer.
		if (fadeTime > 0 && fadeEndVolume == 0 && targetVolume == 0) return;
		fadeStartVolume = volume;
		fadeEndVolume = targetVolume;
		fadeDuration = duration;
		// A duration of zero or less leaves fadeTime not above zero, so update never runs the fade
		// and the volume stays where it is.
		fadeTime = duration;
	}

	synchronized public void update (int delta) {
		if (fadeTime > 0) {
			fadeTime -= delta;
			// Clamping keeps the remaining fraction from going below zero when delta overshoots
			// the time left.
			if (fadeTime < 0) fadeTime = 0;
			// fadeTime / fadeDuration is the fraction still left; for example, 750 of 1000 ms
			// gives 0.75. The volume moves from the start level by the full change scaled by one
			// minus Util.fade of that fraction.
			float actualDelta = (fadeEndVolume - fadeStartVolume) * (1 - Util.fade((float)fadeTime / fadeDuration));
			setVolume(fadeStartVolume + actualDelta);
			// A fade to zero ends by stopping playback, which also resets fadeTime.
			if (fadeTime == 0 && fadeEndVolume == 0) stop();
		}

		Runnable[] runnables;
		synchronized (invokeLater) {
			// The queue is copied and emptied under its lock and run outside it, so a callback may
			// queue more events, which then run on the next update.
			runnables = invokeLater.toArray(new Runnable[invokeLater.size()]);
			invokeLater.clear();
		}
		for (Runnable runnable : runnables)
			runnable.run();
	}

	public void setFile (File file) throws AudioException {
		setFile(file, null);
	}

	/** @param listener May be null. */
	synchronized public void setFile (File file, Listener listener) throws AudioException {
		if (file == null) throw new IllegalArgumentException("file cannot be null.");
		if (!file.exists()) throw new IllegalArgumentException("Audio file does not exist: " + file);
		if (currentRenderer != null) {
			currentRenderer.clearFile();
			currentRenderer = null;
		}
		// The preferred order is used only for this lookup; the finally puts QuickTime first
		// again, and writePcmFile later uses that order.
		setPreferQuickTime(preferQuickTimeForPlayback);
		try {
			currentRenderer = getRenderer(file, wrapListener(listener));
		} finally {
			setPreferQuickTime(true);
		}
		currentRenderer.setVolume(volume);
		// A new file cancels any fade in progress, including the stop at the end of a fade-out.
		fadeTime = 0;
	}

	private Renderer getRenderer (File file, Listener listener) throws AudioException {
		// The first pass tries every renderer silently. Only if all fail does the second pass try
		// each again and log its error, so a failure stays quiet when a later renderer succeeds.
		for (Renderer renderer : renderers) {
			try {
				renderer.setFile(file, listener);
				return renderer;
			} catch (Throwable ignored) {
			}
		}
		for (Renderer renderer : renderers) {
			try {
				renderer.setFile(file, listener);
				return renderer;
			} catch (Throwable ex) {
				Log.error(renderer + " could not playback file: " + file, ex);
			}
		}
		throw new AudioException("No audio renderers are able to playback file: " + file);
	}

	/** @param listener May be null. */
	synchronized public void setMp3Stream (InputStream input, int length, Listener listener) throws AudioException {
		if (currentRenderer != null) {
			currentRenderer.clearFile();
			currentRenderer = null;
		}
		// MP3 streams go straight to Java Sound without trying the other renderers.
		javaSoundRenderer.setSource(new Mp3Source(input, length), wrapListener(listener));
		currentRenderer = javaSoundRenderer;
		currentRenderer.setVolume(volume);
		fadeTime = 0;
	}

	/** Wraps the listener so its methods are run during update. */
	private Listener wrapListener (final Listener listener) {
		// Callbacks arrive on renderer threads; each becomes a Runnable for update, so the
		// caller's listener runs on the thread that calls update. With a null listener nothing is
		// queued.
		return new Listener() {
			public void started () {
				if (listener != null) {
					invokeLater.add(new Runnable() {
						public void run () {
							listener.started();
						}
					});
				}
			}

			public void stopped () {
				if (listener != null) {
					invokeLater.add(new Runnable() {
						public void run () {
							listener.stopped();
						}
					});
				}
			}

			public void endOfSong () {
				synchronized (Music.this) {
					// Ends any fade when the song ends, so update does not keep changing the
					// volume or stop a later song.
					fadeTime = 0;
				}
				if (listener != null) {
					invokeLater.add(new Runnable() {
						public void run () {
							if (listener != null) listener.endOfSong();
						}
					});
				}
			}
		};
	}

	synchronized public void clearFile () {
		if (currentRenderer == null) return;
		currentRenderer.clearFile();
	}

	synchronized public void start () {
		if (currentRenderer == null) return;
		currentRenderer.start();
	}

	synchronized public void stop () {
		if (currentRenderer == null) return;
		currentRenderer.stop();
		fadeTime = 0;
	}

	synchronized public void toggleStart () {
		// Synchronized so another thread cannot act between the state check and the action taken.
		if (isStarted())
			stop();
		else
			start();
	}

	synchronized public boolean isStarted () {
		if (currentRenderer == null) return false;
		return currentRenderer.isStarted();
	}

	public boolean isStopped () {
		return !isStarted();
	}

	synchronized public boolean hasError () {
		if (currentRenderer == null) return false;
		return currentRenderer.hasError();
	}

	/** Sets the volume of the current and next song. */
	synchronized public void setVolume (float volume) {
		// Stored even when no renderer is set, so setFile and setMp3Stream apply it to the next
		// song.
		this.volume = volume;
		if (currentRenderer == null) return;
		currentRenderer.setVolume(volume);
	}

	/** [0-1] */
	synchronized public void setPositionPercentage (float percentage) throws AudioException {
		if (currentRenderer == null) return;
		currentRenderer.setPositionPercentage(percentage);
	}

	public float getPositionPercentage () {
		// Read once into a local so a concurrent setFile or close cannot null it between the check
		// and the call; the other unsynchronized getters do the same.
		Renderer currentRenderer = this.currentRenderer;
		if (currentRenderer == null) return 0;
		return currentRenderer.getPositionPercentage();
	}

	/** Microseconds */
	synchronized public void setMicrosecondPosition (long microseconds) throws AudioException {
		if (currentRenderer == null) return;
		currentRenderer.setMicrosecondPosition(microseconds);
	}

	/** Microseconds */
	public long getMicrosecondPosition () {
		Renderer currentRenderer = this.currentRenderer;
		if (currentRenderer == null) return 0;
		return currentRenderer.getMicrosecondPosition();
	}

	/** Microseconds */
	public long getDuration () {
		Renderer currentRenderer = this.currentRenderer;
		if (currentRenderer == null) return 0;
		return currentRenderer.getDuration();
	}

	/** Closes all renderers. */
	synchronized public void close () {
		// Drops the reference without clearing the file and closes every renderer, but the list
		// keeps its entries, so isValid stays true.
		currentRenderer = null;
		fadeTime = 0;
		for (Renderer renderer : renderers)
			renderer.close();
	}

	/**
	 * Uses the renderer order left by the last setFile. Clears current playback before, and the
	 * renderer that took the input file after.
	 */
	public void writePcmFile (Loader loader, File inputFile, File outputFile) throws AudioException {
		clearFile();
		// With a null listener, conversion sends no events.
		Renderer renderer = getRenderer(inputFile, null);
		try {
			renderer.writePcmFile(loader, inputFile, outputFile);
		} finally {
			renderer.clearFile();
		}
	}

	public String getRendererName () {
		Renderer currentRenderer = this.currentRenderer;
		if (currentRenderer == null) return "";
		return currentRenderer.toString();
	}

	synchronized public String toString () {
		if (currentRenderer == null) return "Music (none)";
		return "Music (" + currentRenderer + ")";
	}

	static public boolean isQuickTimeAvailable () {
		// Only checks that the class loads; the result is cached, so later calls do not retry.
		if (isQuickTimeAvailable == null) {
			try {
				Class.forName("ixnevel.playback.QuickTimeRenderer");
				isQuickTimeAvailable = true;
			} catch (Throwable ex) {
				isQuickTimeAvailable = false;
			}
		}
		return isQuickTimeAvailable;
	}
}
