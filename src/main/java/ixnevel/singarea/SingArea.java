/*
 * Draws a scrolling singing lane. The note file's notes and words move right to left past a fixed
 * bar placed at barOffset of the width, with each singer's score along the top and note arrows and
 * particle bursts drawn last. setFont must be called before setSize, because setSize reads the
 * font's metrics, and setSize must run before render so that width, noteHeight, viewableTime and
 * the line heights exist. Each update advances the arrows, microphone processors and particles,
 * then re-sorts singers by hit percentage. Hit ranges recorded by each MicrophoneProcessor are
 * painted into an alpha map so that sung stretches of notes show at hitNoteOpacity.
 */
package ixnevel.singarea;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.geom.Path;
import org.newdawn.slick.particles.ConfigurableEmitter;
import org.newdawn.slick.particles.ParticleIO;
import org.newdawn.slick.particles.ParticleSystem;

import ixnevel.Player;
import ixnevel.IxneVel;
import ixnevel.IxneVelException;
import ixnevel.song.Note;
import ixnevel.song.NoteFile;
import ixnevel.util.Util;

public class SingArea {
	/**
	 * Fraction of the width from the left edge where the sing bar sits; render shifts songTime
	 * back by viewableTime * barOffset so that the current song time lands on the bar.
	 */
	public float barOffset = 0.2f;

	public int width, height, barX, top;
	/**
	 * One sixteenth of the height; the note lane is 12 noteHeights tall, split into six bands of
	 * two.
	 */
	public float noteHeight;
	/**
	 * Microseconds of song spanned by the full width, derived from width / pixelsPerSecond; e.g.
	 * 800 px at 300 px/s gives 2666666.
	 */
	public long viewableTime;
	public NoteFile noteFile;
	public float textY, scoreY, noteShift, hitNoteOpacity;
	public Color[] noteLineColors;
	public int[] noteLineHeights;
	public ParticleSystem particles;

	/**
	 * Re-sorted by score on every update, so a singer's index is not stable between frames.
	 */
	private List<Singer> singers = new ArrayList();
	private boolean debug;
	private Color thinLineColor = new Color(124, 169, 169);
	private Color thickLineColor = new Color(211, 252, 255);
	private Color noteTextColor = Color.white;
	private Color sungNoteTextColor = new Color(35, 222, 234);
	/**
	 * Set in setSize when names plus a worst-case "100%" don't fit across the width; getScore then
	 * drops the names.
	 */
	private boolean shortScores, scoringEnabled = true;
	private Image singBarImage;
	private ConfigurableEmitter noteBurnEmitter;
	private float pixelsPerSecond = 300;
	private UnicodeFont font;

	public SingArea () {
		try {
			particles = ParticleIO.loadConfiguredSystem("play/particles-singarea.xml");
			particles.setRemoveCompletedEmitters(true);
			// Emitter 0 stays off; emitter 1 is the burst that drawParticles moves to the bar
			// while any arrow burst is active.
			particles.getEmitter(0).setEnabled(false);
			noteBurnEmitter = (ConfigurableEmitter)particles.getEmitter(1);
			noteBurnEmitter.setEnabled(false);
		} catch (IOException ex) {
			throw new IxneVelException("Unable to load particle system.", ex);
		}
		try {
			singBarImage = new Image("play/singBar.png");
		} catch (SlickException ex) {
			throw new IxneVelException("Error loading image: singBar.png", ex);
		}

		// Five gradient colors, darkest first, with indexes matching noteLineHeights so the widest
		// stroke is drawn darkest and narrower, lighter strokes land on top of it.
		int i = 0;
		noteLineColors = new Color[5];
		noteLineColors[i++] = new Color(1, 70, 127); // lineColor3
		noteLineColors[i++] = new Color(0, 92, 148); // lineColor2
		noteLineColors[i++] = new Color(7, 140, 225); // lineColor1
		noteLineColors[i++] = new Color(153, 208, 250); // lineColorMid
		noteLineColors[i++] = new Color(231, 244, 253); // lineColorLight
	}

	public void setFont (UnicodeFont font) {
		this.font = font;
	}

	public UnicodeFont getFont () {
		return font;
	}

