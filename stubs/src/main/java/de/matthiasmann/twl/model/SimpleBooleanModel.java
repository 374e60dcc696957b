// Stand-in for TWL's de.matthiasmann.twl.model.SimpleBooleanModel: a boolean with change callbacks.
package de.matthiasmann.twl.model;

import java.util.ArrayList;
import java.util.List;

public class SimpleBooleanModel {
	private boolean value;
	private final List<Runnable> callbacks = new ArrayList<>();

	public SimpleBooleanModel () {
		this(false);
	}

	public SimpleBooleanModel (boolean value) {
		this.value = value;
	}

	public boolean getValue () {
		return value;
	}

	public void setValue (boolean value) {
		if (this.value == value) return;
		this.value = value;
		for (Runnable callback : new ArrayList<>(callbacks))
			callback.run();
	}

	public void addCallback (Runnable callback) {
		callbacks.add(callback);
	}

}
