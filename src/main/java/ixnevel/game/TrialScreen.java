/*
 * Trial welcome screen that lists songs as buttons; hovering or focusing one previews it through a
 * BackgroundSongLoader, and clicking either asks for a local music file or downloads the free song
 * behind a progress dialog on a worker thread. A finished download stores a PlayScreen in a field,
 * which the next update picks up to move to player setup. Lifecycle hooks start the preview loader
 * on the enter transition, preview the first song on enter, fade music on the exit transition and
 * stop the loader on exit. Each song's notes come from a class in ixnevel.trial located by
 * reflection.
 */
package ixnevel.game;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.Event;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.ProgressBar;

import java.io.File;
import java.io.IOException;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import ixnevel.IxneVel;
import ixnevel.game.transition.EnlargeTransition;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.game.ui.Alert;
import ixnevel.game.ui.FileChooser;
import ixnevel.game.ui.ModalDialog;
import ixnevel.game.ui.TableLayout;
import ixnevel.song.NoteFile;
import ixnevel.song.NoteFileDescriptor;
import ixnevel.song.Song;
import ixnevel.song.SongImage;
import ixnevel.util.Loader;
import ixnevel.util.Util;

/** Welcome screen of the trial version. */
public class TrialScreen extends Screen {
	/**
	 * Static, so the last directory browsed is remembered across screen instances.
	 */
	private static File fileChooserLocation = new File(System.getProperty("user.home"));

	private Button mainMenuButton;
	private BackgroundSongLoader backgroundLoader;
	private TrialButton firstTrialButton;
	private PlayScreen playScreen;

	public void init () throws SlickException {
		initializeWidgets();
		initializeEvents();

		// Only started in enterTransition and shut down in exit.
		backgroundLoader = new BackgroundSongLoader(game);
		backgroundLoader.setDelay(500);
	}

	private void initializeEvents () {
		mainMenuButton.addCallback(new Runnable() {
			public void run () {
				game.setScreen(new MainMenuScreen(), //
					new EnlargeTransition(2000, 10), //
					new FadeInTransition(2000));
			}
		});
	}

	private void initializeWidgets () {
		root.setTableConstraints("columns=2 padding=10");

		TableLayout table = new TableLayout("columns=1 align=left", "spacing=15 align=left");
		root.add(table, "width=840 expand=xy");

		table.add(new Label("Welcome! You may try IxneVel in two ways:"));

		table.add(new Label("1) Provide a music file to sing:"));
		TableLayout songDownloadTable = new TableLayout("columns=1 padding=0,0,0,35", "align=left");
		table.add(songDownloadTable);
		// A null checksum marks a song as not free, so clicking it asks the user for the music
		// file.
		songDownloadTable.add(new TrialButton("Madonna - Like a Virgin", null));
		songDownloadTable.add(new TrialButton("Eric Clapton - Tears in Heaven", null));
		songDownloadTable.add(new TrialButton("Gloria Gaynor - I Will Survive", null));

		table.add(new Label("2) Sing one of these free songs:"));
		TableLayout freeSongTable = new TableLayout("columns=1 padding=0,0,0,35", "align=left");
		table.add(freeSongTable);
		// These checksums are compared against a cached download in checkSongFile.
		freeSongTable.add(firstTrialButton = new TrialButton("Jemex - Square 1", "95zrsm1jiJ0AIyInz9qRHw=="));
		freeSongTable.add(new TrialButton("Josh Woodward - On Brevity", "MpANpK1bibse+LePrvLCRg=="));
		freeSongTable.add(new TrialButton("MoOt - Dancing Nowhere", "NUkmWNRLbaiITBr4thN8pA=="));
		freeSongTable.add(new TrialButton("STEEP - Like This", "APce0yuhkIDGfC7Iwr3G1w=="));
		firstTrialButton.requestKeyboardFocus();

		table.add(new Label("IxneVel allows you to play with ANY song in the world!\n"
			+ "The full version is not limited to just the songs above.\n"
			+ "Visit http://karaoke-game.example to learn more."));

		root.add(mainMenuButton = new Button("Main Menu"), "align=top,right");
	}
	
	/**
	 * Prints checksums of the local song files, computed the same way checkSongFile verifies the
	 * constants above.
	 */
	static public void main (String[] args) throws IOException {
		System.out.println(Util.getChecksum("deploy/songs/MoOt - Dancing Nowhere.mp3"));
		System.out.println(Util.getChecksum("deploy/songs/Jemex - Square 1.mp3"));
		System.out.println(Util.getChecksum("deploy/songs/Josh Woodward - On Brevity.mp3"));
		System.out.println(Util.getChecksum("deploy/songs/STEEP - Like This.mp3"));
	}

