/*
 * Adds to NoteFile the regex patterns, the header values for tempo, gap and relative mode, and the
 * conversions for beats and octaves.
 */
package ixnevel.song;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public class UltraStarNoteFile extends NoteFile {
	/**
	 * Captures a marker of ':', '*' or 'F', then three integers, the first and third of which may
	 * be negative, then all remaining text.
	 */
	private static final Pattern noteEntryPattern = Pattern.compile("([:*F]) +(-?\\d+) +(\\d+) +(-?\\d+)(.*)");
	private static final Pattern lineBreakPattern = Pattern.compile("- ?\\d+ (\\d+)");

	private float bpm = -1, gap = -1;
	private boolean relative;

	public void load (File file) throws IOException {
		super.load(file);
	}

	/**
	 * Rounds, then divides by 12 with truncation, so 25.4 gives 2 and -5 gives 0.
	 */
	private int getOctave (Note note) {
		return Math.round(note.getValue()) / 12;
	}

	private void setHeader (String name, String value) {
		name = name.toLowerCase();

		if (name.equalsIgnoreCase("bpm")) {
			bpm = Float.parseFloat(value.replace(',', '.'));

		} else if (name.equalsIgnoreCase("gap")) {
			gap = Float.parseFloat(value.replace(',', '.'));

		} else if (name.equalsIgnoreCase("relative")) {
			relative = value.trim().equalsIgnoreCase("yes");
		}
	}

	/**
	 * With bpm 120, beat 8 gives 8 / 120 / 4 * 60 * 1000000 = 1000000.
	 */
	private long beatToMicrosecond (int beat) {
		// A beat is a quarter of a bpm beat; converts it to microseconds.
		return Math.round(beat / bpm / 4 * 60 * 1000000);
	}
}
