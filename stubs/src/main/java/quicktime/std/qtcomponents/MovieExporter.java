// Stand-in for QuickTime for Java's quicktime.std.qtcomponents.MovieExporter, with only what
// IxneVel calls. It exports a movie's audio as WAV (the 'WAVE' exporter) through javax.sound.
package quicktime.std.qtcomponents;

import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import quicktime.QTException;
import quicktime.std.movies.Movie;

public class MovieExporter {
	static private final int wave = 1463899717; // 'WAVE'

	public MovieExporter (int subType) throws QTException {
		if (subType != wave) throw new QTException("Unsupported exporter: " + subType);
	}

	/** Writes the whole audio of the movie; the track, start and duration are not used. */
	public void toFile (File file, Movie movie, Object track, int startTime, int duration) throws QTException {
		try {
			AudioInputStream input = AudioSystem.getAudioInputStream(movie.getFile());
			try {
				AudioSystem.write(input, AudioFileFormat.Type.WAVE, file);
			} finally {
				input.close();
			}
		} catch (Exception ex) {
			throw new QTException("Unable to export movie: " + file, ex);
		}
	}

	public void disposeQTObject () {
	}
}