	public void setNoteFile (NoteFile noteFile) {
		this.noteFile = noteFile;
		// Half a note is subtracted so that values sit centered on their row in getNoteY.
		noteShift = noteFile.getNoteShift() - 0.5f;
	}

	public NoteFile getNoteFile () {
		return noteFile;
	}

	public void setSize (int width, int height) {
		// shortScores is only recomputed past this check, so it reflects the singers present when
		// the size last changed.
		if (this.width == width && this.height == height) return;
		this.width = width;
		this.height = height;
		barX = (int)(width * barOffset);
		noteHeight = height / 16f;
		// Two note heights above the bottom, raised by half of the font's glyph height (line
		// height minus leading and descent).
		textY = height - noteHeight * 2 - (font.getLineHeight() - font.getLeading() - font.getDescent()) / 2;
		// Negative, so the scores are drawn one line height above the area's origin.
		scoreY = -IxneVel.lightFont.getLineHeight();

		setPixelsPerSecond(pixelsPerSecond); // Recalculate viewableTime.

		// Determine if scores fit on one line.
		int scoresWidth = barX + 8;
		for (Singer singer : singers) {
			String text = singer.player.getName() + " " + 100 + "%";
			scoresWidth += IxneVel.lightFont.getWidth(text) + 20;
		}
		scoresWidth -= 20;
		shortScores = scoresWidth > width;

		noteLineHeights = new int[5];
		// Each height shrinks by 18% of noteHeight; with noteHeight 30 this gives 30, 24, 19, 13,
		// 8.
		float s = 1, w = 0.18f;
		for (int i = 0; i < noteLineHeights.length; i++, s -= w) {
			noteLineHeights[i] = (int)(noteHeight * s);
		}
	}

	public void setPixelsPerSecond (float pixelsPerSecond) {
		this.pixelsPerSecond = pixelsPerSecond;
		// Width in pixels divided by pixels per second gives seconds, and multiplying by 1000000
		// gives microseconds; a zero width gives 0.
		viewableTime = (long)(width / pixelsPerSecond * 1000000);
	}

	public long getViewableTime () {
		return viewableTime;
	}

	public List<Singer> getSingers () {
		return singers;
	}

	public Singer addPlayer (Player player, Color color) {
		Singer singer = new Singer(this, player);
		singer.setColor(color);
		singers.add(singer);
		return singer;
	}

	public void render (long songTime, Graphics g) {
		// Draw background.
		g.setColor(Util.black(0.3f));
		// The lighter header covers the 12-noteHeight lane plus 4 px; the area below it is darker.
		float headerHeight = 4 + noteHeight * 2 * 6;
		g.fillRect(0, 0, width, headerHeight);
		g.setColor(Util.black(0.45f));
		g.fillRect(0, headerHeight, width, height - headerHeight);

		// Particles use the unshifted time; songTime becomes the time at the left edge, e.g.
		// 2666666 * 0.2 = 533333 µs earlier.
		long particleTime = songTime;
		songTime -= (long)(viewableTime * barOffset);

		// Draw horizontal lines.
		g.setLineWidth(1);
		g.setColor(thinLineColor);
		// Five thin lines two note heights apart split the lane into six bands, offset 2 px below
		// the thick top line.
		for (int i = 1; i < 6; i++) {
			int y = 2 + (int)(i * (noteHeight * 2));
			g.drawLine(0, y, width, y);
		}

		drawScores(songTime, g);

		drawDefaultNotes(songTime, g, noteFile.getNotes());

		drawWords(songTime, g, noteFile.getWords());

		// The bar starts one image width left of barX and is stretched to this width and to the
		// lane height plus 2.
		float w = height * 0.061904762f; // Width of the bar graphic.
		g.translate(barX - singBarImage.getWidth(), 2);
		g.drawImage(singBarImage, 0, 0, w, noteHeight * 12 + 2, 0, 0, singBarImage.getWidth(), singBarImage.getHeight());
		g.translate(-(barX - singBarImage.getWidth()), -2);

		// Draw horizontal lines.
		g.setLineWidth(3);
		g.setColor(thickLineColor);
		g.drawLine(0, 0, width, 0);
		int y = (int)(6 * (noteHeight * 2)) + 4;
		g.drawLine(0, y, width, y);

		drawParticles(g, particleTime);

		// Singers are sorted from high to low score, so the leader's arrow is drawn last and ends
		// up on top.
		for (int i = singers.size() - 1; i >= 0; i--) // Arrows for one Singer are drawn on top of arrows for other Singers.
			singers.get(i).noteArrow.render(g);
	}

