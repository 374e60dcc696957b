package ixnevel.util;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/**
 * Collects what is written and hands each whole line, without its line break, to write(String).
 */
abstract public class LineOutputStream extends OutputStream {
	private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public synchronized void write (int b) {
		if (b == '\n') {
			String line = buffer.toString();
			buffer.reset();
			if (line.endsWith("\r")) line = line.substring(0, line.length() - 1);
			write(line);
		} else
			buffer.write(b);
	}

	abstract public void write (String line);
}
