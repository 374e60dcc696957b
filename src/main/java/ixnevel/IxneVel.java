/*
 * Holds the program's shared startup state and helpers: platform flags, window titles, fonts, the
 * per-user file directory, and several run-once setup steps. initialize() sets up logging first,
 * so later steps such as display detection can report through it; it then configures input and
 * line drawing and detects resolutions. setLookAndFeel() and versionCheck() are each guarded by a
 * static flag, so repeated calls do nothing. getFile() sends file names into the user directory
 * only when isJWS() detects a Web Start environment. The font fields stay null until loadFonts()
 * runs.
 */
package ixnevel;

import java.awt.Font;
import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.Date;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import javax.swing.UIManager;

import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.font.HieroSettings;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.opengl.renderer.Renderer;
import org.newdawn.slick.util.Log;

import ixnevel.playback.Music;
import ixnevel.util.SimpleFormatter;

public class IxneVel {
	/**
	 * Compared as a float against the number fetched in versionCheck().
	 */
	public static final float versionNumber = 2.1f;
	public static final String version = "v" + versionNumber + " (trial)";

	/**
	 * Both flags test the lower-cased os.name property; an OS name containing neither phrase
	 * leaves both false, which selects the fallback directory below.
	 */
	public static final boolean isMac = System.getProperty("os.name").toLowerCase().contains("mac os x");
	public static final boolean isWindows = System.getProperty("os.name").toLowerCase().contains("windows");
	public static final String gameTitle = "IxneVel";
	public static final String editorTitle = "Note Editor - " + gameTitle;
	public static final String organizerTitle = "Song Organizer - " + gameTitle;
	public static final String wizardTitle = "Quickstart Wizard - " + gameTitle;

	public static UnicodeFont lightFont, darkFont;
	private static boolean initialized, lookAndFeelChecked, versionChecked;

	private static IxneVelLog logSystem;
	/**
	 * Boxed so that null can mean "not yet checked"; isJWS() fills it on its first call.
	 */
	private static Boolean isJWS;
	/**
	 * Chosen once by OS in the static block; getUserFile() creates the directory on demand.
	 */
	private static String userFileDir;

	static {
		// Mac and Windows use per-user folders under the home directory; every other OS gets a
		// hidden .ixnevel folder in the home directory.
		if (isMac)
			userFileDir = System.getProperty("user.home") + "/Library/Preferences/IxneVel";
		else if (isWindows)
			userFileDir = System.getProperty("user.home") + "/Application Data/IxneVel";
		else
			userFileDir = System.getProperty("user.home") + "/.ixnevel";
	}

	public static void initialize() {
		if (initialized)
			return;
		initialized = true;

		// Gives the UI library's logger its own console handler and stops it passing records to
		// parent handlers, so each record prints once, through the "UI" formatter.
		final Logger logger = Logger.getLogger("de.matthiasmann.twl");
		logger.setUseParentHandlers(false);
		final ConsoleHandler handler = new ConsoleHandler();
		handler.setFormatter(new SimpleFormatter("UI"));
		logger.addHandler(handler);

		// Setup logging of IxneVel.
		try {
			// The log file goes to the user directory under Web Start and to the working directory
			// otherwise. Any failure is only printed, including IxneVelLog refusing a second
			// instance, and then logSystem stays null.
			logSystem = new IxneVelLog(getFile("ixnevel.log"));
			Log.setLogSystem(logSystem);
		} catch (final Throwable ex) {
			ex.printStackTrace();
		}
		// Starts each log with the wall-clock time and date, then the version and runtime
		// environment.
		Log.info(DateFormat.getTimeInstance(DateFormat.LONG).format(new Date()) + ", " + DateFormat.getDateInstance(DateFormat.LONG).format(new Date()));
		Log.info("IxneVel " + version + ", Java " + System.getProperty("java.version") + " " + System.getProperty("java.vendor") + " on " + System.getProperty("os.name") + " " + System.getProperty("os.version") + " " + System.getProperty("os.arch"));
		if (isJWS())
			Log.info("Webstart detected");

		// Disable controller support.
		Input.disableControllers();

		// Lines are drawn as quads with end caps.
		Renderer.setLineStripRenderer(Renderer.QUAD_BASED_LINE_STRIP_RENDERER);
		Renderer.getLineStripRenderer().setLineCaps(true);

		// Runs last, once logging is ready, because detect() logs errors and may exit the process
		// when native libraries are missing.
		Resolution.detect();
	}

