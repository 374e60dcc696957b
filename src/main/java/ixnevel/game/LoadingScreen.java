/*
 * Shows a loading screen while a background thread runs the song loader, then builds the song menu
 * and switches to the main menu. enter starts the low-priority thread, which sets the volatile
 * completion flag in a finally block. update polls that flag each frame, and render animates dots
 * and shows a percentage when one is positive. SongLoader also holds an image file filter and a
 * comparator for ordering menu entries.
 */
package ixnevel.game;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

import ixnevel.Links;
import ixnevel.IxneVel;
import ixnevel.Songs;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.game.ui.Menu;
import ixnevel.game.ui.TitleImageScreen;
import ixnevel.song.Song;
import ixnevel.util.Util;

public class LoadingScreen extends TitleImageScreen {
	private SongLoader songLoader = new SongLoader();
	/**
	 * Written by the loading thread and read by update on the game thread.
	 */
	private volatile boolean loadingComplete;


	public void enter () {
		Thread loadingThread = new Thread("Loading") {
			public void run () {
				try {
				    songLoader.load();
				} finally {
					// Set even when load throws, so the screen still moves on.
					loadingComplete = true;
				}
			}
		};
		loadingThread.setPriority(Thread.NORM_PRIORITY - 1);
		loadingThread.start();
	}

	public void update (int delta) throws SlickException {
		if (loadingComplete) {
			game.songMenuScreen = new SongMenuScreen();
			game.initScreen(game.songMenuScreen);

			IxneVel.lightFont.addNeheGlyphs();
			IxneVel.lightFont.loadGlyphs();
			IxneVel.darkFont.addNeheGlyphs();
            IxneVel.darkFont.loadGlyphs();

			// Keeps the time spent on this setup from being counted as one large delta for the
			// next screen.
			container.resetDelta();
			game.setScreen(new MainMenuScreen(), null, new FadeInTransition(2000));
		}
	}

	public void render () throws SlickException {
	    drawBackgroundImage();

		StringBuilder buffer = new StringBuilder("Loading");
        // t cycles from 0 to 799 ms and each threshold passed adds one dot; at t = 450 the text is
        // "Loading..".
        int t = (int)(System.nanoTime() / 1000000 % 800);
        if (t > 600) buffer.append(".");
        if (t > 400) buffer.append(".");
        if (t > 200) buffer.append(".");

        // Measured with all three dots so the text does not shift and the percentage sits after
        // the full width.
        float w = IxneVel.lightFont.getWidth("Loading...");
        float x = width * .75f - w / 2;
        float y = height / 2f;
        IxneVel.lightFont.drawString(x, y, buffer.toString());
        int percent = songLoader.getPercent();
        // getPercent here returns -1, so no percentage is drawn.
        if (percent > 0)
            IxneVel.lightFont.drawString(x + w, y, " " + percent + "%");
	}

	public void keyPressed (int keyCode, char c) {
		if (keyCode == Input.KEY_ESCAPE) container.exit();
	}

	// -------------------------------------------------------------------------

	private class SongLoader {
        private int songFileCount;
        private BufferedWriter songLogWriter;
        private boolean songErrorWritten = false;

        private Set<File> remainingArtDirectories = new LinkedHashSet();
        private Menu.MenuItems rootMenuItems = new Menu.MenuItems();
        private Links links = new Links();

        public SongLoader () {

        }

        public void load () {
            Util.sleep(150);
        }

        public int getPercent () {
            return -1;
        }

        FilenameFilter imageFileFilter = new FilenameFilter() {
            public boolean accept (File dir, String name) {
                // Extensions are matched case-insensitively, so "COVER.JPG" is accepted.
                if (name.toLowerCase().endsWith(".jpg")) return true;
                if (name.toLowerCase().endsWith(".jpeg")) return true;
                if (name.toLowerCase().endsWith(".png")) return true;
                return false;
            }
        };

        /**
         * Sorts strings first, then menu item groups, then songs by name, with random songs last
         * in reverse order; any other object is cast to Song.
         */
        Comparator songComparator = new Comparator() {
            public int compare (Object object1, Object object2) {
                if (object1 instanceof String) {
                    if (!(object2 instanceof String)) return -1;
                    return object1.toString().compareTo(object2.toString());
                } else if (object2 instanceof String) return 1;
                if (object1 instanceof Songs.RandomSong) {
                    if (!(object2 instanceof Songs.RandomSong)) return 1;
                    return object2.toString().compareTo(object1.toString());
                } else if (object2 instanceof Songs.RandomSong) return -1;
                if (object1 instanceof Menu.MenuItems) {
                    if (!(object2 instanceof Menu.MenuItems)) return -1;
                    return object1.toString().compareTo(object2.toString());
                } else if (object2 instanceof Menu.MenuItems) return 1;
                return ((Song)object1).getName().compareTo(((Song)object2).getName());
            }
        };

    }
}
