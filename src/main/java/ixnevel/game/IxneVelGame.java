package ixnevel.game;

import de.matthiasmann.twl.theme.ThemeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.newdawn.slick.Game;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;
import org.newdawn.slick.util.ResourceLoader;

import ixnevel.Config;
import ixnevel.IxneVel;
import ixnevel.IxneVelException;
import ixnevel.game.transition.EnlargeTransition;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.game.transition.Transition;
import ixnevel.playback.Music;

/**
 * Handles transitions between {@link Screen}s. Contains global widgets/configuration.
 */
public class IxneVelGame implements Game {
	public Config.GameConfig config = Config.get().game;
	public Music music = new Music();

	public IxneVelRenderer renderer;
	public SongMenuScreen songMenuScreen;
	ThemeManager theme;

	private IxneVelGameContainer container;

	private Screen screen;
	private Screen nextScreen;
	private List<Transition> exitTransitions;
	private List<Transition> enterTransitions;

	public IxneVelGame () {
	}

	@Override
	public void init (GameContainer container) throws SlickException {
		this.container = (IxneVelGameContainer)container;
		container.setShowFPS(config.showFPS);
		container.setVerbose(true);
		// Frames are not cleared automatically, so each screen must clear itself, as
		// SetupSingAreaScreen.render does.
		container.setTargetFrameRate(200);
		container.getInput().setMouseClickTolerance(2);
		container.setClearEachFrame(false);

		container.setIcons(new String[] {"icons/game16.gif", "icons/game32.gif"});

		IxneVel.loadFonts();

		try {
			renderer = new IxneVelRenderer();
			theme = ThemeManager.createThemeManager(ResourceLoader.getResource("themes/default/app.xml"), renderer);
		} catch (Throwable ex) {
			throw new SlickException("Error initializing TWL.", ex);
		}

		// Gives a current screen to transition from; the loading screen then becomes the pending
		// next screen.
		setScreen(new Screen());

		List<Transition> loadingTransitions = new ArrayList(2);
		// Exit transitions are null, so both transitions act as enter transitions on the loading
		// screen.
		loadingTransitions.add(new FadeInTransition(false, 1000, Screen.backgroundColor));
		loadingTransitions.add(new EnlargeTransition(true, 1000, 12));
		setScreen(new LoadingScreen(), null, loadingTransitions);
	}

	/** Sets the screen to display. */
	public void setScreen (Screen screen) {
		// The casts pick the List overload; a bare null would be ambiguous with the Transition
		// overload.
		setScreen(screen, (List)null, (List)null);
	}

	/** Sets the screen to display with a single exit and enter transition. */
	public void setScreen (Screen screen, Transition exitTransition, Transition enterTransition) {
		List<Transition> exitList = new ArrayList(1);
		if (exitTransition != null) exitList.add(exitTransition);
		List<Transition> enterList = new ArrayList(1);
		if (enterTransition != null) enterList.add(enterTransition);
		setScreen(screen, exitList, enterList);
	}

	/**
	 * Sets the screen to display.
	 * 
	 * @param exitTransitions Transitions that will be shown between the current screen and new screen during which the current screen will exit. Null
	 *           transitions causes no transitions to be used.
	 * @param enterTransitions Transitions that will be shown between the current screen and new screen during which the new screen will enter. Null
	 *           transitions causes no transitions to be used.
	 */
	public void setScreen (Screen screen, List<Transition> exitTransitions, List<Transition> enterTransitions) {
		if (screen == null) throw new IllegalArgumentException("newScreen cannot be null.");

		String simpleName = screen.getClass().getSimpleName();
		// Anonymous subclasses have an empty simple name, and the plain base Screen is not logged.
		if (simpleName.length() > 0 && !simpleName.equals("Screen")) Log.info(screen.getClass().getSimpleName());

		// The interrupted switch is finished at once: the current screen exits, and the pending
		// one is promoted and entered before the new transitions start.
		if (nextScreen != null) { // There was a pending new screen that didn't finish initializing or transitioning.
			if (this.screen != null) this.screen.exit();
			this.screen = nextScreen;
			this.screen.transitioning = false;
			this.screen.enter();
		}

		// Null becomes an empty list, so update and render can loop without null checks.
		this.exitTransitions = exitTransitions != null ? exitTransitions : Collections.EMPTY_LIST;
		for (Transition transition : this.exitTransitions)
			transition.init(this, container);
		this.enterTransitions = enterTransitions != null ? enterTransitions : Collections.EMPTY_LIST;
		for (Transition transition : this.enterTransitions)
			transition.init(this, container);

		// If there is already a screen and exit transitions, use them until the new screen has initialized and can use its own enter transitions.
		container.getInput().removeAllListeners(); // Disable input during transitions.
		if (this.screen != null) {
			this.screen.transitioning = true;
			this.screen.exitTransition();
		}

		// Immediately initialize the new screen and have it start loading resources. Don't enter it yet.
		initScreen(screen);
		// Update size in case the screen is rendered before being entered.
		screen.width = container.getWidth();
		screen.height = container.getHeight();
		screen.transitioning = true;
		screen.internalEnterTransition();
		screen.enterTransition();

		// Once the screen is initialized, enable its input.
		container.getInput().addPrimaryListener(screen.new TwlListener());
		container.getInput().addListener(screen);
		screen.setInput(container.getInput());

		// Only the first call shows a screen directly; every later call waits in nextScreen until
		// its transitions complete.
		if (this.screen == null) {
			this.screen = screen; // First call to setScreen, make it the current screen.
		} else
			nextScreen = screen; // Current screen will transition to this screen.

		container.resetDelta(); // Avoid any big update when entering the screen.
	}

