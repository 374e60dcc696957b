/*
 * Describes a note file by its path and derives the song name and the lyrics name from the file
 * name. Equality and hashing rest only on the location.
 */
package ixnevel.song;

import java.io.IOException;

public class NoteFileDescriptor {
	private String location, songName, lyricsName;

	public String getLocation () {
		return location;
	}

	/**
	 * Strips the directory and the last six characters, then splits on " - ". "dir/A - B - Duet"
	 * plus a six-character extension gives song "A - B" and lyrics "Duet", and a name with two
	 * parts gives lyrics "Lead". Any other shape throws before a field changes.
	 */
	public void setLocation (String location) {
		// Trim path and extension.
		String name = location.replace('\\', '/');
		int startIndex = name.lastIndexOf('/');
		if (startIndex != -1) name = name.substring(startIndex + 1);
		// A file name shorter than six characters makes substring throw
		// StringIndexOutOfBoundsException.
		name = name.substring(0, name.length() - 6); // Remove the extension.

		String[] split = name.split(" - ");
		if (split.length != 2 && split.length != 3)
			throw new IllegalArgumentException("Note file name must be in \"artist - song\" or \"artist - song - type\" format: "
				+ location);

		this.location = location;
		songName = split[0] + " - " + split[1];
		if (split.length == 2)
			lyricsName = "Lead";
		else
			lyricsName = split[2];
	}

	public String getSongName () {
		return songName;
	}

	public String getLyricsName () {
		return lyricsName;
	}

	public int hashCode () {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((location == null) ? 0 : location.hashCode());
		return result;
	}

	public boolean equals (Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		NoteFileDescriptor other = (NoteFileDescriptor)obj;
		if (location == null) {
			if (other.location != null) return false;
		} else if (!location.equals(other.location)) return false;
		return true;
	}

	public String toString () {
		return lyricsName;
	}

	public synchronized NoteFile getNoteFile () throws IOException {
		throw new UnsupportedOperationException("The IxneVel trial version does not support this action.");
	}
}
