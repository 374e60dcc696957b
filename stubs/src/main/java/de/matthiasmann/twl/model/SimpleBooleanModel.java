// Stand-in for TWL's de.matthiasmann.twl.model.SimpleBooleanModel: a boolean.
package de.matthiasmann.twl.model;

/**
 * TWL's SimpleBooleanModel runs callbacks when its value changes; this stub keeps no callbacks.
 */
public class SimpleBooleanModel {
	private boolean value;

	public SimpleBooleanModel (boolean value) {
		this.value = value;
	}

	public boolean getValue () {
		return value;
	}

	public void setValue (boolean value) {
		this.value = value;
	}
}
