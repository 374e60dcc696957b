/*
 * Builds a Swing window for trying out playback renderers by hand. Buttons pick a QuickTime, Java
 * Sound or Music renderer, load fixed test files in several formats, start and pause playback,
 * seek, change volume, fade and write a PCM file. Every action goes through the single renderer
 * field, and switching renderers closes the old one first. A daemon thread polls the active
 * renderer every 150 ms to refresh the position labels and to drive Music through update. Closing
 * the window disposes it and closes whatever renderer is still active.
 */
package ixnevel.playback;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import quicktime.QTException;

import ixnevel.util.Loader;
import ixnevel.util.Util;

/**
 * Logic for testing {@link Renderer} implementations.
 */
public class RendererTest extends JFrame {

    /**
     * The one active renderer, or null when none is chosen. Every handler checks for null before
     * using it, so buttons other than the three renderer buttons do nothing until a renderer is
     * picked.
     */
    private Renderer renderer;
    private JLabel info;
    private JLabel microseconds;
    private JLabel positionPercent;
    /**
     * Name of the loaded file, shown after the renderer in the info label. It is reset to empty
     * whenever the renderer is switched, cleared or closed, and set only by setFile.
     */
    private String fileName;

    public RendererTest() {
	super("RendererTest");

	// The south area holds the status labels and the center area holds the rows of buttons.
	this.getContentPane().setLayout(new BorderLayout());
	{
	    JPanel southPanel = new JPanel();
	    this.getContentPane().add(southPanel, BorderLayout.SOUTH);
	    southPanel.setLayout(new BorderLayout());

	    {
		this.positionPercent = new JLabel();
		southPanel.add(this.positionPercent, BorderLayout.EAST);
		// These starting texts match what the updater thread writes while no renderer is active,
		// so the labels do not jump when it first runs.
		this.positionPercent.setText("0% ");
	    }
	    {
		this.microseconds = new JLabel();
		southPanel.add(this.microseconds, BorderLayout.WEST);
		this.microseconds.setText(" 0");
	    }

	    {
		JPanel infoPanel = new JPanel();
		southPanel.add(infoPanel, BorderLayout.NORTH);

		this.info = new JLabel();
		infoPanel.add(this.info);
		this.info.setText("");
	    }
	}

	{
	    // A JPanel uses FlowLayout by default, so the five button panels sit side by side and wrap
	    // when the window is too narrow.
	    JPanel centerPanel = new JPanel();
	    this.getContentPane().add(centerPanel, BorderLayout.CENTER);

	    {
		JPanel rendererButtonPanel = new JPanel();
		centerPanel.add(rendererButtonPanel);

		{
		    JButton quickTimeButton = new JButton();
		    rendererButtonPanel.add(quickTimeButton);
		    quickTimeButton.setText("QuickTime");
		    quickTimeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    // The old renderer is closed before a new one is built, so its resources are
			    // released even if construction then fails.
			    if (renderer != null) {
				renderer.close();
			    }

			    // A QuickTime failure is rethrown unchecked on the event thread, while the Java
			    // button below only prints its failure; either way the field ends up null.
			    try {
				renderer = new QuickTimeRenderer();
				fileName = "";
				info.setText(renderer + ": " + fileName);
			    } catch (QTException exc) {
				renderer = null; // The old renderer is closed.
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton javaButton = new JButton();
		    rendererButtonPanel.add(javaButton);
		    javaButton.setText("Java");
		    javaButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    if (renderer != null) {
				renderer.close();
			    }

			    try {
				renderer = new JavaSoundRenderer();
				fileName = "";
				info.setText(renderer + ": " + fileName);
			    } catch (AudioException exc) {
				renderer = null; // The old renderer is closed.
				exc.printStackTrace();
			    }
			}
		    });
		}

		{
		    JButton musicButton = new JButton();
		    rendererButtonPanel.add(musicButton);
		    musicButton.setText("Music");
		    musicButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    if (renderer != null) {
				renderer.close();
			    }

			    // Music is built without a try block because its constructor declares no checked
			    // exception.
			    Music music = new Music();
			    renderer = music;
			    fileName = "";
			    info.setText(renderer + ": " + fileName);
			}
		    });
		}

		{
		    JButton playButton = new JButton();
		    rendererButtonPanel.add(playButton);
		    playButton.setText("Play");
		    playButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    if (renderer != null) {
				// Start and stop act on the current file; with no renderer the click is ignored.
				renderer.start();
			    }
			}
		    });
		}
		{
		    JButton pauseButton = new JButton();
		    rendererButtonPanel.add(pauseButton);
		    pauseButton.setText("Pause");
		    pauseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    if (renderer != null) {
				renderer.stop();
			    }
			}
		    });
		}

		{
		    JButton clearButton = new JButton();
		    rendererButtonPanel.add(clearButton);
		    clearButton.setText("Clear");
		    clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    if (renderer != null) {
				// Only the file is dropped; the renderer stays selected, so a new file can be
				// loaded without choosing it again.
				renderer.clearFile();
				fileName = "";
				info.setText(renderer + ": " + fileName);
			    }
			}
		    });
		}

		{
		    JButton closeButton = new JButton();
		    rendererButtonPanel.add(closeButton);
		    closeButton.setText("Close");
		    closeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    if (renderer != null) {
				renderer.close();
			    }

			    // Nulling the field makes the updater show zero positions and turns every other
			    // button into a no-op.
			    renderer = null;
			    fileName = "";
			    info.setText("");
			}
		    });
		}
	    }

	    {
		JPanel filePanel = new JPanel();
		centerPanel.add(filePanel);

		{
		    JButton oggButton = new JButton();
		    filePanel.add(oggButton);
		    oggButton.setText("OGG");
		    oggButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				// setFile ignores the click when no renderer is chosen. Any failure is wrapped
				// unchecked because actionPerformed cannot throw checked exceptions.
				setFile(new File("misc/test files/ogg vorb 160 bitrate.ogg"));
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton mp3Button = new JButton();
		    filePanel.add(mp3Button);
		    mp3Button.setText("MP3");
		    mp3Button.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				setFile(new File("deploy/songs/Michael Jackson - Smooth Criminal.mp3"));
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton flacButton = new JButton();
		    filePanel.add(flacButton);
		    flacButton.setText("FLAC");
		    flacButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				setFile(new File("misc/test files/flac.flac"));
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton apeButton = new JButton();
		    filePanel.add(apeButton);
		    apeButton.setText("APE");
		    apeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				setFile(new File("misc/test files/monkey audio normal.ape"));
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton mp4AacButton = new JButton();
		    filePanel.add(mp4AacButton);
		    mp4AacButton.setText("MP4 AAC");
		    mp4AacButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				setFile(new File("misc/test files/mp4 aac 128 vbr.m4a"));
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton appleLosslessButton = new JButton();
		    filePanel.add(appleLosslessButton);
		    appleLosslessButton.setText("Apple Lossless");
		    appleLosslessButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				setFile(new File("misc/test files/mp4 apple lossless.m4a"));
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton wavButton = new JButton();
		    filePanel.add(wavButton);
		    wavButton.setText("WAV");
		    wavButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				setFile(new File("misc/test files/pcm with header.wav"));
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton pcmButton = new JButton();
		    filePanel.add(pcmButton);
		    pcmButton.setText("PCM");
		    pcmButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				// This file has no header, unlike the WAV test file above.
				setFile(new File("misc/test files/pcm headerless"));
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}
	    }

	    {
		JPanel positionPanel = new JPanel();
		centerPanel.add(positionPanel);

		{
		    JButton fiftyPercentButton = new JButton();
		    positionPanel.add(fiftyPercentButton);
		    fiftyPercentButton.setText("50 Percent");
		    fiftyPercentButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				if (renderer != null) {
				    // Throwable is caught so that any seek failure surfaces as an unchecked
				    // exception on the event thread.
				    renderer.setPositionPercentage(.5f);
				}
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton twentyFivePercentButton = new JButton();
		    positionPanel.add(twentyFivePercentButton);
		    twentyFivePercentButton.setText("25 Percent");
		    twentyFivePercentButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				if (renderer != null) {
				    renderer.setPositionPercentage(.25f);
				}
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton sixtySecondsButton = new JButton();
		    positionPanel.add(sixtySecondsButton);
		    sixtySecondsButton.setText("60 Seconds");
		    sixtySecondsButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				if (renderer != null) {
				    // 60 * 1000 * 1000 = 60,000,000 microseconds; the long literals keep the
				    // product in long arithmetic.
				    renderer.setMicrosecondPosition(60 * 1000L * 1000L);
				}
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}

		{
		    JButton thirtySecondsButton = new JButton();
		    positionPanel.add(thirtySecondsButton);
		    thirtySecondsButton.setText("30 Seconds");
		    thirtySecondsButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    try {
				if (renderer != null) {
				    // 30 seconds is 30,000,000 microseconds.
				    renderer.setMicrosecondPosition(30 * 1000L * 1000L);
				}
			    } catch (Throwable exc) {
				throw new RuntimeException(exc);
			    }
			}
		    });
		}
	    }

	    {
		JPanel volumePanel = new JPanel();
		centerPanel.add(volumePanel);

		{
		    JButton volume10Button = new JButton();
		    volumePanel.add(volume10Button);
		    volume10Button.setText("Volume 10%");
		    volume10Button.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    if (renderer != null) {
				// Volume is passed as a fraction, 0.1 here and 0.9 below.
				renderer.setVolume(.1f);
			    }
			}
		    });
		}

		{
		    JButton volume90Button = new JButton();
		    volumePanel.add(volume90Button);
		    volume90Button.setText("Volume 90%");
		    volume90Button.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    if (renderer != null) {
				renderer.setVolume(.9f);
			    }
			}
		    });
		}

		{
		    JButton fadeInButton = new JButton();
		    volumePanel.add(fadeInButton);
		    fadeInButton.setText("Fade In");
		    fadeInButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    // The fade runs on its own new thread rather than on the event dispatch thread, so
			    // the window keeps handling clicks meanwhile.
			    new Thread() {
				@Override
				public void run() {
				    // instanceof is false for null, so the fade is skipped when no renderer or a
				    // non-Music renderer is selected. The field is read once, as the buttons may
				    // change it meanwhile.
				    Renderer renderer = RendererTest.this.renderer;
				    if (renderer instanceof Music) {
					Music music = (Music)renderer;
					// Volume is forced to 0 first, so the fade always starts from silence and
					// rises to 1 over 5000 of Music's time units.
					music.setVolume(0f);
					music.fade(5000, 1f);
				    }
				}
			    }.start();
			}
		    });
		}

		{
		    JButton fadeOutButton = new JButton();
		    volumePanel.add(fadeOutButton);
		    fadeOutButton.setText("Fade Out");
		    fadeOutButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    new Thread() {
				@Override
				public void run() {
				    Renderer renderer = RendererTest.this.renderer;
				    if (renderer instanceof Music) {
					Music music = (Music)renderer;
					// Mirrors Fade In: the volume starts at 1 and fades to 0 over the same 5000.
					music.setVolume(1f);
					music.fade(5000, 0f);
				    }
				}
			    }.start();
			}
		    });
		}
	    }

	    {
		JPanel pcmPanel = new JPanel();
		centerPanel.add(pcmPanel);

		{
		    JButton writePcmButton = new JButton();
		    pcmPanel.add(writePcmButton);
		    writePcmButton.setText("Write PCM");
		    writePcmButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
			    // With no renderer there is nothing to write with, so the click is ignored.
			    if (renderer == null) {
				return;
			    }

			    try {
				// Progress reported through the Loader is printed to standard output, one value
				// per callback. An AudioException is printed rather than rethrown.
				renderer.writePcmFile(new Loader() {
				    public void setPercentageComplete(float percentageComplete) {
					System.out.println(percentageComplete);
				    }
				},
				    new File("C:/ixnevel/ixnevel/deploy/songs/Gloria Gaynor - I Will Survive.mp3"),
				    new File("misc/test files/pcm with header.wav"));
			    } catch (AudioException exc) {
				exc.printStackTrace();
			    }
			}
		    });
		}
	    }
	}

	// 675 by 250 pixels; the next call with null centers the window on the screen.
	this.setSize(675, 250);

	this.setLocationRelativeTo(null);

	// Polls the renderer forever with a 150 ms pause; each pass refreshes both labels and advances
	// Music.
	Thread thread = new Thread("LabelUpdater") {
	    public void run() {
		while (true) {
		    Util.sleep(150);

		    // Read once, as Close may clear the field meanwhile.
		    Renderer renderer = RendererTest.this.renderer;
		    if (renderer != null) {
			positionPercent.setText(renderer.getPositionPercentage() + "% ");
			// Microseconds are divided by 1,000,000 to show seconds, for example 30,000,000
			// becomes 30.0.
			microseconds.setText(" " + renderer.getMicrosecondPosition() / 1000000f);
		    } else {
			positionPercent.setText("0% ");
			microseconds.setText(" 0");
		    }

		    // The 150 passed to update matches the sleep just taken, so each call covers the
		    // interval since the previous pass.
		    if (renderer instanceof Music) {
			((Music)renderer).update(150);
		    }
		}
	    }
	};

	// The loop never ends, so the thread is a daemon to let the JVM exit once the window is
	// disposed.
	thread.setDaemon(true);
	thread.start();

	// windowClosed fires after the frame is disposed, which the dispose-on-close setting below
	// makes happen when the user closes the window.
	this.addWindowListener(new WindowAdapter() {
	    @Override
	    public void windowClosed(WindowEvent event) {
		if (renderer != null) {
		    renderer.close();
		}
	    }
	});
	this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	this.setVisible(true);
    }

    /**
     * Loads a file into the current renderer, passing null as the second argument. The label
     * changes only after renderer.setFile returns normally, so a failed load keeps the previous
     * name shown.
     */
    private void setFile(File file) throws Exception {
	if (this.renderer == null) {
	    return;
	}

	renderer.setFile(file, null);
	fileName = file.getName();
	info.setText(renderer + ": " + fileName);
    }

    public static void main(String[] args) throws Exception {
	// The constructor builds and shows the window itself, so the instance need not be kept.
	new RendererTest();
    }

}
