/*
 * Runs a subclass's load on a new thread while a progress dialog is shown, and turns the outcome
 * into success, cancellation or an error report. start launches the thread and shows the dialog;
 * run sets success only when load finishes uncancelled and hides the dialog either way. Closing
 * the dialog before success cancels the loader, and failures are logged and appended to one shared
 * error frame.
 */
package ixnevel.util.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JFrame;

import org.newdawn.slick.util.Log;

import ixnevel.IxneVel;
import ixnevel.util.Loader;
import ixnevel.util.Util;

/** A loader that opens a progress dialog and displays error messages in a frame. */
abstract public class LoaderDialog extends Loader implements Runnable {
	private ProgressDialog dialog = new ProgressDialog();
	private boolean success;
	private MessageFrame errorFrame;

	public LoaderDialog (String title) {
		dialog.setMessage("Initializing...");
		dialog.setAlwaysOnTop(true);
		dialog.setValue(-1);
		dialog.setTitle(title);

		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosed (WindowEvent event) {
				if (!success) cancel();
			}
		});
	}

	public void setMessage (String message) {
		dialog.setMessage(message);
	}

	public void setPercentageComplete (float percentage) {
		dialog.setValue(percentage);
	}

	abstract public void load () throws Exception;

	/**
	 * Made once and reused, so later errors append to the same text.
	 */
	protected synchronized MessageFrame getErrorFrame () {
		if (errorFrame == null) {
			errorFrame = new MessageFrame("Error - IxneVel v" + IxneVel.version);
			errorFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			errorFrame.editorPane.setContentType("text/plain");
			errorFrame.addButton("Close");
		}
		return errorFrame;
	}

	protected String getExceptionText (Throwable ex) {
		StringWriter buffer = new StringWriter();
		ex.printStackTrace(new PrintWriter(buffer));
		return buffer.toString();
	}

	protected void handleError (Throwable ex) {
		handleError(getExceptionText(ex));
	}

	protected void handleError (String message) {
		Log.error(message);
		MessageFrame frame = getErrorFrame();
		frame.setTitle(dialog.getTitle());
		frame.setVisible(true);
		frame.appendText(message);
		frame.scrollToEnd();
	}

	public void start (String threadName) {
		new Thread(this, threadName).start();
		dialog.setVisible(true);
		// Disposing fires windowClosed, which cancels the loader unless run already set success.
		dialog.dispose();
	}

	/** Kicks off the loading. */
	public final void run () {
		Util.sleep(50);
		try {
			// Checking both before and after load means a cancel arriving at either edge still
			// ends as a cancellation, leaving success false.
			throwCancelled();
			load();
			throwCancelled();
			success = true;
			return;
		} catch (CancelledException ex) {
			cancel();
		} catch (Throwable ex) {
			cancel();
			handleError(ex);
		} finally {
			dialog.setVisible(false);
		}
	}

	public boolean failed () {
		return !success;
	}
}
