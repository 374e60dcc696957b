package ixnevel.playback;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import ixnevel.PitchDetector;
import ixnevel.song.Note;
import ixnevel.song.NoteFile;
import ixnevel.trial.STEEP_LikeThis;

/** Rules that need no display or sound device: the words of note files and pitch detection. */
public class RulesTest {
	@Test
	public void trialSongsHaveAWordPerMarker () throws Exception {
		// The class names TrialScreen derives from its song names.
		for (String name : new String[] {"Madonna_LikeaVirgin", "EricClapton_TearsinHeaven", "GloriaGaynor_IWillSurvive",
			"Jemex_Square1", "JoshWoodward_OnBrevity", "MoOt_DancingNowhere", "STEEP_LikeThis"}) {
			NoteFile noteFile = (NoteFile)Class.forName("ixnevel.trial." + name).getDeclaredMethod("load").invoke(null);
			assertEquals("Lead", noteFile.getName(), name);
			assertEquals(noteFile.getWordMarkers().size(), noteFile.getWords().size(), name);
			assertFalse(noteFile.getWords().containsValue(""), name + " has more markers than words");
			// Singing reads the notes in time order, and the last one ends the last phrase.
			List<Note> notes = noteFile.getNotes();
			for (int i = 1; i < notes.size(); i++)
				assertTrue(notes.get(i - 1).getPosition() < notes.get(i).getPosition(), name);
			assertFalse(notes.get(notes.size() - 1).isConnectedToNext(), name);
		}

		// The i-th marker in time order takes the i-th word of the text.
		TreeMap<Long, String> words = STEEP_LikeThis.load().getWords();
		assertEquals(214, words.size());
		assertEquals("Re-", words.get(14844892l));
		assertEquals("mem-", words.get(15090490l));
		assertEquals("heart", words.get(205237338l));
	}

	@Test
	public void detectsThePitchOfATone () {
		PitchDetector detector = new PitchDetector();
		// A tone with 8 harmonics, like a voice; the detector reads the spacing of the harmonics.
		for (float note : new float[] {45, 60, 69}) {
			double frequency = 440 * Math.pow(2, (note - 69) / 12);
			float[] samples = new float[1024];
			for (int i = 0; i < samples.length; i++)
				for (int h = 1; h <= 8; h++)
					samples[i] += (float)(0.4 * Math.sin(2 * Math.PI * frequency * h * i / 22050) / h);
			assertTrue(detector.analyze(samples));
			assertEquals(note, detector.getNote(), 0.5f);
		}

		// Input below the threshold is no signal.
		assertFalse(detector.analyze(new float[1024]));
		assertEquals(-1, detector.getNote());
	}
}
