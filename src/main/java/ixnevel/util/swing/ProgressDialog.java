/*
 * A modal dialog shows a message label above a progress bar that runs from 0 to 100. Callers pass
 * fractions, which setValue scales to that range, or a negative value for unknown progress.
 */
package ixnevel.util.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/** A modal dialog with a message and a progress bar. */
public class ProgressDialog extends JDialog {
	private JLabel messageLabel = new JLabel();
	private JProgressBar progressBar = new JProgressBar(0, 100);

	public ProgressDialog () {
		setModal(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		JPanel panel = new JPanel(new BorderLayout(6, 6));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		panel.add(messageLabel, BorderLayout.NORTH);
		panel.add(progressBar, BorderLayout.CENTER);
		setContentPane(panel);
		setSize(400, 110);
		setLocationRelativeTo(null);
	}

	public void setMessage (String message) {
		messageLabel.setText(message);
	}

	/** A value from 0 to 1, or -1 while progress is unknown. */
	public void setValue (float value) {
		// Any negative value makes the bar indeterminate and leaves its stored value as it was.
		// For example, 0.456 gives round(45.6) = 46.
		progressBar.setIndeterminate(value < 0);
		if (value >= 0) progressBar.setValue(Math.round(value * 100));
	}
}