	public void update (int delta) throws SlickException {
		backgroundLoader.update(delta, root);

		// playScreen is set by the download thread; once non-null, the next update switches
		// screens.
		if (playScreen != null) {
			game.setScreen(new PlayerSetupScreen(playScreen), //
				new EnlargeTransition(2000, 10), //
				new FadeInTransition(2000));
		}
	}

	public void render () throws SlickException {
		clear();

		Image coverImage = backgroundLoader.getCoverImage();
		if (coverImage != null) {
			int imageWidth = coverImage.getWidth();
			int imageHeight = coverImage.getHeight();
			// The cover fits a box on the right half at most 600 wide; a 1280-wide screen gives
			// min(600, 600) = 600, an 800-wide one gives 360.
			int[] size = Util.getScaledSize(imageWidth, imageHeight, Math.min(600, width / 2 - 40), height, 3);
			int drawWidth = size[0];
			int drawHeight = size[1];
			int drawX = width / 2 + 20;
			// Vertically centered, then shifted down 10 pixels.
			int drawY = height / 2 - drawHeight / 2 + 10;
			g.drawImage(coverImage, //
				drawX, drawY, drawX + drawWidth, drawY + drawHeight, //
				0, 0, imageWidth, imageHeight, backgroundLoader.getCoverImageColor());
		}
	}

	public void enterTransition () {
		backgroundLoader.start();
	}

	public void enter () {
		// play returns early while transitioning, so the first preview starts here rather than in
		// enterTransition.
		firstTrialButton.play();
	}

	public void exitTransition () {
		game.music.fade(2000, 0);
	}

	public void exit () {
		backgroundLoader.shutdown();
	}

	/**
	 * Button for one trial song; holds the Song it previews and downloads, and whether that song
	 * is free to download.
	 */
	private class TrialButton extends Button {
		private Song song;
		private String checksum;
		private boolean isFree;

		public TrialButton (final String songName, String nextChecksum) {
			super(songName);
			checksum = nextChecksum;
			// Free songs are exactly those given a checksum; they also start as streams in
			// getSong.
			isFree = nextChecksum != null;

			song = getSong(songName);

			addCallback(new Runnable() {
				public void run () {
					// Both dialog paths call play again from closed() to restart the preview
					// stopped here.
					backgroundLoader.clearSelectedSong(); // Stop playback.

					if (!isFree) {
						// For paid songs, have user specify the music file location.
						FileChooser musicFileChooser = new FileChooser("Open music file: " + songName,
							IxneVel.songFileFilter) {
							protected void closing () {
								// The directory is remembered even when the user cancels without
								// picking a file.
								fileChooserLocation = getCurrentDirectory();
								File file = getSelectedFile();
								if (file == null) {
									return;
								}
								song.setLocation(file.getAbsolutePath());
								// Runs synchronously in the chooser's closing callback, with a
								// plain Loader and no progress display.
								download(new Loader());
							}

							protected void closed () {
								play(); // Undo unnecessary clear song.
							}
						};
						musicFileChooser.setCurrentDirectory(fileChooserLocation);
						musicFileChooser.open(root);
						return;
					}

					// For free songs, download the song while showing a progress dialog.
					final ModalDialog dialog = new ModalDialog("Downloading Song") {
						protected void closed () {
							play(); // Undo unnecessary clear song.
						}
					};

					TableLayout dialogTable = new TableLayout("columns=1 padding=10", "spacing=10");
					dialog.add(dialogTable);
					dialogTable.add(new Label("Please wait while the song is download..."));

					final ProgressBar progressBar = new ProgressBar();
					dialogTable.add(progressBar, "fill=x");

					Button cancelButton = new Button("Cancel");
					dialogTable.add(cancelButton, "align=right");

					// Forwards download progress to the dialog's bar; Cancel calls cancel on this
					// same loader.
					final Loader loader = new Loader() {
						public void setPercentageComplete (float value) {
							progressBar.setValue(value);
						}
					};

					cancelButton.addCallback(new Runnable() {
						public void run () {
							loader.cancel();
						}
					});

					dialog.open(root);

					// Downloads off the GUI thread; the finally block closes the dialog whether
					// the download finished, was cancelled or failed.
					new Thread() {
						public void run () {
							try {
								download(loader);
							} finally {
								dialog.close();
							}
						}
					}.start();

					// There is no game loop during download, so reset the delta at the end.
					container.resetDelta();
				}
			});
		}

