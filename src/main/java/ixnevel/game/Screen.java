/*
 * Base for each game screen. It holds the shared game, container, input, graphics and size, and
 * owns a TWL GUI whose root table is built in initInternal. The lifecycle methods (init, update,
 * render, enter, exit and the transition hooks) are empty defaults for subclasses, and render
 * clears to the background color. TwlListener forwards Slick input to the GUI and, like the root's
 * event handler, consumes input the GUI used so later Slick listeners do not also receive it.
 */
package ixnevel.game;

import de.matthiasmann.twl.Event;
import de.matthiasmann.twl.GUI;
import de.matthiasmann.twl.Widget;

import org.newdawn.slick.Color;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.opengl.TextureImpl;
import org.newdawn.slick.util.InputAdapter;

import ixnevel.game.ui.TableLayout;

public class Screen extends InputAdapter {
	public static Color backgroundColor = new Color(1, 77, 135);

	public TableLayout root;

	protected IxneVelGame game;
	protected IxneVelGameContainer container;
	protected Input input;
	protected GUI gui;
	protected Graphics g;
	protected int width, height;
	/**
	 * Subclasses check this to skip work while a transition runs; PlayerSetupScreen's render does.
	 */
	protected boolean transitioning;
	boolean isInited;

	void initInternal () throws SlickException {
		root = new TableLayout() {
			protected boolean handleEvent (Event evt) {
				boolean handled = super.handleEvent(evt);
				// Consumes the Slick event when the GUI handled it, and always for mouse drags.
				if (handled || evt.isMouseDragEvent()) input.consumeEvent();
				return handled;
			}
		};
		root.setTheme("widget");

		game.renderer.syncViewportSize();
		
		gui = new GUI(root, game.renderer);
		gui.applyTheme(game.theme);
	}

	public void init () throws SlickException {
	}

	public void update (int delta) throws SlickException {
	}

	public void updateGUI (int delta) {
		gui.invokeRunables();
		gui.updateTime();
		gui.updateTimers();
		gui.handleTooltips();
		gui.validateLayout();
	}

	public void updateTransition (int delta) throws SlickException {
	}

	public void render () throws SlickException {
		clear();
	}

	public void renderGUI () {
		gui.draw();
		gui.setCursor();
		// Clears Slick's record of the bound texture after TWL has drawn with its own, so Slick
		// rebinds on its next draw.
		TextureImpl.unbind();
	}

	public void internalEnterTransition () {
		// The GUI is resized to the screen when a transition into the screen begins.
		gui.setSize(width, height);
	}

	public void enterTransition () {
	}

	public void enter () {
	}

	public void exitTransition () {
	}

	public void exit () {
	}

	class TwlListener extends InputAdapter {
		public void mouseWheelMoved (int newValue) {
			gui.handleMouseWheel(newValue);
			event();
		}

		public void mouseReleased (int button, int x, int y) {
			gui.handleMouse(x, y, button, false);
			event();
		}

		public void mousePressed (int button, int x, int y) {
			gui.handleMouse(x, y, button, true);
			event();
		}

		public void mouseMoved (int oldX, int oldY, int newX, int newY) {
			gui.handleMouse(newX, newY, -1, false);
			event();
		}

		public void mouseDragged (int oldX, int oldY, int newX, int newY) {
			gui.handleMouse(newX, newY, -1, false);
			event();
		}

		public void keyReleased (int key, char c) {
			gui.handleKey(key, c, false);
			gui.handleKeyRepeat();
			event();
		}

		public void keyPressed (int key, char c) {
			gui.handleKey(key, c, true);
			gui.handleKeyRepeat();
			event();
		}

		public void mouseClicked (int button, int x, int y, int clickCount) {
			event();
		}

		private void event () {
			// While a popup is open every input event is consumed, even ones TWL ignored, so
			// clicks outside the popup do not reach the game.
			if (root.hasOpenPopups()) input.consumeEvent();
		}
	}

	public void clear () {
		clear(backgroundColor);
	}

	public void clear (Color color) {
		g.setColor(color);
		g.fillRect(0, 0, width, height);
	}

	public void addWidget (Widget widget) {
		root.add(widget);
	}
}