	/** Initializes the screen so it can be shown (eg loads resources). */
	public void initScreen (Screen screen) {
		// isInited is set only after init succeeds, so a screen whose init threw is tried again
		// next time.
		if (screen.isInited) return;
		screen.game = this;
		screen.container = container;
		screen.input = container.getInput();
		screen.width = container.getWidth();
		screen.height = container.getHeight();
		try {
			screen.initInternal();
			screen.init();
		} catch (SlickException ex) {
			throw new IxneVelException("Error initializing screen: " + screen.getClass().getName(), ex);
		}
		screen.isInited = true;
	}

	public void update (GameContainer container, int delta) throws SlickException {
		music.update(delta);

		// Load more glyphs.
		if (IxneVel.lightFont.loadGlyphs(10)) this.container.resetDelta();
		if (IxneVel.darkFont.loadGlyphs(10)) this.container.resetDelta();

		if (nextScreen != null) {
			boolean transitioning = false;

			// Update exit transitions.
			for (Transition transition : exitTransitions) {
				transition.update(delta);
				// The switch waits until every exit and enter transition is complete.
				if (!transitioning && !transition.isComplete()) transitioning = true;
			}

			// Update enter transitions.
			for (Transition transition : enterTransitions) {
				transition.update(delta);
				if (!transitioning && !transition.isComplete()) transitioning = true;
			}

			// While transitioning, the old screen only advances its transition, and the new screen
			// runs fully.
			if (transitioning) {
				screen.updateTransition(delta);
				nextScreen.update(delta);
				nextScreen.updateGUI(delta);
				return;
			}

			// Transitions complete, enter the new screen.
			screen.exit();
			screen = nextScreen;
			nextScreen = null;
			exitTransitions = null;
			enterTransitions = null;
			screen.transitioning = false;
			screen.enter();
		}
		screen.update(delta);
		screen.updateGUI(delta);
	}

	public void render (GameContainer container, Graphics g) throws SlickException {
		int width = container.getWidth();
		int height = container.getHeight();
		screen.g = g;
		screen.width = width;
		screen.height = height;

		// The old screen is drawn first inside its exit transitions, then the new screen on top
		// inside its enter transitions.
		if (nextScreen != null) {
			for (Transition transition : exitTransitions)
				transition.preRender(g, width, height);
			screen.render();
			screen.renderGUI();
			for (Transition transition : exitTransitions)
				transition.postRender(g, width, height);
			for (Transition transition : enterTransitions)
				transition.preRender(g, width, height);
			nextScreen.g = g;
			nextScreen.width = width;
			nextScreen.height = height;
			nextScreen.render();
			nextScreen.renderGUI();
			for (Transition transition : enterTransitions)
				transition.postRender(g, width, height);
		} else {
			screen.render();
			screen.renderGUI();
		}
	}

	public boolean closeRequested () {
		return true;
	}

	public String getTitle () {
		return "IxneVel " + IxneVel.version;
	}

	/** Called when the displayed size changes. */
	public void updateSize () {
		// Size changes can arrive before init has created the renderer.
		if (renderer == null) return; // Not yet initialized.
		renderer.syncViewportSize();
		if (screen != null) screen.gui.setSize();
		if (nextScreen != null) nextScreen.gui.setSize();
	}

	public static void main (String[] args) {
		IxneVel.initialize();

		// run is called directly, so the container runs on the main thread.
		new Runnable() {
			public void run () {
				try {
					new IxneVelGameContainer();
				} catch (Throwable ex) {
					Log.error("Unhandled exception.", ex);
					IxneVel.versionCheck();
				} finally {
					Log.info("Exiting...");
					System.exit(0);
				}
			}
		}.run();
	}
}