	protected void drawParticles (Graphics g, long songTime) {
		// Enabled only for the first singer in list order whose arrow burst is active, and placed
		// on the bar at that arrow's y.
		noteBurnEmitter.setEnabled(false);
		for (Singer singer : singers) {
			if (singer.noteArrow.arrowBurnEmitter.isEnabled()) {
				noteBurnEmitter.setEnabled(true);
				noteBurnEmitter.setPosition(barX, singer.noteArrow.arrowBurnEmitter.getY());
				break;
			}
		}
		particles.render();
	}

	protected void drawScores (long songTime, Graphics g) {
		g.setFont(IxneVel.lightFont);
		// Scores run left to right from just right of the bar, each advanced by its text width
		// plus 20, matching the estimate in setSize.
		int scoresX = barX + 8;
		for (Singer singer : singers) {
			g.setColor(singer.noteArrow.color);
			String text = getScore(singer);
			g.drawString(text, scoresX, scoreY);
			scoresX += IxneVel.lightFont.getWidth(text) + 20;
		}
	}

	/** Returns a string containing the scores of a singer. */
	public String getScore (Singer singer) {
		String text;
		if (shortScores) {
			text = singer.score.getHitPercentage() + "%";
		} else
			text = singer.player.getName() + " " + singer.score.getHitPercentage() + "%";
		return text;
	}

	protected void drawDefaultNotes (long songTime, Graphics g, List<Note> notes) {
		drawNotes(songTime, g, notes, true, false);
	}

	/** @param songTime The time that notes will be drawn at the left edge of the pane.
	 * @param straight If true, note lines will be straight, else curved. */
	public void drawNotes (long songTime, Graphics g, List<Note> allNotes, boolean fade, boolean straight) {
		Color oldColor = g.getColor();

		int indexMin = 0, indexMax, size = allNotes.size();

		// Find the first note that could possibly be visible.
		for (; indexMin < size; indexMin++) {
			if (allNotes.get(indexMin).getPosition() < songTime) continue;
			if (indexMin > 0 && allNotes.get(indexMin - 1).isConnectedToNext()) indexMin--;
			break;
		}

		// Find the last note that could possibly be visible.
		indexMax = indexMin;
		// Stops at the first note past the right edge and keeps it, so lines leaving the right
		// edge are drawn; under the stated connection condition it extends by one more note.
		for (long time = songTime + viewableTime; indexMax < size; indexMax++) {
			Note note = allNotes.get(indexMax);
			if (note.getPosition() <= time) continue;
			if (indexMax > 0 && note.isConnectedToNext() && !allNotes.get(indexMax - 1).isConnectedToNext() && indexMax < size - 1) indexMax++;
			break;
		}
		if (indexMax >= size) indexMax = size - 1;

		// At least two notes are needed; a single note in range draws nothing.
		if (indexMax > indexMin) {
			// Clip to the lane so the wrapped copies drawn by the private drawNotes don't spill
			// outside it.
			g.setWorldClip(0, 2, width, (int)Math.ceil(noteHeight * 12));

			// The alpha map is filled fully opaque, then hit ranges are painted at hitNoteOpacity;
			// notes drawn in MODE_ALPHA_BLEND then take their alpha from this map.
			if (fade) {
				g.clearAlphaMap();
				g.setDrawMode(Graphics.MODE_ALPHA_MAP);

				g.setColor(Util.white(1));
				g.fillRect(0, 0, width, height);
				g.setColor(Util.white(hitNoteOpacity));
				int songX = (int)(width * (songTime / (float)viewableTime)); // X position of the start of the song.
				for (Singer singer : singers) {
					MicrophoneProcessor processor = singer.microphoneProcessor;
					// previousHits holds start and end times in alternating slots, so i steps by
					// two; x is width * time / viewableTime minus songX.
					for (int i = 0, n = processor.previousHits.size(); i < n; i += 2) {
						long endTime = processor.previousHits.get(i + 1);
						if (endTime >= songTime) {
							long startTime = processor.previousHits.get(i);
							int startX = (int)(width * (startTime / (float)viewableTime)) - songX;
							int endX = (int)(width * (endTime / (float)viewableTime)) - songX;
							g.fillRect(startX, 0, endX - startX, height);
						}
					}
					if (processor.currentHitStart != -1) {
						if (isScoringEnabled()) {
							int startX = (int)(width * (processor.currentHitStart / (float)viewableTime)) - songX;
							// A hit in progress runs up to the bar, because the bar marks the
							// current time.
							int endX = barX;
							g.fillRect(startX, 0, endX - startX, height);

						} else // Since scoring is disabled, don't record hits anymore.
							processor.stopCurrentHit(songTime + (long)(viewableTime * barOffset));
					}
				}

				g.setDrawMode(Graphics.MODE_ALPHA_BLEND);
			}

			g.setColor(oldColor);
			drawNotes(g, songTime, allNotes, indexMin, indexMax, straight ? LineType.straight : LineType.gradientBezier);

			if (fade) g.setDrawMode(Graphics.MODE_NORMAL);

			g.clearWorldClip();
		}
	}

