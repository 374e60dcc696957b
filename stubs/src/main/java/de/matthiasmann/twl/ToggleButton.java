// Stand-in for TWL's de.matthiasmann.twl.ToggleButton: a Button whose click flips its selected state (kept in
// a SimpleBooleanModel when one is given) before the callbacks run. Theme "checkbox" draws it as a box.
package de.matthiasmann.twl;

import de.matthiasmann.twl.model.ButtonModel;
import de.matthiasmann.twl.model.SimpleBooleanModel;

public class ToggleButton extends Button {
	public ToggleButton () {
		this((SimpleBooleanModel)null);
	}

	public ToggleButton (SimpleBooleanModel model) {
		super(new ButtonModel(model), "");
		setTheme("togglebutton");
	}

	public boolean isActive () {
		return getModel().isSelected();
	}

	public void setActive (boolean active) {
		getModel().setSelected(active);
	}

	protected void click () {
		getModel().setSelected(!getModel().isSelected());
		getModel().fireActionCallback();
	}
}
