/*
 * Bundles one player with a note arrow, a microphone processor and a score, all tied to the owning
 * SingArea, which creates the bundle through addPlayer.
 */
package ixnevel.singarea;

import org.newdawn.slick.Color;
import org.newdawn.slick.particles.ConfigurableEmitter;

import ixnevel.Player;

public class Singer {
	public final Player player;
	public final NoteArrow noteArrow;
	public final Score score;
	public final SingArea singArea;
	public final MicrophoneProcessor microphoneProcessor;

	Singer (SingArea singArea, Player player) {
		this.singArea = singArea;
		this.player = player;
		noteArrow = new NoteArrow(this);
		microphoneProcessor = new MicrophoneProcessor(this);
		score = new Score(player);
	}

	/**
	 * Sets both color records of the arrow burst emitter so the particles match the arrow's color.
	 */
	public void setColor (Color color) {
		noteArrow.color = color;

		// Set the colors for the particle system.
		((ConfigurableEmitter.ColorRecord)noteArrow.arrowBurnEmitter.colors.get(1)).col = noteArrow.color;
		((ConfigurableEmitter.ColorRecord)noteArrow.arrowBurnEmitter.colors.get(0)).col = noteArrow.color;
	}
	
}