	private enum LineType {
		gradientBezier, solidBezier, straight
	}

	/**
	 * Builds one Path per connected run of notes. Straight lines use lineTo; curves use a cubic
	 * with both control points at the midpoint x, the first at the previous y and the second at
	 * the new y, giving an S shape in 10 segments. minY and maxY track the run's extent, and a run
	 * ends at an unconnected note or at endIndex.
	 */
	private void drawNotes (Graphics g, float songTime, List<Note> notes, int startIndex, int endIndex, LineType lineType) {
		Path notePath = null;
		float minY = 0, maxY = 0;
		int songX = (int)(width * (songTime / viewableTime)); // X position of the start of the song.

		// Draw notes at increasing start positions while connected to the previous note.
		int lastNoteX = -1, lastNoteY = -1;
		boolean lastConnectedToNext = false;
		for (int i = startIndex; i <= endIndex; i++) {
			Note note = notes.get(i);

			// Determine x and y of note.
			int noteX = (int)(width * (note.getPosition() / (float)viewableTime)) - songX;
			int noteY = getNoteY(note.getValue());

			drawNote(note, noteX, noteY);

			if (lastConnectedToNext) {
				if (lineType == LineType.straight)
					notePath.lineTo(noteX, noteY);
				else {
					int x = lastNoteX + (noteX - lastNoteX) / 2;
					notePath.curveTo(noteX, noteY, x, lastNoteY, x, noteY, 10);
				}
				minY = Math.min(noteY, minY);
				maxY = Math.max(noteY, maxY);

			} else {
				if (notePath == null)
					notePath = new Path(noteX, noteY);
				else
					notePath.setLocation(noteX, noteY);
				minY = noteY;
				maxY = noteY;
			}

			lastNoteX = noteX;
			lastNoteY = noteY;
			lastConnectedToNext = note.isConnectedToNext();

			// Draw the notes lines.
			if (lastConnectedToNext && i != endIndex) continue;

			if (notePath.getPointCount() >= 2) {

				drawNoteLines(g, notePath, lineType);
				float defaultY = notePath.getY();

				// Redraw top notes.
				if (minY < 2) {
					float diff = 12 * noteHeight;
					notePath.setY(defaultY + diff);
					drawNoteLines(g, notePath, lineType); // Redraw.

					// Redraw bottom notes.
					if (minY + diff < 2) {
						notePath.setY(defaultY + diff + diff);
						drawNoteLines(g, notePath, lineType);
					}
				}

				// Redraw bottom notes.
				if (maxY > 12 * noteHeight + 2) {
					float diff = 12 * noteHeight + 2;
					notePath.setY(defaultY - diff);
					drawNoteLines(g, notePath, lineType); // Redraw.

					// Redraw top notes.
					if (maxY - diff > 12 * noteHeight + 2) {
						notePath.setY(defaultY - diff - diff);
						drawNoteLines(g, notePath, lineType);
					}
				}
			}

			// Cleared so the next note starts a new Path.
			notePath = null;
		}
	}

