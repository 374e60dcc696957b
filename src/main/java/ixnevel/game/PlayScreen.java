/*
 * Runs the singing part of a song. It draws a scaled background and the stacked sing areas, plays
 * the song file, and feeds one shared music position to every sing area on each update. It also
 * sends particle sparkles over the score of the leading singer. `init` loads the particles and
 * sizes the areas, and `enter` starts the music. The end-of-song listener sets a flag that
 * `update` turns into a switch to the score screen. Pausing stops music and scoring and opens a
 * menu dialog. From the menu, a lyrics dialog can shift a sing area's note file in time and undo
 * those shifts on Cancel.
 */
package ixnevel.game;

import de.matthiasmann.twl.Button;
import de.matthiasmann.twl.ComboBox;
import de.matthiasmann.twl.Label;
import de.matthiasmann.twl.TextArea;
import de.matthiasmann.twl.model.HTMLTextAreaModel;
import de.matthiasmann.twl.model.SimpleChangableListModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.newdawn.slick.Color;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.particles.ConfigurableEmitter;
import org.newdawn.slick.particles.ParticleIO;
import org.newdawn.slick.particles.ParticleSystem;
import org.newdawn.slick.util.Log;

import ixnevel.Microphone;
import ixnevel.IxneVel;
import ixnevel.IxneVelException;
import ixnevel.game.transition.EnlargeTransition;
import ixnevel.game.transition.FadeInTransition;
import ixnevel.game.ui.Alert;
import ixnevel.game.ui.ModalDialog;
import ixnevel.game.ui.TableLayout;
import ixnevel.playback.AudioException;
import ixnevel.playback.Renderer;
import ixnevel.singarea.SingArea;
import ixnevel.singarea.Singer;
import ixnevel.song.Note;
import ixnevel.song.NoteFile;
import ixnevel.song.Song;
import ixnevel.song.SongImage;
import ixnevel.util.Util;

public class PlayScreen extends Screen {
    /**
     * Smallest vertical gap, in pixels, that render leaves between sing bars. Because of this
     * floor, many bars can overflow the screen height.
     */
    public static final int minSpacing = 35;

    Song song;
    /**
     * Held only until init turns it into backgroundImage, and then set to null.
     */
    private SongImage.Data backgroundImageData;
    private Image backgroundImage;
    /**
     * Offsets that centre the scaled background on the screen. They are negative when the scaled
     * image is larger than the screen.
     */
    private int bgX, bgY;

    /**
     * List order sets the drawing order from top to bottom and the entry order in the lyrics
     * dialog combo. It is also the size of that dialog's totalShifted array.
     */
    private List<SingArea> singAreas = new ArrayList();
    private ParticleSystem particles;
    /**
     * Template for winner sparkles. It stays disabled and is only duplicated, so it never emits
     * particles itself.
     */
    private ConfigurableEmitter newWinnerEmitter;
    /**
     * Leader from the previous update, and null before the first one, so no sparkle can fire on
     * the first frame.
     */
    private Singer lastWinningSinger;
    /**
     * Countdown in milliseconds before the same leader may sparkle again. It is lowered by delta
     * each update and may go negative.
     */
    private int winnerSmallSparkleTime = 0;
    /**
     * Set by the music end-of-song listener and acted on at the start of the next update.
     */
    private boolean songComplete;

    public PlayScreen (Song song, SongImage.Data backgroundImageData) {
        this.song = song;
        this.backgroundImageData = backgroundImageData;
    }

    /**
     * Areas added after init are not sized by init.
     */
    public void addSingArea (SingArea singArea) {
        singAreas.add(singArea);
    }

    public void init () throws SlickException {
        try {
            particles = ParticleIO.loadConfiguredSystem("play/particles-play.xml");
        } catch (IOException ex) {
            throw new SlickException("Unable to load particle system.", ex);
        }
        // Emitters duplicated from the template are dropped once they finish, so they do not pile
        // up in the system.
        particles.setRemoveCompletedEmitters(true);
        // The first emitter in the loaded configuration is taken as the winner template.
        newWinnerEmitter = (ConfigurableEmitter)particles.getEmitter(0);
        newWinnerEmitter.setEnabled(false);

        if (backgroundImageData != null) {
            backgroundImage = backgroundImageData.getImage();
            backgroundImageData = null;
            int[] size = Util.getScaledSize(backgroundImage.getWidth(), backgroundImage.getHeight(), width, height, 3);
            backgroundImage = backgroundImage.getScaledCopy(size[0], size[1]);
            bgX = width / 2 - backgroundImage.getWidth() / 2;
            bgY = height / 2 - backgroundImage.getHeight() / 2;
        }
        // Every area gets the full screen width and the configured bar height. render relies on
        // this height when stacking the bars.
        for (SingArea singArea : singAreas)
            singArea.setSize(width, game.config.singBarHeight);
    }

