/*
 * Draws a triangular pointer at the bar position for the singer's current note. setCurrentNote
 * reads MicrophoneProcessor's previousNotes to set a slide offset and a tilt toward the trend of
 * recent notes. update fades the slide offset out over time. render combines both, wraps the
 * position into the shown octave, then fills and outlines the shape. A copy of the sing area's
 * first particle emitter is shown at the target note while it is being hit.
 */
package ixnevel.singarea;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.geom.Polygon;
import org.newdawn.slick.geom.Shape;
import org.newdawn.slick.geom.Transform;
import org.newdawn.slick.particles.ConfigurableEmitter;

public class NoteArrow {
	private final Singer singer;

	public Color color;
	/**
	 * -1 means no pitch; render draws nothing for negative values.
	 */
	public volatile float currentNote = -1;
	private float arrowSlidePercentage = 0;
	private float arrowRotateNoteCount, arrowSlideNoteCount;
	private Polygon arrowTriangle;
	private int arrowSize;
	ConfigurableEmitter arrowBurnEmitter;

	public NoteArrow (Singer singer) {
		this.singer = singer;
		// A copy, so this arrow's emitter can be moved and toggled on its own.
		arrowBurnEmitter = ((ConfigurableEmitter)singer.singArea.particles.getEmitter(0)).duplicate();
		singer.singArea.particles.addEmitter(arrowBurnEmitter);
		arrowBurnEmitter.setEnabled(false);
	}
	
	public void setHittingNoteValue (Float noteValue) {
		arrowBurnEmitter.setEnabled(noteValue != null);
		if (noteValue != null) arrowBurnEmitter.setPosition(singer.singArea.barX, singer.singArea.getNoteY(noteValue));
	}

	public void setCurrentNote (float note) {
		currentNote = note;
		if (note == -1) return;
		
		for (float n : singer.microphoneProcessor.previousNotes) {
			if (n == -1) continue;
			if (n - note > 6) n -= 12;
			if (n - note < -6) n += 12;
			// Offset from the newest earlier detected note, wrap-adjusted, limited to at most 1;
			// applied fully at percentage 1 and fading to 0.
			arrowSlideNoteCount = Math.min(1, n - note);
			arrowSlidePercentage = 1;
			break;
		}
		
		// Calculate arrow rotation based on previous notes.
		float slope = -note, n = -1;
		for (float note2 : singer.microphoneProcessor.previousNotes) {
			if (note2 == -1) continue;
			if (note2 - note > 6) note2 -= 12;
			if (note2 - note < -6) note2 += 12;
			slope += note2;
			n++;
		}
		if (n == 0) slope = note;
		else slope = slope / n % 12;
		if (slope - note > 6) slope -= 12;
		if (slope - note < -6) slope += 12;

		// Number of note steps render adds to find the row the arrow tilts toward.
		arrowRotateNoteCount = note - slope;
	}

	public void update (int delta) {
		if (arrowSlidePercentage > 0) {
			// Linear fade; a full offset is gone after about 46 delta units.
			arrowSlidePercentage -= delta * 0.021533202f;
			if (arrowSlidePercentage < 0) arrowSlidePercentage = 0;
		}
	}

	public void render (Graphics g) {
		if (currentNote < 0) return;

		int arrowSize = Math.round(singer.singArea.noteHeight * 1.5f);
		if (this.arrowSize != arrowSize) {
			// Triangle with its tip at the origin pointing right, arrowSize long and about
			// arrowSize tall.
			arrowTriangle = new Polygon();
			arrowTriangle.addPoint(-arrowSize, -arrowSize / 2);
			arrowTriangle.addPoint(0, 0);
			arrowTriangle.addPoint(-arrowSize, arrowSize / 2);
		}

		// Slide offset scaled by the fading percentage, then wrapped into 0 to 12.
		float arrowNote = currentNote + arrowSlideNoteCount * arrowSlidePercentage;
		arrowNote = arrowNote % 12;
		if (arrowNote < 0) arrowNote += 12;
		if (arrowNote >= 12) arrowNote -= 12;

		int x = singer.singArea.barX;
		int y = singer.singArea.getNoteY(arrowNote);
		Shape arrowTriangle = this.arrowTriangle;

		if (arrowRotateNoteCount != 0) {
			arrowNote += arrowRotateNoteCount;
			int arrowRotateY = singer.singArea.getNoteY(arrowNote);

			// Rotate the arrow.
			double diff = Math.atan2(x, y) - Math.atan2(x, arrowRotateY);
			diff *= 1.8; // Make the angle difference a bit more extreme.
			diff = Math.max(Math.min(diff, Math.PI / 3), -Math.PI / 3); // PI/3 = 60deg. Don't rotate more.

			// Put back at the origin before rotating, since the transform turns points around the
			// origin.
			arrowTriangle.setLocation(0, 0);
			arrowTriangle = arrowTriangle.transform(Transform.createRotateTransform((float)diff));
		}

		// Shift the arrow location into bounds.
		int minY = singer.singArea.getNoteY(12 + singer.singArea.noteShift);
		int maxY = singer.singArea.getNoteY(0 + singer.singArea.noteShift);
		int shift = maxY - minY;
		if (y > maxY) y -= shift;
		if (y < minY) y += shift;
		arrowTriangle.setLocation(x, y);

		// Draw the arrow.
		g.setColor(color);
		g.fill(arrowTriangle);

		g.setColor(Color.white);
		g.setLineWidth(1);
		g.setAntiAlias(true);
		g.draw(arrowTriangle);
		g.setAntiAlias(false);
	}
}
