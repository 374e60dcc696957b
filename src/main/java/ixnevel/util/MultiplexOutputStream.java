/*
 * Passes every byte written, and every flush and close, to each wrapped stream in array order.
 */
package ixnevel.util;

import java.io.IOException;
import java.io.OutputStream;

public class MultiplexOutputStream extends OutputStream {
	private final OutputStream[] streams;

	public MultiplexOutputStream (OutputStream... streams) {
		if (streams == null) throw new IllegalArgumentException("streams cannot be null.");
		this.streams = streams;
	}

	/**
	 * A stream that throws ends the loop, so the streams after it in the array miss that call. The
	 * same holds for flush and close.
	 */
	public void write (int b) throws IOException {
		for (int i = 0; i < streams.length; i++)
			streams[i].write(b);
	}

	public void write (byte[] b, int off, int len) throws IOException {
		for (int i = 0; i < streams.length; i++)
			streams[i].write(b, off, len);
	}

	public void flush () throws IOException {
		for (int i = 0; i < streams.length; i++)
			streams[i].flush();
	}

	public void close () throws IOException {
		for (int i = 0; i < streams.length; i++)
			streams[i].close();
	}
}
