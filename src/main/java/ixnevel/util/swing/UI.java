/*
 * Small Swing helpers: setting a panel's titled border, a listener that routes text edits and
 * actions to one fire method, and loading a frame icon in several sizes.
 */
package ixnevel.util.swing;

import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.newdawn.slick.util.Log;
import org.newdawn.slick.util.ResourceLoader;

/** Swing utilities. */
public class UI {
	static public void setTitle (JPanel panel, String title) {
		if (!(panel.getBorder() instanceof TitledBorder))
			panel.setBorder(BorderFactory.createTitledBorder(title));
		else {
			((TitledBorder)panel.getBorder()).setTitle(title);
			// Changing the title of an existing border does not repaint the panel, so a repaint is
			// requested here.
			panel.repaint();
		}
	}

	static public abstract class Listener implements DocumentListener, ActionListener {
		abstract public void fire ();

		public void removeUpdate (DocumentEvent event) {
			fire();
		}

		public void insertUpdate (DocumentEvent event) {
			fire();
		}

		/**
		 * Attribute changes are ignored; only inserts, removals and actions call fire.
		 */
		public void changedUpdate (DocumentEvent event) {
		}

		public void actionPerformed (ActionEvent event) {
			fire();
		}
	}

	static public void setIcon (JFrame frame, String iconName) {
		// Icons load from icons/<name><size>.png; the 32 pixel one is also the fallback.
		Image image = new ImageIcon(ResourceLoader.getResource("icons/" + iconName + "32.png")).getImage();

		// Falls back to the single 32 pixel icon if setIconImages can't be called.
		try {
			List images = new ArrayList();
			images.add(new ImageIcon(ResourceLoader.getResource("icons/" + iconName + "16.png")).getImage());
			images.add(image);
			images.add(new ImageIcon(ResourceLoader.getResource("icons/" + iconName + "64.png")).getImage());
			images.add(new ImageIcon(ResourceLoader.getResource("icons/" + iconName + "128.png")).getImage());
			images.add(new ImageIcon(ResourceLoader.getResource("icons/" + iconName + "256.png")).getImage());
			// Reflection passes the 16 to 256 pixel icons, so any failure, including a missing
			// method, falls through to the single icon below.
			Window.class.getDeclaredMethod("setIconImages", List.class).invoke(frame, images);
		} catch (Throwable ex) {
			try {
				frame.setIconImage(image);
			} catch (Throwable ex2) {
				Log.error("Unable to set window icon.", ex2);
			}
		}
	}
}
