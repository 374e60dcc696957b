/*
 * Shows an image resource centered in an undecorated window sized to it, and disposes the window
 * on the first mouse press inside it.
 */
package ixnevel.util.swing;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

import org.newdawn.slick.util.ResourceLoader;

/** Displays a simple undecorated window until the user clicks it. */
public class Splash extends JWindow {
	public Splash (Frame parent, String image) {
		super(parent);
		getContentPane().add(new JLabel(new ImageIcon(ResourceLoader.getResource(image))), BorderLayout.CENTER);
		// Sizing to the image first makes the centering below use the real window size.
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
		addMouseListener(new MouseAdapter() {
			public void mousePressed (MouseEvent event) {
				dispose();
			}
		});
	}
}
