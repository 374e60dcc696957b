/*
 * Keeps a list of image buttons for menu navigation, drawing each one centered horizontally on its
 * x with its top at y. Mouse movement and the Up and Down keys change the single selected button,
 * which is reported through selected(). A mouse release or Return is reported through activated().
 * Both hooks are empty, so subclasses override them. Buttons are looked up by name ignoring case,
 * and an unknown name throws.
 */
package ixnevel.game.ui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.util.InputAdapter;

import ixnevel.util.Util;

public class ButtonArea extends InputAdapter {
	private List<Button> buttons = new ArrayList();
	private Button selectedButton;

	public void selected (String name, int x, int y, int width, int height) {
	}

	public void activated (String name) {
	}

	public void addButton (String name, Image normal, Image selected) {
		Button button = new Button();
		button.name = name;
		button.normal = normal;
		button.selected = selected;
		// Hit testing and centering use the normal image's size, even while the selected image is
		// drawn.
		button.width = normal.getWidth();
		button.height = normal.getHeight();
		buttons.add(button);
	}

	public void setLocation (String name, int x, int y) {
		Button button = getButton(name);
		button.x = x;
		button.y = y;
	}

	public void render (GameContainer container, Graphics graphics, float alpha) {
		Color color = Util.white(alpha);

		// x is the center, so each image starts width / 2 to its left; x=400 with width=120 draws
		// from 340.
		for (Button button : buttons)
			(button == selectedButton ? button.selected : button.normal).draw(button.x - button.width / 2, button.y, color);
	}

	public void mouseMoved (int oldx, int oldy, int newx, int newy) {
		for (Button button : buttons) {
			// The first button under the pointer wins; moving over empty space keeps the current
			// selection.
			if (button.contains(newx, newy)) {
				setSelected(button);
				break;
			}
		}
	}

	/**
	 * Any mouse button activates; the button number is not checked.
	 */
	public void mouseReleased (int button, int x, int y) {
		for (Button b : buttons) {
			if (b.contains(x, y)) {
				activated(b.name);
				break;
			}
		}
	}

	public void setSelected (String name) {
		setSelected(getButton(name));
	}

	public String getSelected () {
		if (selectedButton == null) return null;
		return selectedButton.name;
	}

	public Button getButton (String name) {
		for (Button button : buttons)
			if (button.name.equalsIgnoreCase(name)) return button;
		throw new IllegalArgumentException("Button not found: " + name);
	}

	private void setSelected (Button button) {
		// Returning early makes selected() fire only on a real change.
		if (selectedButton == button) return;
		selectedButton = button;
		// Passes the left edge, not the center x, along with the size.
		selected(button.name, button.x - button.width / 2, button.y, button.width, button.height);
	}

	public void keyPressed (int key, char c) {
		switch (key) {
		case Keyboard.KEY_UP:
			// Up wraps from the first button to the last. With no selection, no index matches, so
			// nothing changes.
			if (selectedButton == buttons.get(0))
				setSelected(buttons.get(buttons.size() - 1));
			else {
				for (int i = 1, n = buttons.size(); i < n; i++) {
					if (buttons.get(i) == selectedButton) {
						setSelected(buttons.get(i - 1));
						break;
					}
				}
			}
			break;
		case Keyboard.KEY_DOWN:
			// Down wraps from the last button to the first. The loop stops one short of the end so
			// i + 1 stays in range.
			if (selectedButton == buttons.get(buttons.size() - 1))
				setSelected(buttons.get(0));
			else {
				for (int i = 0, n = buttons.size() - 1; i < n; i++) {
					if (buttons.get(i) == selectedButton) {
						setSelected(buttons.get(i + 1));
						break;
					}
				}
			}
			break;
		case Keyboard.KEY_RETURN:
			activated(selectedButton.name);
			break;
		}
	}

	static public class Button {
		public String name;
		public int x, y;
		public int width, height;
		public Image normal, selected;

		public boolean contains (int x, int y) {
			// Bounds are inclusive: x=400 and width=120 cover 340 through 460, and y through y +
			// height.
			return x >= this.x - width / 2 && y >= this.y && x <= this.x + width / 2 && y <= this.y + height;
		}
	}
}
