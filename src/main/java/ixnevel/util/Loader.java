package ixnevel.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Carries cancellation and progress for a long running load. Subclasses may override
 * isCancelled and setPercentageComplete.
 */
public class Loader {
	private volatile boolean cancelled;

	public void cancel () {
		cancelled = true;
	}

	public boolean isCancelled () {
		return cancelled;
	}

	/**
	 * @throws CancelledException if isCancelled returns true.
	 */
	public void throwCancelled () {
		if (isCancelled()) throw new CancelledException();
	}

	public void setPercentageComplete (float percentage) {
	}

	public InputStream wrapInputStream (InputStream input) {
		return wrapInputStream(input, -1);
	}

	/**
	 * Returns a stream that checks for cancellation on every read and, when length is positive,
	 * reports the share of length read so far.
	 */
	public InputStream wrapInputStream (InputStream input, final int length) {
		return new FilterInputStream(input) {
			private long total;

			public int read () throws IOException {
				throwCancelled();
				int b = super.read();
				if (b != -1) progress(1);
				return b;
			}

			public int read (byte[] buffer, int offset, int count) throws IOException {
				throwCancelled();
				int n = super.read(buffer, offset, count);
				if (n > 0) progress(n);
				return n;
			}

			private void progress (int count) {
				total += count;
				if (length > 0) setPercentageComplete(Math.min(1, total / (float)length));
			}
		};
	}

	static public class CancelledException extends RuntimeException {
		public CancelledException () {
			super("Cancelled.");
		}
	}
}
