/*
 * Holds the shared song list and menu items, plus RandomSong, a placeholder Song that stands for a
 * random pick and labels itself for display.
 */
package ixnevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ixnevel.game.ui.Menu;
import ixnevel.song.Song;

/**
 * Song related utility methods
 */
public class Songs {

    public static final List<Song> songs = new ArrayList();
    public static Menu.MenuItems menuItems = new Menu.MenuItems();

    public static class RandomSong extends Song {
        public final boolean pickFromAll;

        public RandomSong(boolean pickFromAll) {
            this.pickFromAll = pickFromAll;
        }

        public String toString() {
            return (pickFromAll ? "<Random (all)>" : "<Random>");
        }
    }

    /**
     * Returns a random song from the passed list, ignoring RandomSong instances,
     * or null if there is none.
     */
    static public Song getRandomSong (List list) {
        // Skips anything that is not a Song, as well as RandomSong placeholders, so a list holding
        // only placeholders yields null. A new Random is created on every call.
        if (list.isEmpty()) {return null;}
        List<Song> possibleSongs = new ArrayList();
        for (Object obj : list) {
            if (!(obj instanceof Song) || obj instanceof RandomSong) {continue;}
            possibleSongs.add((Song) obj);
        }
        if (possibleSongs.isEmpty()) {return null;}
        return possibleSongs.get(new Random().nextInt(possibleSongs.size()));
    }
}
