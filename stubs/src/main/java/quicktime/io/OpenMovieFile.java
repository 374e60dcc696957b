// Stand-in for QuickTime for Java's quicktime.io.OpenMovieFile, with only what IxneVel calls. It
// only remembers the file; Movie.fromFile reads it.
package quicktime.io;

import quicktime.QTException;

public class OpenMovieFile {
	private final QTFile file;

	private OpenMovieFile (QTFile file) {
		this.file = file;
	}

	static public OpenMovieFile asRead (QTFile file) throws QTException {
		if (!file.isFile()) throw new QTException("File not found: " + file);
		return new OpenMovieFile(file);
	}

	public QTFile getFile () {
		return file;
	}

	public void close () {
	}
}
