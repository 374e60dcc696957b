/*
 * Keeps a many-to-many association between song files and note files in two mirrored maps and
 * tells listeners of each added or removed link. Every pair is saved to the "links" user file as
 * two lines: the song's absolute path, then the note's. addLink, removeLink and clear each rewrite
 * the whole file at once. load() rebuilds both maps from that file without saving, but listeners
 * still receive linkAdded for every pair it restores.
 */
package ixnevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.newdawn.slick.util.Log;

public class Links {
  /**
   * Each pair is held in both maps, once per direction. Sets emptied by removeLink stay in the map
   * as empty entries.
   */
  private Map<File, Set<File>> songToNoteFiles = new HashMap();
  private Map<File, Set<File>> noteToSongsFiles = new HashMap();
  private List<Listener> listeners = new ArrayList();

  public void addListener (Listener listener) {
    listeners.add(listener);
  }

  public void addLink (File songFile, File noteFile) {
    addLink(songFile, noteFile, true);
  }

  private void addLink (File songFile, File noteFile, boolean save) {
    Set<File> noteFiles = songToNoteFiles.get(songFile);
    if (noteFiles == null) {
      noteFiles = new HashSet();
      songToNoteFiles.put(songFile, noteFiles);
    }
    // A link that already exists returns here, with no listener call and no save.
    if (!noteFiles.add(noteFile)) return;

    Set<File> songFiles = noteToSongsFiles.get(noteFile);
    if (songFiles == null) {
      songFiles = new HashSet();
      noteToSongsFiles.put(noteFile, songFiles);
    }
    songFiles.add(songFile);

    for (Listener listener : listeners)
      listener.linkAdded(songFile, noteFile);
    if (save) save();
  }

  /**
   * Both files must already have sets, since the lookups are used without a null check. Listeners
   * are notified even when the pair was absent.
   */
  public void removeLink (File songFile, File noteFile) {
    Set<File> noteFiles = songToNoteFiles.get(songFile);
    noteFiles.remove(noteFile);

    Set<File> songFiles = noteToSongsFiles.get(noteFile);
    songFiles.remove(songFile);

    for (Listener listener : listeners)
      listener.linkRemoved(songFile, noteFile);
    save();
  }

  /**
   * Listeners are not told about links removed here.
   */
  public void clear () {
    songToNoteFiles.clear();
    noteToSongsFiles.clear();
    save();
  }

  public Set<File> getNoteFiles (File songFile) {
    Set<File> noteFiles = songToNoteFiles.get(songFile);
    // When a set exists, it is the live internal set, so callers see later changes and edits made
    // through it alter the links.
    if (noteFiles == null) return Collections.EMPTY_SET;
    return noteFiles;
  }

  public Set<File> getSongFiles (File noteFile) {
    Set<File> songFiles = noteToSongsFiles.get(noteFile);
    if (songFiles == null) return Collections.EMPTY_SET;
    return songFiles;
  }

  public Map<File, Set<File>> getSongFiles () {
    return songToNoteFiles;
  }

  /**
   * Failures are logged, not thrown, so callers continue with the in-memory links.
   */
  public void save () {
    String fileName = "links";
    String absolutePath = IxneVel.getUserFile(fileName);
    try {
      BufferedWriter writer = new BufferedWriter(new FileWriter(absolutePath));
      try {
        for (Map.Entry<File, Set<File>> entry : songToNoteFiles.entrySet()) {
          File songFile = entry.getKey();
          for (File noteFile : entry.getValue()) {
            writer.append(songFile.getAbsolutePath());
            writer.newLine();
            writer.append(noteFile.getAbsolutePath());
            writer.newLine();
          }
        }
      } finally {
        writer.close();
      }
    } catch (IOException e) {
      Log.error("Unable to save links: " + absolutePath, e);
    }
  }

  public void load () {
    songToNoteFiles.clear();
    noteToSongsFiles.clear();

    String fileName = "links";
    File file = new File(IxneVel.getUserFile(fileName));
    if (!file.exists()) return;

    try {
      BufferedReader reader = new BufferedReader(new FileReader(file));
      try {
        while (true) {
          String songPath = reader.readLine(), notePath = reader.readLine();
          // An odd trailing line, with no note path, ends reading without being used.
          if (songPath == null || notePath == null) break;

          File songFile = new File(songPath);
          File noteFile = new File(notePath);
          // Pairs whose song or note file no longer exists are skipped, so they vanish from the
          // file on the next save.
          if (!songFile.exists() || !noteFile.exists()) continue;

          // Passing false avoids rewriting the file once per pair while it is being read.
          addLink(songFile, noteFile, false);
        }
      } finally {
        reader.close();
      }
    } catch (IOException e) {
      Log.error("Unable to load links: " + file, e);
    }
  }

  public interface Listener {
    public void linkAdded (File songFile, File noteFile);

    public void linkRemoved (File songFile, File noteFile);
  }
}
