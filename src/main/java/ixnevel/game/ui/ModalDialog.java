/*
 * Wraps a titled, fixed-size frame in a popup that covers the parent so the frame acts as a modal
 * dialog. The first call to open builds a DesktopArea holding the frame and a PopupWindow holding
 * the area, and later opens reuse them. Each open sizes the popup to the whole GUI, centers the
 * frame in it and frees the mouse. Hiding the frame through setHardVisible(false) while it is
 * attached calls closing() at once. On later GUI ticks it then closes the popup, moves focus on
 * and calls closed().
 */
package ixnevel.game.ui;

import de.matthiasmann.twl.DesktopArea;
import de.matthiasmann.twl.GUI;
import de.matthiasmann.twl.PopupWindow;
import de.matthiasmann.twl.ResizableFrame;
import de.matthiasmann.twl.Widget;

import org.lwjgl.input.Mouse;

public class ModalDialog extends ResizableFrame {
	/**
	 * Built on the first open and kept afterwards, so every later open shows the same popup and
	 * desktop area.
	 */
	private PopupWindow popupWindow;

	public ModalDialog (String title) {
		setTitle(title);
		setBlackout(true);
		setResizableAxis(ResizableAxis.NONE);
	}

	public void open (Widget parent) {
		if (popupWindow == null) {
			DesktopArea desktopArea = new DesktopArea();
			desktopArea.setTheme("");
			desktopArea.add(this);

			popupWindow = new PopupWindow(parent);
			// Escape does not dismiss the popup, so it closes only when the frame is hidden.
			popupWindow.setCloseOnEscape(false);
			popupWindow.add(desktopArea);
		}
		// The frame stays hidden while the popup opens and is sized, and setVisible(true) below
		// shows it only once it has been centered.
		setHardVisible(false);
		popupWindow.openPopup();
		adjustSize();
		GUI gui = popupWindow.getGUI();
		int guiWidth = gui.getWidth();
		int guiHeight = gui.getHeight();
		popupWindow.setSize(guiWidth, guiHeight);
		// For example, a 1280x720 GUI and a 400x200 frame give the position (440, 260).
		setPosition(guiWidth / 2 - getWidth() / 2, guiHeight / 2 - getHeight() / 2);
		setVisible(true);
		focusFirstChild();
		Mouse.setGrabbed(false);
	}

	public void close () {
		setVisible(false);
	}

	/**
	 * Hiding tears the popup down in two deferred steps, so closing() runs before the popup is
	 * closed and closed() runs only after it is closed and focus has moved on.
	 */
	public void setHardVisible (boolean visible) {
		super.setHardVisible(visible);
		if (visible) return;
		final GUI gui = getGUI();
		// A frame that is not attached to a GUI has nothing to close, so neither callback runs.
		if (gui == null) return;
		closing();
		gui.invokeLater(new Runnable() {
			public void run () {
				popupWindow.closePopup();
				gui.invokeLater(new Runnable() {
					public void run () {
						gui.focusNextChild();
						closed();
					}
				});
			}
		});
	}

	protected void closing () {
	}

	protected void closed () {
	}

	public void setBlackout (boolean blackout) {
		setTheme(blackout ? "modaldialog-blackout" : "modaldialog");
	}
}
