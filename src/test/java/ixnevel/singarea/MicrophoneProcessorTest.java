package ixnevel.singarea;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ixnevel.Microphone;
import ixnevel.MicrophoneDescriptor;
import ixnevel.Player;
import ixnevel.game.GameDriver;
import ixnevel.song.Note;
import ixnevel.song.NoteFile;

/** What MicrophoneProcessor makes of what a microphone hears during a note of value 5 (F). */
public class MicrophoneProcessorTest {
	static float[] frame;
	static Microphone microphone = new Microphone() {
		public void open () {
		}

		public float[] read () {
			return frame;
		}

		public void close () {
		}
	};

	@Test
	public void hitsWithinTheDifficultyAndSmoothsThePitch () throws Exception {
		GameDriver.start();
		MicrophoneDescriptor descriptor = new MicrophoneDescriptor();
		descriptor.setDeviceName("Test Microphone");
		microphone.setDescriptor(descriptor);
		Microphone.getAll().add(microphone);
		try {
			// The detector reads a voice's pitch to a tenth of a note or better.
			Singer singer = singer(Difficulty.Expert);
			for (float note : new float[] {57, 64, 70}) {
				hear(singer, note);
				assertEquals(note, singer.microphoneProcessor.pitchDetector.getNote(), 0.15f);
			}

			// Half way between G flat and G is 1.5 notes off: a miss for Expert (1.25), a hit for Hard (2).
			singer = singer(Difficulty.Expert);
			hear(singer, 66.5f);
			assertEquals(0, singer.score.getHitNotes());
			singer.player.setDifficulty(Difficulty.Hard);
			hear(singer, 66.5f);
			assertEquals(50, singer.score.getHitPercentage());

			// A jump is held to 2 notes from the last pitch, then averaged with the last 5: 7, 5, 5, 5, 5.
			singer = singer(Difficulty.Expert);
			for (int i = 0; i < 4; i++)
				hear(singer, 65);
			hear(singer, 70);
			assertEquals(5.4f, singer.noteArrow.currentNote, 0.3f);
			assertEquals(5, singer.score.getHitNotes());

			// B then C average across the octave, near 11.5 rather than half an octave away (or below 0,
			// where the arrow is not drawn).
			singer = singer(Difficulty.Expert);
			for (int i = 0; i < 4; i++)
				hear(singer, 71);
			hear(singer, 72);
			assertEquals(11.5f, singer.noteArrow.currentNote, 0.5f);
		} finally {
			Microphone.getAll().remove(microphone);
		}
	}

	static Singer singer (Difficulty difficulty) throws Exception {
		NoteFile noteFile = new NoteFile();
		for (int i = 0; i < 2; i++) {
			Note note = new Note();
			note.setPosition(i * 2000000);
			note.setValue(5);
			note.setConnectedToNext(i == 0);
			noteFile.getNotes().add(note);
		}
		SingArea area = GameDriver.call(SingArea::new);
		area.setNoteFile(noteFile);
		Player player = new Player();
		player.setMicrophone(microphone.getDescriptor());
		player.setDifficulty(difficulty);
		return area.addPlayer(player, Player.colors[0]);
	}

	/** The microphone hears a voice-like tone (8 harmonics) of the MIDI note during the note. */
	static void hear (Singer singer, float note) throws Exception {
		double frequency = 440 * Math.pow(2, (note - 69) / 12);
		frame = new float[1024];
		for (int i = 0; i < frame.length; i++)
			for (int h = 1; h <= 8; h++)
				frame[i] += (float)(0.4 * Math.sin(2 * Math.PI * frequency * h * i / 22050) / h);
		singer.microphoneProcessor.update(1000000);
	}
}
