/*
 * Shows HTML text in a scroll pane that only scrolls vertically, with a right-aligned row of
 * buttons below it. Each added button passes its own label to an optional Listener and then closes
 * the dialog, unless closing on press was turned off. Closing also notifies the listener.
 * adjustSize picks the text width from the HTML length before the base class sizes the frame.
 * Static helpers build, open and return common OK, OK/Cancel and error dialogs.
 */
package ixnevel.game.ui;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.ScrollPane;
import de.matthiasmann.twl.TextArea;
import de.matthiasmann.twl.Widget;
import de.matthiasmann.twl.model.HTMLTextAreaModel;

public class Alert extends ModalDialog {
	private TableLayout buttonLayout;
	private TextArea textArea;
	private ScrollPane scrollPane;
	private Listener listener;
	private boolean closeOnButtonPress = true;
	
	public Alert (String title, String html) {
		super(title);
		
		setCanAcceptKeyboardFocus(false);
		
		textArea = new TextArea(new HTMLTextAreaModel(html));
		textArea.setTheme("textarea-light");
		scrollPane = new ScrollPane(textArea);
		scrollPane.setFixed(ScrollPane.Fixed.HORIZONTAL);
		scrollPane.setCanAcceptKeyboardFocus(false);

		buttonLayout = new TableLayout("columns=-1", "spacing=10");
				
		TableLayout layout = new TableLayout("columns=1 padding=10", "spacing=10");
		layout.add(scrollPane, "expand=xy fill=xy");
		layout.add(buttonLayout, "align=right");
		add(layout);
	}

	public void setListener (Listener listener) {
		this.listener = listener;
	}

	public void addButton (final String text) {
		Button button = new Button(text);
		button.addCallback(new Runnable() {
			public void run () {
				if (listener != null) listener.buttonPressed(text);
				// The listener is told first, so it sees the press while the dialog is still open.
				if (closeOnButtonPress) close();
			}
		});
		buttonLayout.add(button);
	}

	public void setCloseOnButtonPress (boolean closeOnButtonPress) {
		this.closeOnButtonPress = closeOnButtonPress;
	}

	public void adjustSize () {
		String html = ((HTMLTextAreaModel)textArea.getModel()).getHtml();
		// The length counts markup too: a 50-character HTML string gives 365, while 120 characters
		// gives 550.
		int width = html.length() < 80 ? 365 : 550;
		// Equal minimum and maximum pin the text width, so the HTML wraps at it.
		textArea.setMinSize(width, 0);
		textArea.setMaxSize(width, 0);
		scrollPane.setMinSize(0, 0);
		scrollPane.setMaxSize(0, 400);
		super.adjustSize();
	}

	protected void closed () {
		if (listener != null) listener.closed();
	}

	/** Opens and returns a modal error dialog. */
	static public Alert error (Widget parent, String text) {
		return error(parent, text, null);
	}

	static public Alert error (Widget parent, String text, final Runnable clickCallback) {
		Alert alert = new Alert("IxneVel - Error", text);
		alert.addButton("OK");
		// A listener is set only when a callback is given; the callback then runs on OK, before
		// the dialog closes.
		if (clickCallback != null) {
			alert.setListener(new Alert.Listener() {
				public void buttonPressed (String text) {
					clickCallback.run();
				}
			});
		}
		alert.open(parent);
		return alert;
	}

	static public Alert ok (Widget parent, String text) {
		return ok(parent, "IxneVel", text);
	}

	static public Alert ok (Widget parent, String title, String text) {
		Alert alert = new Alert(title, text);
		alert.addButton("OK");
		alert.open(parent);
		return alert;
	}

	static public Alert okCancel (Widget parent, String title, String text) {
		Alert alert = new Alert(title, text);
		alert.addButton("OK");
		alert.addButton("Cancel");
		alert.open(parent);
		return alert;
	}

	/**
	 * Both methods do nothing, so a subclass overrides only the events it needs.
	 */
	static public class Listener {
		public void buttonPressed (String text) {
		}

		public void closed () {
		}
	}
}
