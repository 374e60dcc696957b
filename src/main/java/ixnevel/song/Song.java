/*
 * Groups a song's location, its note file descriptors and its images. Callers fetch the
 * descriptors in lyrics order and pick an image by name, with a random fallback.
 */
package ixnevel.song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class Song {
	private String location;
	private List<NoteFileDescriptor> noteFileDescriptors = new ArrayList();
	private List<SongImage> images = new ArrayList();
	private boolean stream;

	public void setStream (boolean stream) {
		this.stream = stream;
	}

	public boolean isStream () {
		return stream;
	}

	public void setLocation (String location) {
		this.location = location;
	}

	public String getLocation () {
		return location;
	}

	public List<NoteFileDescriptor> getNoteFileDescriptors () {
		// Sorts the stored list in place on every call and returns that same list. Descriptors
		// whose lyrics name is "Lead" go first, and the rest follow by lyrics name.
		Collections.sort(noteFileDescriptors, new Comparator<NoteFileDescriptor>() {
			public int compare (NoteFileDescriptor n1, NoteFileDescriptor n2) {
				if (n1.getLyricsName().equals("Lead")) return -1;
				if (n2.getLyricsName().equals("Lead")) return 1;
				return n1.getLyricsName().compareTo(n2.getLyricsName());
			}
		});
		return noteFileDescriptors;
	}

	public List<SongImage> getImages () {
		return images;
	}

	/**
	 * An image matches when its location, without the last extension, ends with preferredName, so
	 * "art/cover.jpg" matches "cover". The first match in list order wins; otherwise a random
	 * image is returned, or null when there are none.
	 */
	public SongImage getImage (String preferredName) {
		if (preferredName == null) throw new IllegalArgumentException("preferredName cannot be null.");

		for (SongImage songImage : images) {
			String file = songImage.getLocation();
			int dotIndex = file.lastIndexOf('.');
			if (dotIndex != -1) file = file.substring(0, dotIndex);
			if (file.endsWith(preferredName)) return songImage;
		}

		return getRandomImage();
	}

	public SongImage getRandomImage () {
		if (images.isEmpty()) return null;
		if (images.size() == 1) return images.get(0);
		return images.get(new Random().nextInt(images.size()));
	}

	/**
	 * Requires location to be set; "music/A - B.mp3" gives "A - B".
	 */
	public String getName () {
		// Trim path and extension.
		String name = location.replace('\\', '/');
		int startIndex = name.lastIndexOf('/');
		if (startIndex != -1) name = name.substring(startIndex + 1);
		int endIndex = name.lastIndexOf('.');
		if (endIndex != -1) name = name.substring(0, endIndex);
		return name;
	}

	public String toString () {
		return getName();
	}
}
