/*
 * Preloads the selected song's cover image and starts a music preview on a background daemon
 * thread, while the game thread advances the timers. setSong records the new selection under a
 * shared lock and wakes the thread. update, called each frame, counts down the start delay and the
 * fade timers. run waits until the delay and any fade-out have elapsed, downloads the cover data,
 * then opens the stream or file and fades the music in. getCoverImage turns the downloaded data
 * into an Image on the caller's thread, and start must run before shutdown can stop the thread.
 */
package ixnevel.game;

import de.matthiasmann.twl.Widget;

import java.io.BufferedInputStream;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;

import org.newdawn.slick.Color;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import ixnevel.game.ui.Alert;
import ixnevel.playback.Renderer;
import ixnevel.song.Song;
import ixnevel.song.SongImage;
import ixnevel.util.Loader;
import ixnevel.util.Util;

public class BackgroundSongLoader implements Runnable {
    private final IxneVelGame game;
    /**
     * Guards the selection fields and timers, and is the wait/notify monitor that wakes the loader
     * thread.
     */
    private Object lock = new Object();

    /**
     * Stays true until start runs; run leaves its loop once shutdown sets it back.
     */
    private boolean isShutdown = true;
    /**
     * Set by start and cleared by the first setSong, so ignoreFirstSong can only skip music for
     * that one call.
     */
    private boolean isFirstSong;
    private boolean ignoreFirstSong;

    private Song selectedSong;
    private Song loadSong;

    private SongImage loadSongImage;
    private SongImage.Data loadedImageData;

    private Image coverImage;
    private int imageFadeInTime;
    private int imageFadeInStart = 500;
    private int imageFadeOutTime;
    private int imageFadeOutStart = 150;

    private int delayTime;
    /**
     * The default of 1 ms makes the thread wait for at least one update before loading anything.
     */
    private int delayStart = 1;

    public BackgroundSongLoader (IxneVelGame game) {
        this.game = game;
    }

    public void setIgnoreFirstSong (boolean ignoreFirstSong) {
        this.ignoreFirstSong = ignoreFirstSong;
    }

    public void setDelay (int delay) {
        this.delayStart = delay;
    }

    public void update (int delta, Widget widget) {
        if (game.music.hasError())
            Alert.error(widget, "Sorry, an error occurred during audio playback.");

        // The loader thread reads these times under lock.
        synchronized (lock) {
            if (delayTime > 0) {
                // delayTime may go below zero; run treats any value of zero or less as elapsed.
                delayTime -= delta;
            }

            if (imageFadeInTime > 0) {
                imageFadeInTime -= delta;
                if (imageFadeInTime < 0)
                    imageFadeInTime = 0;
            }

            if (imageFadeOutTime > 0) {
                imageFadeOutTime -= delta;
                // When the fade-out ends the old cover is destroyed, so getCoverImage returns null
                // until new data arrives.
                if (imageFadeOutTime <= 0) {
                    imageFadeOutTime = 0;
                    if (coverImage != null)
                        try {
                            coverImage.destroy();
                        } catch (SlickException ex) {
                            Log.error("Unable to destroy image.", ex);
                        }
                    coverImage = null;
                }
            }
        }
    }

    public void clearSelectedSong () {
        synchronized (lock) {
            if (selectedSong != null) {
                game.music.fade(2000, 0);
                // A running fade-out is not restarted, so repeated clears do not lengthen it.
                if (imageFadeOutTime == 0) imageFadeOutTime = imageFadeOutStart;
            }
            selectedSong = null;
            loadSong = null;
            loadSongImage = null;
            loadedImageData = null;
        }
    }

    public void setSong (Song song) {
        setSong(song, true);
    }

    public void setSong (Song song, boolean loadMusic) {
        synchronized (lock) {
            // Reselecting the current song keeps its music and cover as they are.
            if (song == selectedSong) return;

            clearSelectedSong();

            // Wait a moment before loading anything for the newly selected song.
            delayTime = delayStart;

            selectedSong = song;
            // Reads as !loadMusic || (isFirstSong && ignoreFirstSong).
            if (!loadMusic || isFirstSong && ignoreFirstSong) {
                // No music is loaded for this song.
            } else
                loadSong = selectedSong;
        	isFirstSong = false;

            // The cover is requested even when no music is loaded for the song.
            loadSongImage = song.getImage("cover");
            lock.notifyAll();
        }
    }

