/*
 * Static helpers for the program: fitting image sizes, sleeping, file checksums and copies, Bezier
 * sampling, reusable colors, audio byte conversion, an easing curve, cached downloads,
 * event-thread calls, directory removal and a shared thread pool. Most are independent; download
 * copies through writeToFile and checks cancellation on its Loader, and white and black share the
 * one mutable Color behind translucent.
 */
package ixnevel.util;

import java.awt.EventQueue;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.CheckedInputStream;

import org.newdawn.slick.Color;

import ixnevel.IxneVel;

/** General utility methods. */
public class Util {
	/**
	 * Scales the source by overScale and fits it inside maxSize by maxHeight, keeping its aspect
	 * ratio; the longer side is fitted first and the other is refitted if it still overflows. For
	 * 400x300, maxSize 1000, maxHeight 200, overScale 1: width 400 gives height 300, which exceeds
	 * 200, so height becomes 200 and width 200 * 1.333 = 266.
	 */
	public static int[] getScaledSize (int sourceWidth, int sourceHeight, int maxSize, int maxHeight, float overScale) {
		int newWidth, newHeight;
		if (sourceWidth > sourceHeight) {
			newWidth = Math.min((int)(sourceWidth * overScale), maxSize);
			newHeight = (int)(newWidth * ((float)sourceHeight / sourceWidth));
			if (newHeight > maxHeight) {
				newHeight = Math.min((int)(sourceHeight * overScale), maxHeight);
				newWidth = (int)(newHeight * ((float)sourceWidth / sourceHeight));
			}
		} else {
			newHeight = Math.min((int)(sourceHeight * overScale), maxHeight);
			newWidth = (int)(newHeight * ((float)sourceWidth / sourceHeight));
			if (newWidth > maxSize) {
				newWidth = Math.min((int)(sourceWidth * overScale), maxSize);
				newHeight = (int)(newWidth * ((float)sourceHeight / sourceWidth));
			}
		}
		return new int[] {newWidth, newHeight};
	}

	public static void sleep (int milliseconds) {
		try {
			// An interrupt ends the sleep early and is swallowed, so callers cannot tell a full
			// sleep from a cut one.
			Thread.sleep(milliseconds);
		} catch (InterruptedException ignored) {
		}
	}

	public static String getChecksum (String filename) throws IOException {
		if (filename == null) throw new IllegalArgumentException("fileName cannot be null.");

		// Every byte read through the CheckedInputStream updates the digest, so reading to end of
		// file below is what computes the checksum.
		DigestChecksum digest = new DigestChecksum("MD5");
		CheckedInputStream checksumStream = new CheckedInputStream(new FileInputStream(filename), digest);
		BufferedInputStream input = new BufferedInputStream(checksumStream);
		try {
			while (input.read() != -1);
		} finally {
			checksumStream.close();
			input.close();
		}

		return digest.getString();
	}

	/**
	 * Samples a cubic Bezier at iterations + 1 evenly spaced t values. It returns the curve's y at
	 * the first sample whose x is at least targetX, or -1 if none is. Accuracy is limited to steps
	 * of 1 / iterations in t.
	 */
	public static float getBezierY (float controlX0, float controlY0, float controlX1, float controlY1,
			float controlX2, float controlY2, float controlX3, float controlY3, int targetX, float iterations) {
		for (int i = 0; i <= iterations; i++) {
			float t = i / iterations;
			// This is the expanded form of (1-t)^3 X0 + 3t(1-t)^2 X1 + 3t^2(1-t) X2 + t^3 X3; the
			// y expression below uses the same coefficients.
			float x = controlX0 + t * (-controlX0 * 3 + t * (3 * controlX0 - controlX0 * t)) + t
				* (3 * controlX1 + t * (-6 * controlX1 + controlX1 * 3 * t)) + t * t * (controlX2 * 3 - controlX2 * 3 * t)
				+ controlX3 * t * t * t;
			if (x >= targetX) {
				return controlY0 + t * (-controlY0 * 3 + t * (3 * controlY0 - controlY0 * t)) + t
					* (3 * controlY1 + t * (-6 * controlY1 + controlY1 * 3 * t)) + t * t * (controlY2 * 3 - controlY2 * 3 * t)
					+ controlY3 * t * t * t;
			}
		}
		return -1;
	}

	/**
	 * One shared instance: translucent, white and black all overwrite and return it, so a returned
	 * Color keeps its values only until the next such call.
	 */
	private static Color translucent = new Color(1, 1, 1, 1);

	public static Color translucent (float r, float g, float b, float a) {
		translucent.r = r;
		translucent.b = b;
		translucent.g = g;
		translucent.a = a;
		return translucent;
	}

	public static Color white (float a) {
		return translucent(1, 1, 1, a);
	}

	public static Color black (float a) {
		return translucent(0, 0, 0, a);
	}

