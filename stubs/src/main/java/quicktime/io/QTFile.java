// Stand-in for QuickTime for Java's quicktime.io.QTFile, with only what IxneVel calls: a File.
package quicktime.io;

import java.io.File;

public class QTFile extends File {
	public QTFile (File file) {
		super(file.getPath());
	}
}
