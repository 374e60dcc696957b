// Stand-in for TWL's de.matthiasmann.twl.model.ButtonModel: a button's selected state (kept in a
// SimpleBooleanModel when one is given) and its action callbacks.
package de.matthiasmann.twl.model;

import java.util.ArrayList;
import java.util.List;

public class ButtonModel {
	private final SimpleBooleanModel booleanModel;
	private boolean selected;
	private final List<Runnable> callbacks = new ArrayList<>();

	public ButtonModel () {
		this(null);
	}

	public ButtonModel (SimpleBooleanModel booleanModel) {
		this.booleanModel = booleanModel;
	}

	public boolean isSelected () {
		return booleanModel != null ? booleanModel.getValue() : selected;
	}

	public void setSelected (boolean selected) {
		this.selected = selected;
		if (booleanModel != null) booleanModel.setValue(selected);
	}

	public void addActionCallback (Runnable callback) {
		callbacks.add(callback);
	}

	/** Runs the callbacks; it does not change the selected state. */
	public void fireActionCallback () {
		for (Runnable callback : new ArrayList<>(callbacks))
			callback.run();
	}
}
