/*
 * Models one sung note: its position, pitch value, kind and link to the following note, plus a
 * per-note tally of hits and misses that decides whether the note counts as hit.
 */
package ixnevel.song;

public class Note {
	public static enum Type {regular, gold, freestyle}

	private long position;
	private float value;
	private Type type = Type.regular;
	private boolean isConnectedToNext;

	private int hits, misses;

	public Note () {
	}

	/**
	 * Copies the note's data but not its tally, so the copy starts with zero hits and misses.
	 */
	public Note (Note copy) {
		position = copy.position;
		value = copy.value;
		type = copy.type;
		isConnectedToNext = copy.isConnectedToNext;
	}

	public long getPosition () {
		return position;
	}

	public void setPosition (long position) {
		this.position = position;
	}

	public float getValue () {
		return value;
	}

	public void setValue (float value) {
		this.value = value;
	}

	public Type getType () {
		return type;
	}

	public void setType (Type type) {
		this.type = type;
	}

	public boolean isConnectedToNext () {
		return isConnectedToNext;
	}

	public void setConnectedToNext (boolean isConnectedToNext) {
		this.isConnectedToNext = isConnectedToNext;
	}

	public void hit () {
		hits++;
	}

	public void miss () {
		misses++;
	}

	/**
	 * A note is hit only when hits strictly outnumber misses, so 3 hits against 3 misses is not a
	 * hit.
	 */
	public boolean isHit () {
		return hits > misses;
	}

	/** Sets hits and misses back to 0. */
	public void reset () {
		hits = 0;
		misses = 0;
	}

	public String toString () {
		return "[" + position + " " + value + "]";
	}
}
