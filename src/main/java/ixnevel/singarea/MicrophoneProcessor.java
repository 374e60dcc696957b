/*
 * Each update reads one microphone frame and turns the detected pitch into a note within one
 * octave. That note is smoothed over recent detections and compared with the song's note at the
 * given time to count hits and misses. The target is interpolated along a curve between a
 * connected note and the one after it. Hit spans go into previousHits as start/end pairs. The
 * smoothed note history in previousNotes is read by NoteArrow.
 */
package ixnevel.singarea;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import ixnevel.Microphone;
import ixnevel.MicrophoneDescriptor;
import ixnevel.PitchDetector;
import ixnevel.song.Note;
import ixnevel.util.Util;

public class MicrophoneProcessor {
	private final Singer singer;
	/**
	 * Flat list of hit spans: each start time is followed by its end time, both appended by
	 * stopCurrentHit.
	 */
	LinkedList<Long> previousHits = new LinkedList();
	/**
	 * -1 while no hit is in progress.
	 */
	long currentHitStart = -1;
	/**
	 * Last eight smoothed notes, newest first; -1 marks frames without a pitch.
	 */
	LinkedList<Float> previousNotes = new LinkedList();

	public PitchDetector pitchDetector = new PitchDetector();

	private MicrophoneDescriptor microphoneDescriptor;
	private Microphone microphone;
	/**
	 * Last five damped detections, newest first, used to hold back octave jumps.
	 */
	private LinkedList<Float> previousDetections = new LinkedList();

	public MicrophoneProcessor (Singer singer) {
		this.singer = singer;
	}

	public void update (long time) throws IOException {
		MicrophoneDescriptor descriptor = singer.player.getMicrophone();
		// Compared by reference, so a new Microphone is fetched only when the descriptor object
		// changes.
		if (microphoneDescriptor != descriptor) {
			microphoneDescriptor = descriptor;
			this.microphone = Microphone.get(descriptor);
		}

		if (this.microphone == null) return;
		float[] frame = this.microphone.read();
		if (frame == null) return; // No frame available.

		// Feed pitchDetector the frame.
		pitchDetector.setThreshold(singer.player.getMicrophone().getThreshold());
		pitchDetector.analyze(frame);
		Difficulty difficulty = singer.player.getDifficulty();
		// Java's % keeps the sign, so an undetected -1 stays -1.
		float note = pitchDetector.getNote() % 12;

		// Smooth a bit to prevent the note from jumping an octave.
		if (note != -1) {
			// Only the newest detected value is used. It is wrapped to within 6 of note, then note
			// is kept within 2 of it. E.g. previous 1, new 10: n wraps to 13, and 13 - 10 = 3, so
			// note becomes 11.
			for (float n : previousDetections) {
				if (n == -1) continue;
				if (n - note > 6) n -= 12;
				if (n - note < -6) n += 12;

				// Ensure note isn't more than 2 away from previous. 
				if (n - note > 2) note = n - 2;
				if (n - note < -2) note = n + 2;
				break;
			}
		}
		previousDetections.addFirst(note);
		if (previousDetections.size() > 5) previousDetections.removeLast();
		
		// Smooth out the note a bit.
		float sum = 0, n = note;
		int count = 0;
		for (float note2 : previousDetections) {
			if (note2 == -1) continue;
			// Values are wrapped around the first detected one, so 11 and 0 average to 11.5
			// instead of 5.5.
			if (n == -1) n = note2;
			if (note2 - n > 6) note2 -= 12;
			if (note2 - n < -6) note2 += 12;
			sum += note2;
			count++;
		}
		// Wrapped values can average below 0, so 12 is added before the octave is taken.
		if (count == 0) note = -1;
		else note = sum / count + 12;
		note = note % 12;

		// Find the current and next note.
		Note currentNote = null, nextNote = null;
		List<Note> notes = singer.singArea.noteFile.getNotes();
		// Picks the first note at or after time. The previous note counts as current only if it is
		// connected to that note and has already started. With no note ahead, currentNote stays
		// null.
		for (int i = 0, size = notes.size(); i < size; i++) {
			nextNote = notes.get(i);
			if (nextNote.getPosition() < time) continue;
			if (i > 0) {
				Note previousNote = notes.get(i - 1);
				if (previousNote.isConnectedToNext() && previousNote.getPosition() <= time) currentNote = previousNote;
			}
			break;
		}

		float noteValue = 0;
		boolean noteHit = false;
		if (currentNote != null) {
			long length = nextNote.getPosition() - currentNote.getPosition();
			// Curve from the current note's value to the next one's, with control points at
			// mid-length, evaluated at the time since the current note began.
			noteValue = Util.getBezierY(0, currentNote.getValue(), length / 2f, currentNote.getValue(), length / 2f, nextNote.getValue(), length,
				nextNote.getValue(), (int)(time - currentNote.getPosition()), 300);
			// Moves the target into the one-octave window that starts at noteShift.
			if (noteValue < singer.singArea.noteShift) noteValue += 12;
			if (noteValue > singer.singArea.noteShift + 12) noteValue -= 12;

			// Check if note is a hit.
			if (note != -1) {
				float diff = Math.abs(note - noteValue);
				// Distance around the 12-step circle, so 11 against 1 gives 2.
				if (diff > 6) diff = 12 - diff;
				if (note != -1 && diff <= difficulty.noteVariance) noteHit = true;
			}

			if (singer.singArea.isScoringEnabled()) {
				if (noteHit) {
					singer.score.addHit();
					// Started a new hit
					if (currentHitStart == -1 && (previousHits.isEmpty() || previousHits.get(previousHits.size() - 1) <= time)) currentHitStart = time;
				} else {
					singer.score.addMiss();
					stopCurrentHit(time);
				}
			}
		}
		singer.noteArrow.setHittingNoteValue(noteHit ? noteValue : null);
		singer.noteArrow.setCurrentNote(note);

		// Stored after setCurrentNote, so the arrow compares the new note only with earlier ones.
		previousNotes.addFirst(note);
		if (previousNotes.size() > 8) previousNotes.removeLast();
	}

	/**
	 * Clears hit spans only; smoothing histories and the score are kept.
	 */
	public void reset () {
		currentHitStart = -1;
		previousHits.clear();
	}
	
	/**
	 * Closes an open hit by appending its start and the given end; with none open the list is
	 * unchanged.
	 */
	public void stopCurrentHit (long time) {
		if (currentHitStart != -1) {
			previousHits.add(currentHitStart);
			previousHits.add(time);
		}
		currentHitStart = -1;
	}
}