		/**
		 * Produces a PlayScreen only when every step succeeds; a failed background image returns
		 * silently, cancellation is ignored, and an IOException is logged and shown as an alert.
		 */
		private void download (Loader loader) {
			try {
				// Background image.
				SongImage.Data bgImage = null;
				SongImage bgImageSpec = song.getImage("bg");
				if (bgImageSpec != null) {
					Loader bgImageLoader = new Loader();
					bgImage = bgImageSpec.downloadImageData(bgImageLoader);
					if (bgImage == null) {
						return;
					}
				}

				// May switch to a verified cached file; a song still streaming is then downloaded
				// and its location replaced by the local path.
				checkSongFile();
				if (song.isStream()) {
					// Song file is not in the download cache.
					song.setLocation(Util.download(song.getLocation(), loader));
					song.setStream(false);
				}
				
				// Forces the bar to full before handing the song to play.
				loader.setPercentageComplete(1);
				playScreen = new PlayScreen(song, bgImage);
			} catch (Loader.CancelledException ignored) {
			} catch (IOException ex) {
				Log.error("Error opening song file: " + song.getLocation(), ex);
				Alert.error(root, "Sorry, this song file could not be opened.");
			}
		}

		private void checkSongFile () {
			// Songs that are not free never stream, so they return here and never reach the null
			// checksum below.
			if (!song.isStream()) {
				return; // Local file already set, nothing to do.
			}

			// Check cache directory.
			File songFile = new File(IxneVel.getUserFile("downloads/" + song.getLocation()));
			if (!songFile.exists()) {
				return;
			}
			try {
				// Uses the cached copy only when its checksum matches; otherwise the file is
				// deleted so the next download starts fresh.
				if (checksum.equals(Util.getChecksum(songFile.getAbsolutePath()))) {
					song.setLocation(songFile.getAbsolutePath());
					song.setStream(false);
				} else {
					songFile.delete(); // Delete partial download or invalid file.
				}
			} catch (IOException ignored) {
			}
		}

		public boolean handleEvent (Event event) {
			// Hovering a button previews its song, as keyboard focus does through play.
			if (event.getType() == Event.Type.MOUSE_ENTERED) {
				play();
			}
			return super.handleEvent(event);
		}

		public void play () {
			// Preview is suppressed while a dialog is open or a screen transition runs.
			if (gui.hasOpenPopups() || transitioning) {
				return;
			}
			requestKeyboardFocus();
			checkSongFile();
			backgroundLoader.setSong(song, isFree);
		}

		/**
		 * Builds the song with location songName plus ".mp3", streaming when free, plus cover and
		 * background image specs named from song.getName() and marked for download.
		 */
		private Song getSong (final String songName) {
			final Song song = new Song();
			song.setLocation(songName + ".mp3");
			song.setStream(isFree);

			SongImage coverImage = new SongImage();
			coverImage.setLocation(song.getName() + " - cover.jpg");
			coverImage.setDownload(true);
			song.getImages().add(coverImage);

			SongImage bgImage = new SongImage();
			bgImage.setLocation(song.getName() + " - bg.jpg");
			bgImage.setDownload(true);
			song.getImages().add(bgImage);

			// Load song notes.
			new Runnable() {
				public void run () {
					// Derive the Java class name from the song name.
					String name = songName.replace(" - ", "_");
					StringBuilder tempName = new StringBuilder(name);
					// Iterates backwards so deleting a character does not shift the indices still
					// to be checked.
					for (int i = tempName.length() - 1; i >= 0; i--) {
						if (!Character.isJavaIdentifierPart(tempName.charAt(i))) {
							tempName.deleteCharAt(i);
						}
					}
					final String className = tempName.toString();

					// Notes load lazily through the static load() of a class in ixnevel.trial.
					// Any failure surfaces as an IOException.
					song.getNoteFileDescriptors().add(new NoteFileDescriptor() {
						// Loads the notes on every call by invoking the static load() of the
						// derived class; any reflection or load failure is wrapped in an
						// IOException.
						public synchronized NoteFile getNoteFile () throws IOException {
							try {
								return (NoteFile)Class.forName("ixnevel.trial." + className).getDeclaredMethod("load")
									.invoke(null);
							} catch (Throwable ex) {
								throw new IOException("Error reading note file for song: " + songName, ex);
							}
						}

						public String getLyricsName () {
							return "Lead";
						}
					});
				}
			}.run();
			return song;
		}
	}
}
