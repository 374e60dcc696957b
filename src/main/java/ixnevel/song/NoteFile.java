/*
 * Holds a song's notes, its lyric text and a sorted set of word-marker times, and builds a
 * time-to-word map from the text and the markers. The map is rebuilt only by updateWords, so a
 * caller that changes the text or the markers must call it before reading getWords.
 */
package ixnevel.song;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

public class NoteFile {
	private static final int version = 13;

	private String name;
	private final List<Note> notes = new ArrayList(512);
	private String text = "";

	/**
	 * A sorted set, so updateWords visits the marker times in ascending order.
	 */
	private TreeSet<Long> wordMarkers = new TreeSet();
	private final TreeMap<Long, String> words = new TreeMap();

	private float noteShift;

	private File file;

	public List<Note> getNotes () {
		return notes;
	}

	public TreeSet<Long> getWordMarkers () {
		return wordMarkers;
	}

	public void setWordMarkers (TreeSet<Long> wordMarkers) {
		this.wordMarkers = wordMarkers;
	}

	public String getText () {
		return text;
	}

	public void setText (String text) {
		if (text == null) throw new IllegalArgumentException("text cannot be null.");
		this.text = text;
	}

	/**
	 * Pairs the n-th marker in time order with the n-th word of the text. Markers beyond the last
	 * word map to an empty string, and surplus words are ignored.
	 */
	public void updateWords () {
		words.clear();
		String normalized = text.replace("\r\n", "\n").replace('\r', '\n').replace('\n', ' ');
		// Runs of spaces count as one separator, but a leading space yields an empty first word
		// and shifts every pairing by one: " a b" gives "", "a", "b".
		String[] splitText = normalized.split(" +");
		int i = 0;
		for (long time : wordMarkers) {
			String word = "";
			if (i < splitText.length) word = splitText[i];
			i++;

			// A marked word that spans more than one word is joined with '_'.
			word = word.replace('_', ' ');
			words.put(time, word);
		}
	}

	public TreeMap<Long, String> getWords () {
		return words;
	}

	public void load (File file) throws IOException {
		throw new UnsupportedOperationException("The IxneVel trial version does not support this action.");
	}

	/**
	 * Saves to the remembered file field, and throws IllegalStateException when that field is
	 * null.
	 */
	public void save () throws IOException {
		if (file == null) throw new IllegalStateException("Note file was not loaded from a file.");
		save(file);
	}

	public void save (File file) throws IOException {
		throw new UnsupportedOperationException("The IxneVel trial version does not support this action.");
	}

	public String getName () {
		return name;
	}

	public void setName (String name) {
		this.name = name;
	}

	public float getNoteShift () {
		return noteShift;
	}

	public void setNoteShift (float noteShift) {
		this.noteShift = noteShift;
	}

	public String getLyrics () {
		return text;
	}
}
