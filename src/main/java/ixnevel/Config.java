/*
 * Loads and saves the program's settings as YAML in a user file, keeping one shared instance.
 * get() reads the file through load() on first use. It falls back to defaults when the file is
 * missing, unreadable, or carries a different configVersion. It then reconciles saved microphones
 * and players with the devices detected now, via GameConfig.load(), and writes the result straight
 * back through save(). save() refreshes GameConfig's microphone list from Microphone.getAll()
 * before writing the whole object with the shared yamlConfig. The static setup of yamlConfig names
 * the element types of the collection properties and stores File values as absolute paths.
 */
package ixnevel;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.sourceforge.yamlbeans.YamlConfig;
import net.sourceforge.yamlbeans.YamlException;
import net.sourceforge.yamlbeans.YamlReader;
import net.sourceforge.yamlbeans.YamlWriter;
import net.sourceforge.yamlbeans.scalar.ScalarSerializer;

import org.newdawn.slick.util.Log;

import ixnevel.singarea.Difficulty;

public class Config {
  /**
   * A stored file whose configVersion differs from this value is discarded whole in get(), not
   * migrated.
   */
  private static final String actualConfigVersion = "3";
  private static final YamlConfig yamlConfig = new YamlConfig();

  static {
    yamlConfig.writeConfig.setWriteRootTags(false);
    yamlConfig.writeConfig.setWriteDefaultValues(true);
    // Generic element types are erased at runtime, so the YAML reader is told which class to build
    // for each list or set entry.
    yamlConfig.setPropertyElementType(GameConfig.class, "microphones", MicrophoneDescriptor.class);
    yamlConfig.setPropertyElementType(GameConfig.class, "players", Player.class);
    yamlConfig.setPropertyElementType(GameConfig.class, "foldersForSongs", File.class);
    yamlConfig.setPropertyElementType(GameConfig.class, "foldersForNotes", File.class);
    // Files are written as absolute paths and read back with new File, so a relative default such
    // as "notes" is stored resolved against the working directory.
    yamlConfig.setScalarSerializer(File.class, new ScalarSerializer() {
      public Object read (String value) throws YamlException {
        return new File(value);
      }

      public String write (Object value) throws YamlException {
        return ((File)value).getAbsolutePath();
      }
    });
  }

  public String configVersion = actualConfigVersion;

  public GameConfig game = new GameConfig();
  public EditorConfig editor = new EditorConfig();

  public static class EditorConfig {
    public int microphoneIndex;
    public float threshold = 0.08f;
    public Difficulty difficulty = Difficulty.Easy;
    public boolean showFPS = false;
    public LinkedList<String> recentSongs = new LinkedList();
    public float volume = 1;
    public boolean checkForUpdates = true;
    public String singBarFont = "(Default)";
    public int singBarFontSize = 30;
    public boolean singBarBold, singBarItalic;
    /**
     * Defaults to false on Windows and true elsewhere.
     */
    public boolean quickTimeForPlayback = !IxneVel.isWindows;
  }

  public static class GameConfig {
    public boolean showFPS = false;
    public Set<File> foldersForSongs = new HashSet();
    public Set<File> foldersForNotes = new HashSet(Arrays.asList(new File[] {new File("notes"),
      new File("notes-user")}));
    public String folderForArt = "art";
    public Resolution resolutionFullscreen;
    public Resolution resolutionWindowed;
    public boolean fullscreen;
    public float previewVolume = 1;
    public List<Player> players = new ArrayList();
    public List<MicrophoneDescriptor> microphones = new ArrayList();
    public boolean checkForUpdates = true;
    public String singBarFont = "(Default)";
    public int singBarFontSize = 30;
    public int singBarHeight = 270;
    public int singBarSpeed = 100;
    public boolean singBarBold, singBarItalic;

    /**
     * Rebuilds the saved microphone list from the devices detected now, so descriptors of
     * unplugged devices are dropped. A player whose microphone equals a detected descriptor is
     * pointed at that detected object, making both lists share it.
     */
    public void save () {
      microphones.clear();
      for (Microphone microphone : Microphone.getAll()) {
        microphones.add(microphone.getDescriptor());
        for (Player player : players)
          if (microphone.getDescriptor().equals(player.getMicrophone())) player.setMicrophone(microphone.getDescriptor());
      }
    }

