/*
 * Builds a new NoteFile named "Lead" on each call to load, in one pass: 36 notes, then 32 word
 * markers, then the text, and updateWords last. The notes form four phrases of eight words. Each
 * word lasts 0.4 s, and each phrase starts 5.2 s after the one before. The markers repeat every
 * note position except the four closing ones, so the nth marker pairs with the nth word of the
 * text.
 */
package ixnevel.trial;

import java.util.TreeSet;

import ixnevel.song.Note;
import ixnevel.song.NoteFile;

/**
 * Builds the "Lead" note file in code: a short placeholder of 4 phrases with invented words, not
 * the song's real lyrics.
 */
public class MoOt_DancingNowhere {
	public static NoteFile load () {
		NoteFile noteFile = new NoteFile();
		noteFile.setName("Lead");

		// Each phrase has one note per word, then a closing note that ends the last word and is
		// not connected to the next. Positions are in microseconds.
		Note note;

		// First phrase: one word every 400000 µs (0.4 s) from 12.0 s, so the eighth word starts at
		// 12.0 + 7 × 0.4 = 14.8 s.
		note = new Note();
		note.setPosition(12000000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(12400000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(12800000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(13200000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(13600000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(14000000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(14400000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(14800000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Closing note at 15.2 s gives the last word the same 0.4 s as the others. It repeats the
		// previous value 7.0, is not connected and has no marker. All four closing notes follow
		// this pattern.
		note = new Note();
		note.setPosition(15200000);
		note.setValue(7.0f);
		note.setConnectedToNext(false);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Second phrase starts 2.0 s after the closing note at 15.2 s, 5.2 s after the first
		// phrase; its values climb 4, 5, 7, 9 twice.
		note = new Note();
		note.setPosition(17200000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(17600000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(18000000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(18400000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(18800000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(19200000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(19600000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(20000000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(20400000);
		note.setValue(9.0f);
		note.setConnectedToNext(false);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Third phrase at 22.4 s. Across this file the values come only from 4, 5, 7, 9 and 11.
		note = new Note();
		note.setPosition(22400000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(22800000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(23200000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(23600000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(24000000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(24400000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(24800000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(25200000);
		note.setValue(11.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(25600000);
		note.setValue(11.0f);
		note.setConnectedToNext(false);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Fourth phrase at 27.6 s begins on 11.0, the value the third phrase closed on.
		note = new Note();
		note.setPosition(27600000);
		note.setValue(11.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(28000000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(28400000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(28800000);
		note.setValue(9.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(29200000);
		note.setValue(7.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(29600000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(30000000);
		note.setValue(4.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		note = new Note();
		note.setPosition(30400000);
		note.setValue(5.0f);
		note.setConnectedToNext(true);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// Final closing note at 30.8 s ends the word begun at 30.4 s; no note follows.
		note = new Note();
		note.setPosition(30800000);
		note.setValue(5.0f);
		note.setConnectedToNext(false);
		note.setType(Note.Type.regular);
		noteFile.getNotes().add(note);

		// One marker at the start of each word, in the order of the words in the text.
		TreeSet<Long> words = new TreeSet<>();
		// The l suffix makes a long literal that boxes to the set's Long; an int literal would not
		// compile. The TreeSet keeps values sorted and drops repeats.
		words.add(12000000l);
		words.add(12400000l);
		words.add(12800000l);
		words.add(13200000l);
		words.add(13600000l);
		words.add(14000000l);
		words.add(14400000l);
		words.add(14800000l);
		// Markers jump from 14.8 s to 17.2 s, skipping the closing note at 15.2 s, as they also do
		// before 22.4 s and 27.6 s.
		words.add(17200000l);
		words.add(17600000l);
		words.add(18000000l);
		words.add(18400000l);
		words.add(18800000l);
		words.add(19200000l);
		words.add(19600000l);
		words.add(20000000l);
		words.add(22400000l);
		words.add(22800000l);
		words.add(23200000l);
		words.add(23600000l);
		words.add(24000000l);
		words.add(24400000l);
		words.add(24800000l);
		words.add(25200000l);
		words.add(27600000l);
		words.add(28000000l);
		words.add(28400000l);
		words.add(28800000l);
		words.add(29200000l);
		words.add(29600000l);
		words.add(30000000l);
		words.add(30400000l);
		// 32 markers in all, eight per phrase, one per space-separated token of the text.
		noteFile.setWordMarkers(words);

		// The 32 tokens match the markers in order, with two spaces at each phrase boundary.
		// "left," keeps its comma as one token, and "Place- hold- er" is three tokens.
		noteFile.setText("Hold the line and keep the beat now  Step to the left, step to the right  Place- hold- er words are sung right here  Oh oh oh oh oh oh oh oh");
		noteFile.updateWords();
		// Nothing is cached; every call returns a newly built NoteFile.
		return noteFile;
	}
}