	public static void writeToFile (InputStream input, File outputFile) throws IOException {
		if (input == null) throw new IllegalArgumentException("input cannot be null.");
		if (outputFile == null) throw new IllegalArgumentException("outputFile cannot be null.");

		// Both streams are closed here, so the caller gives up ownership of input. On any failure
		// the partial file is deleted. An IOException or a RuntimeException, such as a
		// cancellation, is rethrown.
		FileOutputStream output = new FileOutputStream(outputFile);
		try {
			byte[] buffer = new byte[8192];
			while (true) {
				int length = input.read(buffer);
				if (length == -1) break;
				output.write(buffer, 0, length);
			}
		} catch (Throwable ex) {
			outputFile.delete();
			if (ex instanceof IOException) throw (IOException)ex;
			if (ex instanceof RuntimeException) throw (RuntimeException)ex;
		} finally {
			try {
				output.close();
			} catch (Throwable ignored) {
			}
			try {
				input.close();
			} catch (Throwable ignored) {
			}
		}
	}

	public static <T> Ref<T> reference (T value) {
		return new Ref(value);
	}

	static public final class Ref<T> {
		/**
		 * Volatile so a value written by one thread is seen by other threads reading the same Ref.
		 */
		public volatile T value;

		private Ref (T value) {
			if (value == null) throw new IllegalArgumentException("value cannot be null.");
			this.value = value;
		}

		public String toString () {
			return value.toString();
		}
	}

	/**
	 * Reads little-endian signed 16 bit samples: the low byte is masked to 0..255, the high byte
	 * keeps its sign through the shift, and dividing by 32768 gives -1 to just under 1. Stereo
	 * averages left and right. When bit16 is true, a further 2 or 4 bytes are skipped after each
	 * sample.
	 */
	static public void bytesToFloats (byte[] input, boolean mono, boolean bit16, float[] output) {
		for (int i = 0, n = 0; i < output.length; i++) {
			if (mono) {
				output[i] = (float)(input[n++] & 0xFF | input[n++] << 8) / 32768;
			} else {
				output[i] = (float)(input[n++] & 0xFF | input[n++] << 8) / 32768;
				float right = (float)(input[n++] & 0xFF | input[n++] << 8) / 32768;
				output[i] = (output[i] + right) / 2;
			}
			if (bit16) n += mono ? 2 : 4;
		}
	}

	/**
	 * Evaluates 6v^5 - 15v^4 + 10v^3, mapping 0 to 0, 0.5 to 0.5 and 1 to 1 with zero slope at
	 * both ends.
	 */
	static public float fade (float value) {
		return value * value * value * (value * (value * 6 - 15) + 10);
	}

	/**
	 * Returns the file already in the user's downloads folder if present, else fetches it over
	 * HTTP. Any failure deletes the partial file; a cancellation is rethrown as is, anything else
	 * becomes an IOException naming the file and cause.
	 */
	static public String download (String fileName, final Loader loader) throws IOException {
		final File file = new File(IxneVel.getUserFile("downloads/" + fileName));
		if (file.exists()) return file.getAbsolutePath();

		file.getParentFile().mkdirs();
		try {
			URL url = new URL(new URI("http", "songs.example", "/songs/" + fileName, null).toString());
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(16000);
			connection.setReadTimeout(16000);
			InputStream input = loader.wrapInputStream(connection.getInputStream(), connection.getContentLength());
			writeToFile(input, file);
			// Checked after the copy too, in case the cancellation came after the last read.
			loader.throwCancelled();
		} catch (Loader.CancelledException ex) {
			file.delete();
			throw ex;
		} catch (Throwable ex) {
			file.delete();
			throw new IOException("Unable to download file: " + fileName + "\n" + ex.getClass().getSimpleName() + ": "
				+ ex.getMessage());
		}

		return file.getAbsolutePath();
	}

	static public void invokeAndWait (Runnable runnable) throws InterruptedException, InvocationTargetException {
		// EventQueue.invokeAndWait throws an Error when called on the dispatch thread, so the
		// runnable runs directly there instead.
		if (EventQueue.isDispatchThread())
			runnable.run();
		else
			EventQueue.invokeAndWait(runnable);
	}

	/** Recursively deletes a directory. */
	public static boolean deleteDirectory (File directory) {
		// Children go first because File.delete fails on a non-empty directory; the result reports
		// only whether the top directory was deleted.
		if (directory.exists()) {
			File[] files = directory.listFiles();
			for (int i = 0, n = files.length; i < n; i++) {
				if (files[i].isDirectory())
					deleteDirectory(files[i]);
				else
					files[i].delete();
			}
		}
		return (directory.delete());
	}

	static public FileFilter directoryFileFilter = new FileFilter() {
		public boolean accept (File file) {
			if (file.getName().startsWith(".")) return false; // Ignore hidden.
			return file.isDirectory();
		}
	};

	static private int threadCount;
	/**
	 * Tasks wait in an unbounded queue; the daemon threads run one step below normal priority and
	 * never keep the JVM from exiting.
	 */
	static public ThreadPoolExecutor threadPool = new ThreadPoolExecutor(4, 20, 10, TimeUnit.SECONDS,
		new LinkedBlockingQueue(), new ThreadFactory() {
			public Thread newThread (Runnable runnable) {
				threadCount++;
				Thread thread = new Thread(runnable, "Util" + threadCount);
				thread.setPriority(Thread.NORM_PRIORITY - 1);
				thread.setDaemon(true);
				return thread;
			}
		});
}
