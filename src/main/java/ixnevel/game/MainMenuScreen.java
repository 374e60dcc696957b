/*
 * Main menu with three image buttons and a star particle effect that follows the selected button.
 * init loads the particle system and buttons, and the ButtonArea callbacks handle both clicks and
 * selection. activated either changes screen or exits, and selected moves the emitter. render lays
 * the buttons out each frame relative to the background scale, setInput registers the buttons for
 * input, and enter starts a version check thread.
 */
package ixnevel.game;

import java.io.IOException;

import org.newdawn.slick.Color;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.particles.ConfigurableEmitter;
import org.newdawn.slick.particles.ParticleIO;
import org.newdawn.slick.particles.ParticleSystem;

import ixnevel.Microphone;
import ixnevel.IxneVel;
import ixnevel.game.transition.EnlargeTransition;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.game.ui.Alert;
import ixnevel.game.ui.ButtonArea;
import ixnevel.game.ui.TitleImageScreen;

public class MainMenuScreen extends TitleImageScreen {
    private ParticleSystem particles;
	private ConfigurableEmitter starEmitter;
    private ButtonArea buttons;
	private Alert alert;

	public void init () throws SlickException {
        try {
            particles = ParticleIO.loadConfiguredSystem("mainmenu/particles.xml");
            starEmitter = (ConfigurableEmitter)particles.getEmitter(0);
            // Keeps the stars off-screen until a button is first selected.
            starEmitter.setPosition(-9999, -9999);
        } catch (IOException ex) {
            throw new SlickException("Unable to load particle system.", ex);
        }

        buttons = new ButtonArea() {
            public void activated (String name) {
                if (name.equals("sing")) {
                    // Singing needs at least one microphone; canSing shows the alert when none is
                    // found.
                    if (!MainMenuScreen.this.canSing()) return;
                    MainMenuScreen.this.setScreen(name, 20, 0, new TrialScreen());
                } else if (name.equals("setup")) {
                    MainMenuScreen.this.game.setScreen(new SetupScreen(), null, new FadeInTransition(1000));
                } else {
                    // Exit switches to a screen whose enter fades to a plain black screen, and
                    // that screen's enter exits the container.
                    MainMenuScreen.this.setScreen("exit", 10, 20, new Screen() {
                        public void enter () {
                            game.setScreen(new Screen() {
                                public void render () throws SlickException {
                                    clear(Color.black);
                                }

                                public void enter () {
                                    container.exit();
                                }
                            }, null, new FadeInTransition(2000));
                        }
                    });
                }
            }

            public void selected (String name, int x, int y, int width, int height) {
                // Places the emitter 51 px from the button's left edge, centered vertically.
                starEmitter.setPosition(x + 51, y + height / 2);
            }
        };
        buttons.addButton("sing", new Image("mainmenu/button-sing!.png"),
            new Image("mainmenu/button-sing!-over.png"));
        buttons.addButton("setup", new Image("mainmenu/button-setup.png"),
            new Image("mainmenu/button-setup-over.png"));
        buttons.addButton("exit", new Image("mainmenu/button-exit.png"),
            new Image("mainmenu/button-exit-over.png"));
    }

	boolean canSing () {
		if (Microphone.getAll().isEmpty()) {
            Alert.ok(root, "Sorry, no microphones were detected. "
                + "Please connect a microphone and restart IxneVel.");
            return false;
        }
		return true;
	}

	private void setScreen (String name, int centerOffsetX, int centerOffsetY, Screen screen) {
        EnlargeTransition transition = new EnlargeTransition(2000, 10);
        ButtonArea.Button button = buttons.getButton(name);
        // Centers the enlarge transition on the button's left edge plus the given offsets, at its
        // vertical middle.
        transition.setCenter(button.x + centerOffsetX, button.y + button.height / 2 + centerOffsetY);
        game.setScreen(screen, transition, new FadeInTransition(2000));
	}

	public void enter () {
		// Runs the version check on a low-priority daemon thread so the menu is not held up; its
		// result is not used here.
		Thread versionThread = new Thread() {
			public void run () {
				if (IxneVel.versionCheck()) {
				}
			}
		};
		versionThread.setPriority(Thread.NORM_PRIORITY - 1);
		versionThread.setDaemon(true);
		versionThread.start();
	}

	public void setInput (Input input) {
		input.addListener(buttons);
	}

	public void update (int delta) throws SlickException {
		particles.update(delta);
	}

	public void updateTransition (int delta) throws SlickException {
		// Keeps the particles animating while a transition is running.
		update(delta);
	}

	public void render () throws SlickException {
        clear();

        float backgroundScale = drawBackgroundImage();

        // Treats the background as 1200 px tall, scaled by backgroundScale, and centers it
        // vertically.
        float scaledHeight = 1200 * backgroundScale;
        float y = -(1200 * backgroundScale - height) / 2;
        int x = (int)(width * .75f);
        // Centers a 336 px button block in the region below 34.5% of the background. With
        // backgroundScale 0.5 and height 600: y is 0, and buttonY is 207 + 196.5 - 168 = 235, so the
        // buttons sit at 235, 353 and 471.
        int buttonY = (int)(y + scaledHeight * .345 + scaledHeight * .655 / 2 - 336 / 2);
        // Buttons are stacked 118 px apart, spanning the 336 px block used above.
        buttons.setLocation("sing", x, buttonY); buttonY += 118;
        buttons.setLocation("setup", x, buttonY); buttonY += 118;
        buttons.setLocation("exit", x, buttonY);

        // With nothing selected, "sing" is shown as selected.
        if (buttons.getSelected() == null) buttons.setSelected("sing");
        buttons.render(container, g, 1);
		particles.render();
	}
}
