/*
 * Shows read-only text in a scrollable pane above a right-aligned row of buttons, each of which
 * disposes the frame when pressed. Text is added a line at a time, and the view can then be moved
 * to its end.
 */
package ixnevel.util.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** A frame that shows text, with buttons that close it. */
public class MessageFrame extends JFrame {
	public JEditorPane editorPane = new JEditorPane();
	private JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));

	/**
	 * The frame opens at 640 by 400 pixels and, because setLocationRelativeTo gets null, centred
	 * on the screen.
	 */
	public MessageFrame (String title) {
		super(title);
		editorPane.setEditable(false);
		getContentPane().add(new JScrollPane(editorPane), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setSize(640, 400);
		setLocationRelativeTo(null);
	}

	public void addButton (String text) {
		JButton button = new JButton(text);
		button.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent event) {
				dispose();
			}
		});
		buttons.add(button);
	}

	/**
	 * The whole text is rebuilt on each call from the old text, the new text and a line break, so
	 * each append costs the length of everything already shown.
	 */
	public void appendText (String text) {
		editorPane.setText(editorPane.getText() + text + "\n");
	}

	/**
	 * Putting the caret at the document's length brings the last line into view inside the scroll
	 * pane.
	 */
	public void scrollToEnd () {
		editorPane.setCaretPosition(editorPane.getDocument().getLength());
	}
}