	public static void setLookAndFeel() {
		if (lookAndFeelChecked)
			return;
		lookAndFeelChecked = true;
		// Make file choosers read-only.
		UIManager.put("FileChooser.readOnly", Boolean.TRUE);

		// Picks Nimbus only if it is installed, and stops at the first match; a failure to apply
		// it is ignored and leaves the current look in place.
		for (final UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
			if ("Nimbus".equals(info.getName())) {
				try {
					UIManager.setLookAndFeel(info.getClassName());
				} catch (final Throwable ignored) {
				}
				break;
			}
	}

	public static void loadFonts() {
		try {
			// Both fonts share one TrueType file and differ only in their Hiero settings files; a
			// load failure becomes the unchecked IxneVelException.
			lightFont = new UnicodeFont("fonts/DejaVuSans.ttf", "fonts/light.hiero");
			darkFont = new UnicodeFont("fonts/DejaVuSans.ttf", "fonts/dark.hiero");
		} catch (final SlickException ex) {
			throw new IxneVelException("Error loading fonts.", ex);
		}
	}

	/**
	 * Builds a lyrics font from the lyrics Hiero settings with the given size and style.
	 * "(Default)" skips system fonts and uses the bundled condensed face. Any other name is tried
	 * through Font.decode; if that throws, the settings revert to size 30, plain, and the bundled
	 * face is used. Any other failure is rethrown as IxneVelException carrying only the font name,
	 * without the cause.
	 */
	public static UnicodeFont loadLyricsFont(final String fontName, final int size, final boolean bold,
			final boolean italic) {
		try {
			final HieroSettings settings = new HieroSettings("fonts/lyrics.hiero");
			settings.setFontSize(size);
			settings.setBold(bold);
			settings.setItalic(italic);
			UnicodeFont font = null;
			if (!fontName.equals("(Default)")) {
				try {
					font = new UnicodeFont(Font.decode(fontName), settings);
				} catch (final Throwable ignored) {
					settings.setFontSize(30);
					settings.setBold(false);
					settings.setItalic(false);
				}
			}
			if (font == null)
				font = new UnicodeFont("fonts/DejaVuSansCondensed.ttf", settings);
			return font;
		} catch (final Throwable ex) {
			throw new IxneVelException("Error loading lyrics font: " + fontName);
		}
	}

	/**
	 * Detects Java Web Start by looking up the JNLP persistence service through reflection; any
	 * failure, including the class being absent, means false. The answer is cached, and
	 * synchronization keeps two first calls from racing on the cache.
	 */
	public synchronized static boolean isJWS() {
		if (isJWS == null)
			try {
				// Look up the JNLP persistence service by reflection.
				final Class serviceManager = Class.forName("javax.jnlp.ServiceManager");
				serviceManager.getDeclaredMethod("lookup", new Class[] { String.class }).invoke(null, new Object[] { "javax.jnlp.PersistenceService" });
				isJWS = true;
			} catch (final Throwable ex) {
				isJWS = false;
			}
		return isJWS;
	}

	/**
	 * Calls mkdirs on every call, which leaves an existing directory alone, then joins the name
	 * with a forward slash; the name itself is not checked.
	 */
	public static String getUserFile(final String name) {
		new File(userFileDir).mkdirs();
		return userFileDir + "/" + name;
	}

	/**
	 * Example: getFile("ixnevel.log") returns the bare relative name normally, and a path inside
	 * the user directory under Web Start.
	 */
	public static String getFile(final String name) {
		return isJWS() ? getUserFile(name) : name;
	}

	/**
	 * @return true if a newer version is available.
	 */
	public static boolean versionCheck() {
		// Only do a version check once.
		if (versionChecked)
			return false;
		// Set before any network work, so a failed check is not retried either.
		versionChecked = true;

		boolean newerVersion = false;
		URLConnection connection = null;
		BufferedReader reader = null;
		try {
			final URL url = new URL("http://updates.example/version");
			connection = url.openConnection();
			// These are two separate limits, one for connecting and one for each gap between
			// bytes, so a slow reply can take longer than 16 seconds in total.
			connection.setConnectTimeout(16000); // Time to connect to host.
			connection.setReadTimeout(16000); // Time between bytes of response.
			connection.setDoOutput(true);
			reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

			// The reply is read as two lines: first a flag, where "1" starts remote logging, then
			// the latest version number. A missing or malformed line throws, lands in the catch
			// and leaves the result false.
			final boolean open = reader.readLine().equals("1");
			if (open)
				logSystem.initializeLogger();

			// Example: a reply of 2.2 is greater than 2.1 and gives true; 2.1 parses to the same
			// float as versionNumber and gives false.
			final float latestVersion = Float.valueOf(reader.readLine());
			if (latestVersion > versionNumber)
				newerVersion = true;
		} catch (final Throwable ignored) {
		} finally {
			// Errors while closing are swallowed, so cleanup never changes the returned result.
			try {
				if (reader != null) {
					reader.close();
				}
				if (connection != null) {
					connection.getOutputStream().close();
				}
			} catch (final Throwable ignoredClose) {
			}
		}
		return newerVersion;
	}

	/**
	 * Accepts song files in the audio formats that can be played.
	 */
	public static FilenameFilter songFileFilter = new FilenameFilter() {
		// Matches by lower-cased file suffix and ignores the directory. Four formats are always
		// accepted. Nine more are accepted only when Music.isQuickTimeAvailable() returns true,
		// which is checked on every call.
		public boolean accept(final File dir, final String name) {
			String lowercaseName = name.toLowerCase();
			if (lowercaseName.endsWith(".mp3"))
				return true;
			if (lowercaseName.endsWith(".ogg"))
				return true;
			if (lowercaseName.endsWith(".flac"))
				return true;
			if (lowercaseName.endsWith(".ape"))
				return true;
			if (Music.isQuickTimeAvailable()) {
				if (lowercaseName.endsWith(".m4a"))
					return true;
				if (lowercaseName.endsWith(".m4b"))
					return true;
				if (lowercaseName.endsWith(".m4p"))
					return true;
				if (lowercaseName.endsWith(".aac"))
					return true;
				if (lowercaseName.endsWith(".wav"))
					return true;
				if (lowercaseName.endsWith(".aiff"))
					return true;
				if (lowercaseName.endsWith(".cdda"))
					return true;
				if (lowercaseName.endsWith(".au"))
					return true;
				if (lowercaseName.endsWith(".mid"))
					return true;
			}
			return false;
		}
	};
}