	private void drawNoteLines (Graphics g, Path path, LineType lineType) {
		switch (lineType) {
		case solidBezier:
			g.setLineWidth(noteHeight);
			g.draw(path);
			break;
		case gradientBezier:
			for (int i = 0; i < noteLineColors.length; i++) {
				g.setLineWidth(noteLineHeights[i]);
				g.setColor(noteLineColors[i]);
				g.draw(path);
			}
			break;
		case straight:
			g.setLineWidth(2);
			g.draw(path);
			break;
		}
	}

	public int getNoteY (float noteValue) {
		// A value of 12 + noteShift maps to y 3, and each lower value moves down one noteHeight;
		// e.g. with noteHeight 30, noteShift -0.5 and value 6 the result is 3 + 165 = 168.
		return 3 + (int)(noteHeight * (12 - noteValue + noteShift));
	}

	public void drawWords (long songTime, Graphics g, TreeMap<Long, String> words) {
		int songX = (int)(width * (songTime / (float)viewableTime)); // X position of the start of the song.

		int endX = Integer.MIN_VALUE;
		long songTimeStartHit = songTime + (long)(viewableTime * barOffset);

		int visiblePrevWordsCount = 0;
		for (Iterator i = words.keySet().iterator(); i.hasNext();) {
			long time = (Long)i.next();
			if (time >= songTime) break;
			visiblePrevWordsCount++;
		}
		// Counts the words before the left edge and skips all but the last five of them.
		visiblePrevWordsCount = Math.max(0, visiblePrevWordsCount - 5); // Don't display more than 5 previous words.

		Color color = sungNoteTextColor;
		int index = 0;
		for (Map.Entry<Long, String> entry : words.entrySet()) {
			if (index++ < visiblePrevWordsCount) continue; // Skip some previous words.
			long time = entry.getKey();
			if (time > songTime + viewableTime) break;
			String text = entry.getValue();
			int startX = (int)(width * (time / (float)viewableTime)) - songX;
			// Each word starts at its own time x or 5 px past the previous word's end, whichever
			// is later; e.g. a word at x 100 that is 60 px wide pushes a word at x 150 to x 165.
			int x = Math.max(endX, startX); // Make sure words with same X position don't overlap.
			// Words up to the bar time use the sung color; once a later word is reached, the color
			// stays noteTextColor.
			if (time > songTimeStartHit) color = noteTextColor;
			endX = x + drawWord(color, time, text, x, textY, startX) + 5;
		}
	}

	/**
	 * No-op hook for subclasses to decorate each note at its computed position.
	 */
	protected void drawNote (Note note, float x, float y) {
	}

	protected int drawWord (Color color, long time, String text, float x, float y, float startX) {
		// Returns the drawn width, which drawWords uses for spacing.
		return font.drawDisplayList(x, y, text, color, 0, text.length()).width;
	}

	public void update (long songTime, int delta) throws IOException {
		for (Singer singer : singers) {
			singer.noteArrow.update(delta);
			try {
				singer.microphoneProcessor.update(songTime);
			} catch (IOException ex) {
				throw new IOException("Error while reading from microphone: " + singer.player.getMicrophone(), ex);
			}
		}
		// Sorting happens after the scores update, so render draws the scores and arrows in the
		// current ranking.
		Collections.sort(singers, highToLowScoreComparator);

		particles.update(delta);
	}

	/** Returns microseconds per pixel. */
	public long getMicrosecondsPerPixel () {
		// Guards against dividing by zero; e.g. 2666666 µs over 800 px gives 3333.
		if (width == 0) return 0;
		return viewableTime / width;
	}

	public boolean isScoringEnabled () {
		return scoringEnabled;
	}

	public void setScoringEnabled (boolean scoringEnabled) {
		this.scoringEnabled = scoringEnabled;
	}

	static private Comparator<Singer> highToLowScoreComparator = new Comparator<Singer>() {
		public int compare (Singer o1, Singer o2) {
			// Operands are reversed, giving descending order by hit percentage.
			return Float.compare(o2.score.getHitPercentage(), o1.score.getHitPercentage());
		}
	};
}
