// Stand-in for TWL's de.matthiasmann.twl.model.SimpleIntegerModel: an int kept within min..max whose
// callbacks run when it changes.
package de.matthiasmann.twl.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Both the constructor and setValue clamp into min..max, and callbacks run only when the clamped
 * value differs from the old one.
 */
public class SimpleIntegerModel {
	private final int minValue, maxValue;
	private int value;
	private final List<Runnable> callbacks = new ArrayList<>();

	public SimpleIntegerModel (int minValue, int maxValue, int value) {
		if (maxValue < minValue) throw new IllegalArgumentException("maxValue < minValue");
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.value = Math.max(minValue, Math.min(maxValue, value));
	}

	public int getMinValue () {
		return minValue;
	}

	public int getMaxValue () {
		return maxValue;
	}

	public int getValue () {
		return value;
	}

	public void setValue (int value) {
		value = Math.max(minValue, Math.min(maxValue, value));
		if (this.value == value) return;
		this.value = value;
		for (Runnable callback : new ArrayList<>(callbacks))
			callback.run();
	}

	public void addCallback (Runnable callback) {
		callbacks.add(callback);
	}
}
