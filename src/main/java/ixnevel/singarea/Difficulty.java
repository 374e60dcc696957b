/*
 * Difficulty levels, each with the widest pitch gap still scored as a hit.
 */
package ixnevel.singarea;

public enum Difficulty {
	Easy(3.6f), Medium(2.75f), Hard(2f), Expert(1.25f);

	final float noteVariance;

	Difficulty (float noteVariance) {
		this.noteVariance = noteVariance;
	}
}
