/*
 * Counts a player's hit and missed frames and reports the hit share as a percentage.
 */
package ixnevel.singarea;

import ixnevel.Player;

public class Score {
	private final Player player;
	private int hitNotes, totalNotes;

	public Score (Player player) {
		this.player = player;
	}

	public Player getPlayer () {
		return player;
	}

	public int getHitNotes () {
		return hitNotes;
	}

	public void addHit () {
		hitNotes++;
		totalNotes++;
	}

	public void addMiss () {
		totalNotes++;
	}

	public float getHitPercentage () {
		if (totalNotes == 0) return 0;
		// Truncated to one decimal: 2 of 3 gives 666.66, then 666, then 66.6.
		return (int)(hitNotes / (float)totalNotes * 1000) / 10f;
	}

	public void reset () {
		hitNotes = 0;
		totalNotes = 0;
	}
}