    /**
     * Must run after reading so saved data matches current hardware. Friendly name and threshold
     * are copied from each saved descriptor onto the equal detected one. Players whose microphone
     * is not detected are removed; for example, a player saved on a headset that is now unplugged
     * disappears.
     */
    public void load () {
      resolutionFullscreen = Resolution.getValidFullscreenResolution(resolutionFullscreen);
      resolutionWindowed = Resolution.getValidWindowedResolution(resolutionWindowed);
      for (MicrophoneDescriptor descriptor : microphones) {
        for (Microphone microphone : Microphone.getAll()) {
          if (microphone.getDescriptor().equals(descriptor)) {
            microphone.getDescriptor().setFriendlyName(descriptor.getFriendlyName());
            microphone.getDescriptor().setThreshold(descriptor.getThreshold());
          }
        }
      }
      for (Iterator<Player> iter = players.iterator(); iter.hasNext();) {
        Player player = iter.next();
        boolean contains = false;
        for (Microphone microphone : Microphone.getAll()) {
          if (microphone.getDescriptor().equals(player.getMicrophone())) {
            contains = true;
            break;
          }
        }
        if (!contains) iter.remove();
      }
    }

    /**
     * foldersForSongs is a HashSet, so which folder comes first is unspecified. An empty set
     * yields the user's home directory.
     */
    public String getDefaultSongFolder () {
      Iterator<File> iter = foldersForSongs.iterator();
      if (iter.hasNext()) return iter.next().getAbsolutePath();
      return System.getProperty("user.home");
    }

    public String getDefaultNoteFolder () {
      Iterator<File> iter = foldersForNotes.iterator();
      if (iter.hasNext()) return iter.next().getAbsolutePath();
      return System.getProperty("user.home");
    }
  }

  private static Config instance;

  public static synchronized Config get () {
    if (instance != null) return instance;
    // The instance is assigned before save() runs below, so save()'s own call to get() returns it
    // instead of recursing.
    instance = load(Config.class, IxneVel.getUserFile("ixnevel.config"));
    // For example, a file with configVersion "2" is logged and replaced by a fresh Config with all
    // defaults.
    if (!actualConfigVersion.equals(instance.configVersion)) {
      Log.warn("Game config reset, version changed: " + instance.configVersion + " to " + actualConfigVersion);
      instance = new Config();
    }
    instance.game.load();
    save();
    return instance;
  }

  public static void save () {
    Config config = get();
    config.game.save();

    String fileName = "ixnevel.config";
    YamlWriter writer = null;
    try {
      try {
        // Overwrites the whole file on each save; errors of either kind are rethrown as
        // IxneVelException.
        writer = new YamlWriter(new FileWriter(IxneVel.getUserFile(fileName)), yamlConfig);
        writer.write(config);
      } finally {
        if (writer != null) writer.close();
      }
    } catch (IOException e) {
      throw new IxneVelException("Error saving file: " + fileName, e);
    } catch (YamlException e) {
      throw new IxneVelException("Error saving file: " + fileName, e);
    }
  }

  private synchronized static <T extends Config> T load (Class<T> type, String fileName) {
    // get() passes the path in the user folder that save() writes to.
    if (!new File(fileName).exists()) return getInstance(type, fileName);

    T config = null;
    YamlReader reader = null;
    try {
      reader = new YamlReader(new FileReader(fileName), yamlConfig);
      // Any read or parse failure is only logged; config stays null, and the defaults built below
      // are returned instead.
      config = reader.read(type);
    } catch (Exception e) {
      Log.warn("Unable to load config file: " + fileName + "\n" + e.getMessage());
      Log.warn("Resetting config to defaults: " + fileName);
    } finally {
      try {
        if (reader != null) reader.close();
      } catch (IOException ignored) {
      }
    }
    // An empty file can also leave config null, which leads to the default instance.
    if (config != null) return config;
    return getInstance(type, fileName);
  }

  /**
   * Needs a public no-argument constructor. Any failure is rethrown as IxneVelException.
   */
  private static <T extends Config> T getInstance (Class<T> type, String fileName) {
    Throwable ex = null;
    try {
      return type.newInstance();
    } catch (Throwable t) {
      ex = t;
    }

    throw new IxneVelException("Error loading file: " + fileName, ex);
  }
}
