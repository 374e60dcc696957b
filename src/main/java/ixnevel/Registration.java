/*
 * A Swing window holding a registration text field and two buttons; its static block applies the
 * program's look and feel before any instance is built.
 */
package ixnevel;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class Registration extends JFrame {
	private JTextField registrationText;
	private JButton closeButton;
	private JButton okButton;
	private String message;

	static {
		IxneVel.setLookAndFeel();
	}

	public Registration(final Runnable errorBackRunnable) {
	}

}
