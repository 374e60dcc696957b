/*
 * Builds a new NoteFile named "Lead" on each call to load. It is filled in one straight pass: 36
 * notes first, then 32 word markers, then the text, and updateWords last. The notes form four
 * phrases of eight words. Each word lasts 0.4 s, and phrase starts are 5.2 s apart. The markers
 * repeat every note position except the four closing ones, so the nth marker pairs with the nth
 * word of the text.
 */
package ixnevel.trial;

import java.util.TreeSet;

import ixnevel.song.Note;
import ixnevel.song.NoteFile;

/**
 * Builds the "Lead" note file in code: a short placeholder of 4 phrases with invented words, not
 * the song's real lyrics.
 */
public class Jemex_Square1 {
	public static NoteFile load () {
		NoteFile noteFile = new NoteFile();
		noteFile.setName("Lead");

		// Each phrase has one note per word, then a closing note that ends the last word and is
		// not connected to the next. Positions are in microseconds.
		Note note;

		// First phrase: one word every 400000 µs (0.4 s) from 10.0 s, so the eighth word starts at
		// 10.0 + 7 × 0.4 = 12.8 s.
		note = new Note();
		note.setPosition(10000000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(10400000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(10800000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(11200000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(11600000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(12000000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(12400000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(12800000);
		note.setValue(2.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Closing note at 13.2 s, 0.4 s after the last word starts, so that word is as long as the
		// others. It repeats the previous value 2.0, is not connected and gets no marker. Every
		// closing note in this method follows this pattern.
		note = new Note();
		note.setPosition(13200000);
		note.setValue(2.0f);
		note.setConnectedToNext(false);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Second phrase starts 2.0 s after the closing note at 13.2 s, which is 5.2 s after the
		// first phrase began; later phrases keep that 5.2 s step.
		note = new Note();
		note.setPosition(15200000);
		note.setValue(2.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(15600000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(16000000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(16400000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(16800000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(17200000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(17600000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(18000000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(18400000);
		note.setValue(5.0f);
		note.setConnectedToNext(false);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Third phrase at 20.4 s climbs every step from 0.0 to 12.0. All values in this file come
		// only from 0, 2, 4, 5, 7, 9, 11 and 12.
		note = new Note();
		note.setPosition(20400000);
		note.setValue(0.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(20800000);
		note.setValue(2.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(21200000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(21600000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(22000000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(22400000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(22800000);
		note.setValue(11.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(23200000);
		note.setValue(12.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(23600000);
		note.setValue(12.0f);
		note.setConnectedToNext(false);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Fourth phrase at 25.6 s runs the third phrase's values in reverse, from 12.0 down to
		// 0.0.
		note = new Note();
		note.setPosition(25600000);
		note.setValue(12.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(26000000);
		note.setValue(11.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(26400000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(26800000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(27200000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(27600000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(28000000);
		note.setValue(2.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(28400000);
		note.setValue(0.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Final closing note at 28.8 s ends the word that began at 28.4 s; no note follows it.
		note = new Note();
		note.setPosition(28800000);
		note.setValue(0.0f);
		note.setConnectedToNext(false);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// One marker at the start of each word, in the order of the words in the text.
		TreeSet<Long> words = new TreeSet<>();
		// The l suffix makes each literal a long, which boxes to the set's Long; a plain int
		// literal would not compile here. The TreeSet sorts by value, so a repeated position would
		// be kept once.
		words.add(10000000l);
		words.add(10400000l);
		words.add(10800000l);
		words.add(11200000l);
		words.add(11600000l);
		words.add(12000000l);
		words.add(12400000l);
		words.add(12800000l);
		// Markers jump from 12.8 s to 15.2 s, skipping the closing note at 13.2 s; the same
		// happens before 20.4 s and 25.6 s.
		words.add(15200000l);
		words.add(15600000l);
		words.add(16000000l);
		words.add(16400000l);
		words.add(16800000l);
		words.add(17200000l);
		words.add(17600000l);
		words.add(18000000l);
		words.add(20400000l);
		words.add(20800000l);
		words.add(21200000l);
		words.add(21600000l);
		words.add(22000000l);
		words.add(22400000l);
		words.add(22800000l);
		words.add(23200000l);
		words.add(25600000l);
		words.add(26000000l);
		words.add(26400000l);
		words.add(26800000l);
		words.add(27200000l);
		words.add(27600000l);
		words.add(28000000l);
		words.add(28400000l);
		// 32 markers in all, eight per phrase, one for each space-separated token of the text
		// below.
		noteFile.setWordMarkers(words);

		// Its 32 tokens match the markers in order. Two spaces stand at each phrase boundary, and
		// a hyphenated syllable such as "a-" in "a- long" is a token of its own.
		noteFile.setText("Here the words will come in a while  Sing a- long on ev- ery note now  One two three four five six sev- en  La la la la la la la la");
		noteFile.updateWords();
		// Nothing is cached; each call builds and returns a separate NoteFile.
		return noteFile;
	}
}
