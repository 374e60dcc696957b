package ixnevel.game;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.Widget;

import org.newdawn.slick.Input;
import org.newdawn.slick.InputListener;
import org.newdawn.slick.SlickException;

import ixnevel.IxneVel;

/**
 * Runs the game as IxneVelGame.main does, once per test JVM, on a thread of its own (it needs a
 * display: the tests run under Xvfb). Test code runs on the game's thread between frames, through
 * call. The user folder is a fresh temporary one.
 */
public class GameDriver extends IxneVelGameContainer {
	static private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue();
	static private volatile IxneVelGame game;

	private GameDriver () throws Throwable {
	}

	protected void updateAndRender (int delta) throws SlickException {
		if (game == null) game = (IxneVelGame)get(IxneVelGameContainer.class, "game", this);
		for (Runnable runnable; (runnable = queue.poll()) != null;)
			runnable.run();
		super.updateAndRender(delta);
	}

	/** Starts the game if it is not running and waits for the main menu. */
	static public synchronized IxneVelGame start () throws Exception {
		if (game == null) {
			Field userFileDir = IxneVel.class.getDeclaredField("userFileDir");
			userFileDir.setAccessible(true);
			userFileDir.set(null, Files.createTempDirectory("ixnevel").toString());
			Thread thread = new Thread("Game") {
				public void run () {
					IxneVel.initialize();
					try {
						new GameDriver();
					} catch (Throwable ex) {
						ex.printStackTrace();
					}
				}
			};
			thread.setDaemon(true);
			thread.start();
			waitFor(() -> game != null && screen() instanceof MainMenuScreen, 60);
		}
		return game;
	}

	/** Runs the callable on the game's thread and returns its result. */
	static public <T> T call (Callable<T> callable) throws Exception {
		FutureTask<T> task = new FutureTask(callable);
		queue.add(task);
		return task.get(30, TimeUnit.SECONDS);
	}

	/** Runs the code on the game's thread and waits for it. */
	static public void run (Runnable runnable) throws Exception {
		call(() -> {
			runnable.run();
			return null;
		});
	}

	/** Waits until the condition, checked on the game's thread, is true. */
	static public void waitFor (Callable<Boolean> condition, int seconds) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (game == null || !call(condition)) {
			if (System.currentTimeMillis() > end) throw new AssertionError("Timed out after " + seconds + " s.");
			Thread.sleep(50);
		}
	}

	/** The current screen, or the one being transitioned to. Call on the game's thread. */
	static public Screen screen () throws Exception {
		Object next = get(IxneVelGame.class, "nextScreen", game);
		return (Screen)(next != null ? next : get(IxneVelGame.class, "screen", game));
	}

	/**
	 * Finds a visible button with the text below the widget, the last added (an open dialog's)
	 * first. Call on the game's thread.
	 */
	static public Button button (Widget widget, String text) {
		if (!widget.isVisible()) return null;
		if (widget instanceof Button && text.equals(text(widget))) return (Button)widget;
		for (int i = widget.getNumChildren() - 1; i >= 0; i--) {
			Button button = button(widget.getChild(i), text);
			if (button != null) return button;
		}
		return null;
	}

	/** The text a button or label draws. Call on the game's thread. */
	static public String text (Widget widget) {
		return (String)get(widget instanceof Label ? Label.class : Button.class, "text", widget);
	}

	/** Clicks the button with the text on the current screen or its dialogs, on the game's thread. */
	static public void click (String text) throws Exception {
		call(() -> {
			Button button = button(screen().gui, text);
			if (button == null) throw new AssertionError("No button: " + text);
			button.getModel().fireActionCallback();
			return null;
		});
	}

	/** Sets the screen at once (no transitions) and waits until it is entered. */
	static public <T extends Screen> T show (T screen) throws Exception {
		call(() -> {
			game.setScreen(screen);
			return null;
		});
		return waitForScreen((Class<T>)screen.getClass(), 10);
	}

	/** Waits until a screen of the type is entered (its transitions done) and returns it. */
	static public <T extends Screen> T waitForScreen (Class<T> type, int seconds) throws Exception {
		waitFor(() -> type.isInstance(screen()) && !screen().transitioning, seconds);
		return call(() -> (T)screen());
	}

	/** The visible widgets of the type below the widget, in tree order. Call on the game's thread. */
	static public <T> List<T> findAll (Widget widget, Class<T> type) {
		List<T> list = new ArrayList();
		if (!widget.isVisible()) return list;
		if (type.isInstance(widget)) list.add((T)widget);
		for (int i = 0; i < widget.getNumChildren(); i++)
			list.addAll(findAll(widget.getChild(i), type));
		return list;
	}

	/**
	 * Sends an event to the Slick key or mouse listeners, as Input.poll does: in order until one
	 * consumes it. Call on the game's thread.
	 */
	static public void send (boolean mouse, Consumer<InputListener> event) throws Exception {
		Input input = screen().input;
		Field consumed = Input.class.getDeclaredField("consumed");
		consumed.setAccessible(true);
		consumed.set(input, false);
		for (Object listener : new ArrayList((List)get(Input.class, mouse ? "mouseListeners" : "keyListeners", input))) {
			if (((InputListener)listener).isAcceptingInput()) event.accept((InputListener)listener);
			if (consumed.getBoolean(input)) break;
		}
	}

	/** Reads a private field. */
	static public Object get (Class type, String name, Object owner) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException ex) {
			throw new RuntimeException(ex);
		}
	}
}