    public void run () {
        boolean loop = false;
    	while (true) {
            if (loop) Util.sleep(100);
            loop = false;

            // Waits for the old cover to finish fading out before new image data is fetched.
            if (delayTime <= 0 && imageFadeOutTime <= 0) {
                final SongImage songImage = loadSongImage;
                if (songImage != null) {
                    try {
                        // isCancelled makes the download stop once another image is selected; the
                        // resulting CancelledException is swallowed below.
                        final SongImage.Data imageData = songImage.downloadImageData(new Loader() {
                            public boolean isCancelled () {
                                synchronized (lock) {
                                    return songImage != loadSongImage;
                                }
                            }
                        });
                        synchronized (lock) {
                            // Data for an image that is no longer selected is dropped here.
                            if (songImage == loadSongImage) {
                                loadSongImage = null;
                                loadedImageData = imageData;
                            }
                        }
                    } catch (Loader.CancelledException ignored) {
                    }
                }

            	Song song = loadSong;
            	// While music is still started, loadSong stays set and the loop polls every 100
            	// ms; the stopped listener also notifies the lock to wake the thread.
            	if (song != null && !game.music.isStarted()) {
            		try {
                        Renderer.Listener listener = new Renderer.Listener() {
                            public void stopped () {
                                synchronized (lock) {
                                    lock.notifyAll();
                                }
                            }
                        };

                        if (song.isStream()) {
                            String streamName = song.getLocation();
                            // The multi-argument URI constructor quotes characters in the stream
                            // name that are illegal in a path.
                            URI uri = new URI("http", "songserver.example", "/songs/" + streamName, null);
                            URL url = new URL(uri.toString());
                            Log.info("Streaming: " + streamName);
                            URLConnection connection = url.openConnection();
                            connection.setConnectTimeout(16000);
                            connection.setReadTimeout(16000);
                            BufferedInputStream lineIn = new BufferedInputStream(connection.getInputStream(), 16384);
                            game.music.setMp3Stream(lineIn, connection.getContentLength(), listener);
                        } else {
                            File file = new File(song.getLocation());
                            game.music.setFile(file, listener);
                            Log.info(game.music.getRendererName() + ": " + file.getName());
                            // Local files start playing at 20% of their length.
                            game.music.setPositionPercentage(.2f);
                        }
                		// Starts silent and rises to the configured preview volume over 2000 ms.
                		game.music.setVolume(0);
                        game.music.fade(2000, game.config.previewVolume);
                        game.music.start();
            		} catch (Throwable ex) {
            		    ex.printStackTrace();
            		}
            		synchronized (lock) {
            			// loadSong is cleared even after a failure, so a failing song is not
            			// retried; a newer selection is kept.
            			if (song == loadSong) loadSong = null;
            		}
            	}
            }

            synchronized (lock) {
                if (isShutdown) break;
                // update changes the timers without notifying, so pending work is polled every 100
                // ms instead of waiting.
                if (delayTime > 0 || imageFadeOutTime > 0 || loadSongImage != null || loadSong != null) {
                    loop = true;
                    continue;
                }
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
                if (!isShutdown) continue;
                break;
            }
    	}
    }

    public Image getCoverImage () {
        synchronized (lock) {
            // New data is turned into an Image on the caller's thread and starts the 500 ms
            // fade-in.
            if (loadedImageData != null) {
                coverImage = loadedImageData.getImage();
                loadedImageData = null;
                imageFadeInTime = imageFadeInStart;
            }
        }
        return coverImage;
    }

    public Color getCoverImageColor () {
        float fade;
        // With 75 of 150 ms of fade-out left the factor is 0.5; with 250 of 500 ms of fade-in left
        // it is also 0.5.
        if (imageFadeOutTime > 0)
            fade = imageFadeOutTime / (float)imageFadeOutStart;
        else
            fade = 1 - imageFadeInTime / (float)imageFadeInStart;
        return Util.white(Util.fade(fade));
    }

    public void start () {
        if (!isShutdown) throw new IllegalStateException("BackgroundSongLoader is shutdown.");
        isShutdown = false;

        isFirstSong = true;

        Thread thread = new Thread(this, "BackgroundSongLoader");
        // Daemon, so the loader thread does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    public void shutdown () {
        game.music.clearFile();

        synchronized (lock) {
            clearSelectedSong();
            if (coverImage != null) {
                try {
                    coverImage.destroy();
                } catch (SlickException ex) {
                    Log.error("Unable to destroy image.", ex);
                }
            }
            coverImage = null;
            // The loader thread sees this flag after the notify and leaves its loop.
            isShutdown = true;
            lock.notifyAll();
        }
    }
}
