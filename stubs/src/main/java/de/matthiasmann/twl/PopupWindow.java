// Stand-in for TWL's de.matthiasmann.twl.PopupWindow: a widget opened above the GUI's root for an owner.
// While it is the top popup it alone gets events; its children fill it.
package de.matthiasmann.twl;

public class PopupWindow extends Widget {
	private final Widget owner;
	boolean closeOnEscape = true;
	Widget focusBefore;

	public PopupWindow (Widget owner) {
		if (owner == null) throw new NullPointerException("owner");
		this.owner = owner;
		setTheme("popupwindow");
	}

	public Widget getOwner () {
		return owner;
	}

	public void setCloseOnEscape (boolean closeOnEscape) {
		this.closeOnEscape = closeOnEscape;
	}

	/** Opens it in the owner's GUI; false when the owner is in none. */
	public boolean openPopup () {
		GUI gui = owner.getGUI();
		if (gui == null) return false;
		gui.openPopup(this);
		return true;
	}

	/** Takes it out of the GUI. */
	public void closePopup () {
		GUI gui = getGUI();
		if (gui != null) gui.closePopup(this);
	}

	protected int getPreferredInnerWidth () {
		return maxChildPreferredWidth();
	}

	protected int getPreferredInnerHeight () {
		return maxChildPreferredHeight();
	}

	protected void layout () {
		layoutChildrenFillInner();
	}
}