    public void enterTransition () {
        // The mouse stays grabbed while singing. It is released on pause and in exit.
        container.setMouseGrabbed(true);
    }

    public void enter () {
        startMusic();
    }

    private void startMusic () {
        File file = new File(song.getLocation());
        try {
            // The listener only raises a flag; the screen switch itself happens in update.
            game.music.setFile(file, new Renderer.Listener() {
                public void endOfSong () {
                    songComplete = true;
                }
            });
            Log.info(game.music.getRendererName() + ": " + file.getName());
            // Full volume is restored here because exitTransition fades the shared music to 0 and
            // restart also calls this method.
            game.music.setVolume(1);
            game.music.start();
        } catch (AudioException ex) {
            // A failed start shows an alert whose callback leads to the score screen.
            Log.error("An error occurred playing the file: " + file, ex);
            showErrorDialog("Sorry, an error occurred while playing this song file.");
        }
    }

    public void exitTransition () {
        // Fades the music to silence over 2000 ms while the screen transition runs.
        game.music.fade(2000, 0);
        for (SingArea singArea : singAreas) {
            for (Singer singer : singArea.getSingers()) {
                try {
                    // Each singer's microphone is closed on its own. Any Throwable is swallowed so
                    // that one failing microphone does not stop the others from closing or block
                    // the transition.
                    Microphone.get(singer.player.getMicrophone()).close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public void exit () {
        game.music.clearFile();
        container.setMouseGrabbed(false);
    }

    public void update (int delta) throws SlickException {
        // Nothing is scored and no particles move while a transition runs.
        if (transitioning) return;

        if (songComplete) {
            gotoScoreState();
            return;
        }
        if (game.music.hasError()) {
            showErrorDialog("Sorry, an error occurred during audio playback.");
        }

        particles.update(delta);

        // The position is read once, so every sing area is updated against the same moment of the
        // song.
        long musicPosition = game.music.getMicrosecondPosition();
        int combinedSingerCount = 0;
        Singer bestSinger = null;
        SingArea bestSingerArea = null;
        for (SingArea singArea : singAreas) {
            combinedSingerCount += singArea.getSingers().size();
            try {
                singArea.update(musicPosition, delta);
            } catch (IOException ex) {
                // The check for open popups keeps a failure that repeats every frame from stacking
                // many alerts. The loop still goes on to rank this area's singer.
                if (!gui.hasOpenPopups()) {
                    Log.error("An error while reading from a microphone.", ex);
                    showErrorDialog("Sorry, an error occurred while reading from a microphone.");
                }
            }
            // Only the first singer of each area is ranked, so each area needs at least one
            // singer. Because the comparison is strict, a tie keeps the area that came first.
            Singer singer = singArea.getSingers().get(0);
            if (bestSinger == null || singer.score.getHitPercentage() > bestSinger.score.getHitPercentage()) {
                bestSinger = singer;
                bestSingerArea = singArea;
            }
        }

        winnerSmallSparkleTime -= delta;
        // No sparkle fires until there was a leader last frame and the current leader has hit at
        // least one note. With no areas, both singers are null and the check stops at its first
        // test.
        if (lastWinningSinger != null && bestSinger.score.getHitNotes() > 0) {
            // A change of leader sparkles at once. The same leader sparkles again every 250 ms,
            // but only when more than one singer takes part in total.
            if (lastWinningSinger != bestSinger || (winnerSmallSparkleTime <= 0 && combinedSingerCount > 1)) {
                winnerSmallSparkleTime = 250;
                String scoreText = bestSingerArea.getScore(bestSinger);
                // Colour records 1 and 2 of the copy take the leader's note arrow colour; the
                // other records keep the template's colours.
                ConfigurableEmitter emitter = newWinnerEmitter.duplicate();
                ((ConfigurableEmitter.ColorRecord)emitter.colors.get(1)).col = bestSinger.noteArrow.color;
                ((ConfigurableEmitter.ColorRecord)emitter.colors.get(2)).col = bestSinger.noteArrow.color;
                // The horizontal spawn range covers the width of the score text in the light font,
                // centred on that text.
                float halfWidth = IxneVel.lightFont.getWidth(scoreText) / 2f;
                emitter.xOffset.setMin(-halfWidth);
                emitter.xOffset.setMax(halfWidth);
                // A repeat sparkle for the same leader is a lighter version. It spawns one
                // particle every 150 with length 1 and a slower speed of 30 to 40. A new leader
                // gets the full template burst.
                if (lastWinningSinger == bestSinger) {
                    emitter.length.setMin(1);
                    emitter.length.setMax(1);
                    emitter.spawnInterval.setMin(150);
                    emitter.spawnInterval.setMax(150);
                    emitter.spawnCount.setMax(1);
                    emitter.spawnCount.setMin(1);
                    emitter.speed.setMin(30);
                    emitter.speed.setMax(40);
                    emitter.initialSize.setMin(40);
                }
                float halfHeight = IxneVel.lightFont.getLineHeight() / 2;
                // Centres the emitter on the score text, which starts 8 pixels right of barX. This
                // uses the area's top value from the last render.
                emitter.setPosition(bestSingerArea.barX + 8 + halfWidth, bestSingerArea.top + bestSingerArea.scoreY + halfHeight);
                emitter.setEnabled(true);
                particles.addEmitter(emitter);
            }
        }
        // Stored so the next update can tell a new leader from the same one.
        lastWinningSinger = bestSinger;
    }

    public void render () throws SlickException {
        g.setColor(Color.black);
        g.fillRect(0, 0, width, height);
        if (backgroundImage != null) g.drawImage(backgroundImage, bgX, bgY);

        int barHeight = game.config.singBarHeight;
        int count = singAreas.size();
        // With a screen height of 720, a bar height of 100 and 2 areas, the spacing is max(35, 520
        // / 3 = 173) = 173.
        int spacing = Math.max(minSpacing, (height - barHeight * count) / (count + 1));
        // This centres the stack of bars and the gaps between them. In the 720-pixel example, top
        // = (720 - 546 + 173) / 2 = 173, which gives three equal gaps. With a height of 600 and 5
        // bars of 100, the spacing is floored to 35 and top is -20, so the stack spills over both
        // edges.
        int top = (height - (barHeight + spacing) * count + spacing) / 2;
        // During a transition the areas are drawn at the song start instead of asking the music
        // for its position.
        long musicPosition = transitioning ? 0 : game.music.getMicrosecondPosition();
        for (SingArea singArea : singAreas) {
            g.translate(0, top);
            // Recorded so that update can place winner sparkles over this area's score.
            singArea.top = top;
            singArea.render(musicPosition, g);
            // Translating back lets each area's offset start from the untranslated origin.
            g.translate(0, -top);
            top += barHeight + spacing;
        }
        // Particles are drawn last, so they appear on top of every bar.
        particles.render();
    }

    private void gotoScoreState () {
        // Collects all singers of every area, in area order, for the score screen.
        List<Singer> singers = new ArrayList();
        for (SingArea singArea : singAreas)
            singers.addAll(singArea.getSingers());
        game.setScreen(new ScoreScreen(singers), new EnlargeTransition(2000, 10), new FadeInTransition(2000));
    }

    private void showErrorDialog (String message) {
        // Playback stops before the alert opens. Its callback then leads to the score screen.
        game.music.clearFile();
        Alert.error(root, message, new Runnable() {
            public void run () {
                gotoScoreState();
            }
        });
    }

    /**
     * Any mouse button pauses the game.
     */
    public void mousePressed (int button, int x, int y) {
        pause();
    }

    public void keyPressed (int keyCode, char c) {
        // Escape, P and Space pause the game; every other key is ignored.
        switch (keyCode) {
        case Keyboard.KEY_ESCAPE:
        case Keyboard.KEY_P:
        case Keyboard.KEY_SPACE:
            pause();
        }
    }

    /** The background music is stopped, scoring is paused, and the mouse cursor is shown. Then a dialog with menu options is
     * created and will open on top of this screen. */
    private void pause () {
        // Pausing during a transition is ignored.
        if (transitioning) return;
        game.music.stop();
        for (SingArea singArea : singAreas)
            singArea.setScoringEnabled(false);
        container.setMouseGrabbed(false);
        // LWJGL mouse Y grows upward, so this moves the cursor 65 pixels up.
        Mouse.setCursorPosition(Mouse.getX(), Mouse.getY() + 65);
        // The dialog opens itself in its constructor.
        new PauseDialog();
    }

    /** A modal dialog with menu options, shown while the game is paused. */
    private class PauseDialog extends ModalDialog {
        private Button resumeButton, restartButton, endSongButton, adjustLyricsButton, exitButton;

        PauseDialog () {
            super("Paused");
            initializeWidgets();
            // Widgets must exist before callbacks can be attached to them.
            initializeEvents();
            open(root);
        }

        private void initializeEvents () {
            resumeButton.addCallback(new Runnable() {
                public void run () {
                    close();
                    container.setMouseGrabbed(true);
                    for (SingArea singArea : singAreas)
                        singArea.setScoringEnabled(true);
                    // Resuming reverses every step taken in pause.
                    game.music.start();
                }
            });
            restartButton.addCallback(new Runnable() {
                public void run () {
                    // The confirmation opens first, and then this dialog closes (see close below).
                    Alert.okCancel(root, "Confirm Restart", "Are you sure you want to restart the current song?")
                        .setListener(new Alert.Listener() {
                            public void buttonPressed (String button) {
                                // Any button other than "Cancel" counts as confirmation. The pause
                                // dialog was already closed, so cancelling has to reopen it.
                                if (button.equals("Cancel")) {
                                    new PauseDialog();
                                    return;
                                }
                                container.setMouseGrabbed(true);
                                for (SingArea singArea : singAreas) {
                                    for (Singer singer : singArea.getSingers()) {
                                        // Each microphone processor and score is reset so the song
                                        // starts over from scratch.
                                        singer.microphoneProcessor.reset();
                                        singer.score.reset();
                                    }
                                    singArea.setScoringEnabled(true);
                                }
                                // startMusic sets the file again and restores full volume.
                                startMusic();
                            }
                        });
                    close();
                }
            });
            endSongButton.addCallback(new Runnable() {
                public void run () {
                    Alert.okCancel(root, "Confirm End Song", "Are you sure you want to end the current song?")
                        .setListener(new Alert.Listener() {
                            public void buttonPressed (String button) {
                                if (button.equals("Cancel")) {
                                    new PauseDialog();
                                    return;
                                }
                                gotoScoreState();
                            }
                        });
                    close();
                }
            });
            // Null when this song does not offer lyric adjustment.
            if (adjustLyricsButton != null) {
                adjustLyricsButton.addCallback(new Runnable() {
                    public void run () {
                        new AdjustLyricsDialog();
                        close();
                    }
                });
            }
            exitButton.addCallback(new Runnable() {
                public void run () {
                    Alert.okCancel(root, "Confirm Exit", "Are you sure you want to exit IxneVel?")
                        .setListener(new Alert.Listener() {
                            public void buttonPressed (String button) {
                                if (button.equals("Cancel")) {
                                    new PauseDialog();
                                    return;
                                }
                                // Switches to a black screen that exits the container as soon as
                                // it is entered, after a 2000 ms fade-in. No exit transition is
                                // used.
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
                    close();
                }
            });
        }

        private void initializeWidgets () {
            TableLayout layout = new TableLayout("columns=1 padding=10", "spacing=10 fill=x");
            add(layout);

            // Adjusting lyrics is not offered for these songs.
            boolean allowAdjustLyrics = true;
            if (song.getName().equals("Jemex - Square 1")) allowAdjustLyrics = false;
            if (song.getName().equals("Josh Woodward - On Brevity")) allowAdjustLyrics = false;
            if (song.getName().equals("MoOt - Dancing Nowhere")) allowAdjustLyrics = false;
            if (song.getName().equals("STEEP - Like This")) allowAdjustLyrics = false;

            layout.add(resumeButton = new Button("Resume"));
            layout.add(restartButton = new Button("Restart"));
            layout.add(endSongButton = new Button("End Song"));
            // Otherwise adjustLyricsButton stays null, which initializeEvents checks for.
            if (allowAdjustLyrics) layout.add(adjustLyricsButton = new Button("Adjust Lyrics"));
            layout.add(exitButton = new Button("Exit"));
        }
    }

    /** A modal dialog that allows users to adjust the lyric sync while the game is paused. */
    private class AdjustLyricsDialog extends ModalDialog {
        /**
         * The sum of the shifts made in this dialog for each entry of the note files combo, so
         * Cancel can undo them with one opposite shift each.
         */
        private long[] totalShifted = new long[singAreas.size()];
        /**
         * Holds note file names in singAreas order, so combo index i also indexes totalShifted and
         * normally area i.
         */
        private SimpleChangableListModel noteFilesModel = new SimpleChangableListModel();
        private ComboBox noteFilesCombo;
        private Button rrButton, rButton, playButton, fButton, ffButton, saveButton, cancelButton;

        AdjustLyricsDialog () {
            super("Adjust Lyrics");
            setBlackout(false);
            initializeWidgets();
            initializeEvents();
            for (SingArea singArea : singAreas)
                noteFilesModel.addElement(singArea.getNoteFile().getName());
            // The first entry is preselected, which needs at least one sing area.
            noteFilesCombo.setSelected(0);
            open(root);
        }

        private void initializeEvents () {
            rrButton.addCallback(new Runnable() {
                public void run () {
                    // Shift amounts are in microseconds. The outer buttons move by 0.2 s and the
                    // inner ones by 25 ms.
                    shift(-200000);
                }
            });

            rButton.addCallback(new Runnable() {
                public void run () {
                    shift(-25000);
                }
            });

            playButton.addCallback(new Runnable() {
                public void run () {
                    // Plays or pauses the music, so the new sync can be heard against the song.
                    game.music.toggleStart();
                }
            });

            fButton.addCallback(new Runnable() {
                public void run () {
                    shift(25000);
                }
            });

            ffButton.addCallback(new Runnable() {
                public void run () {
                    shift(200000);
                }
            });

            saveButton.addCallback(new Runnable() {
                public void run () {
                    // Save keeps the shifts already applied, stops the music and returns to the
                    // pause menu.
                    game.music.stop();
                    new PauseDialog();
                    close();
                }
            });

            cancelButton.addCallback(new Runnable() {
                public void run () {
                    game.music.stop();
                    // This reverses all shifts made since the dialog opened, each applied to the
                    // note file it was made on.
                    for (int i = 0; i < totalShifted.length; i++) {
                        // shift acts on the selected entry, so the selection is moved to each
                        // entry in turn. For example, pressing ">>" twice and "<" once on entry 0
                        // totals 375000, and Cancel then shifts by -375000. This also brings that
                        // entry's total back to zero.
                        noteFilesCombo.setSelected(i);
                        shift(-totalShifted[i]);
                    }
                    new PauseDialog();
                    close();
                }
            });
        }

        private void initializeWidgets () {
            TableLayout layout = new TableLayout("columns=1 padding=10", "spacing=10");
            add(layout);

            TableLayout comboLayout = new TableLayout("columns=2", "spacing=10");
            comboLayout.add(new Label("Lyrics:"));
            comboLayout.add(noteFilesCombo = new ComboBox(noteFilesModel));
            noteFilesCombo.setComputeWidthFromModel(true);
            layout.add(comboLayout);

            TableLayout transportLayout = new TableLayout("columns=5", "spacing=10");
            transportLayout.add(rrButton = new Button("<<"));
            transportLayout.add(rButton = new Button("<"));
            transportLayout.add(playButton = new Button("Play"));
            transportLayout.add(fButton = new Button(">"));
            transportLayout.add(ffButton = new Button(">>"));
            layout.add(transportLayout);

            TextArea textArea = new TextArea(
                new HTMLTextAreaModel("Use the buttons above to synchronize the lyrics with the music."));
            textArea.setTheme("textarea-light");
            layout.add(textArea, "width=425 height=53");

            TableLayout actionLayout = new TableLayout("columns=2", "spacing=10");
            actionLayout.add(saveButton = new Button("Save"));
            actionLayout.add(cancelButton = new Button("Cancel"));
            layout.add(actionLayout, "align=right");
        }

        /** Changes the word markers and note positions to shift them forwards in time by the specified number of microseconds.
         * @param microseconds Use a negative number to shift backward in time. */
        void shift (long microseconds) {
            NoteFile noteFile = getNoteFile();

            // Shift word markers.
            TreeSet<Long> wordMarkers = new TreeSet();
            // Rebuilding the set gives sorted markers. A uniform shift keeps distinct markers
            // distinct.
            for (Long position : noteFile.getWordMarkers())
                wordMarkers.add(position + microseconds);
            noteFile.setWordMarkers(wordMarkers);
            // Words are recomputed because they are derived from the replaced marker positions.
            noteFile.updateWords();

            // Shift notes.
            for (Note note : noteFile.getNotes())
                note.setPosition(note.getPosition() + microseconds);

            // The shift is recorded against the combo index, for Cancel to undo.
            totalShifted[noteFilesCombo.getSelected()] += microseconds;
        }

        NoteFile getNoteFile () {
            // Looks up by name, so if two areas share a note file name, the first of them is
            // always the one returned.
            String noteFileName = (String)noteFilesModel.getEntry(noteFilesCombo.getSelected());
            for (SingArea singArea : singAreas) {
                if (!singArea.getNoteFile().getName().equals(noteFileName)) continue;
                return singArea.getNoteFile();
            }
            // Reached only when no sing area's note file has the selected name.
            throw new IxneVelException("Unable to find note file: " + noteFileName);
        }
    }
}
