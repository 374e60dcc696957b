package ixnevel.playback;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/**
 * Abstract extension point for audio source data. Each subclass can provide a mechanism for reading data from an audio file, network stream,
 * generator, etc.
 */
public abstract class Source {

    /** Used for PCM playback. */
    SourceDataLine playbackLine;
    /** Used for PCM playback. */
    FloatControl gainControl;

    /**
     * Reads the next block of audio data in the audio file. This method is convenient when playing audio with {@link SourceDataLine} or when
     * writing to a WAV file.
     * @return the next block of audio data in the audio file
     * @throws AudioException if there was an error reading the file
     */
    public abstract byte[] read() throws AudioException;

    /**
     * Returns the length.
     * @return length
     */
    public abstract int length();

    /**
     * Close this Source and all its resources.
     */
    public void close() {
	// The fields are nulled afterwards, so calling close again does nothing and openPlaybackLine
	// may be called again.
	if (this.playbackLine != null) {
	    try {
		// Stop, then flush to discard queued audio, then close. Failures are swallowed so the
		// fields are still cleared.
		this.playbackLine.stop();
		this.playbackLine.flush();
		this.playbackLine.close();
	    } catch (Throwable exc) {
		// Ignore.
	    }

	    this.playbackLine = null;
	    this.gainControl = null;
	}
    }

    /**
     * Returns the position in percent.
     * @return position in percent
     */
    public abstract float getPositionPercentage();

    /**
     * Returns the number of samples per second.
     * @return the number of samples per second
     */
    public abstract int getSampleRate();

    /**
     * Returns the number of channels.
     * @return the number of channels
     */
    public abstract int getChannels();

    /**
     * Opens a {@link SourceDataLine}.
     * @throws AudioException if there was an error opening the {@link SourceDataLine}
     */
    public void openPlaybackLine() throws AudioException {
	// Only one playback line per Source. Call close before opening again.
	if (this.playbackLine != null) {
	    throw new IllegalStateException("Playback line is already open.");
	}

	// 16-bit signed little-endian PCM at the source's rate and channel count.
	int sampleRate = this.getSampleRate();
	int channels = this.getChannels();

	int bitsPerSample = 16;
	// Bytes per frame: for example 2 channels * 16 bits / 8 = 4 bytes.
	int frameSize = channels * bitsPerSample / Byte.SIZE;

	// For PCM the frame rate equals the sample rate. The last argument false selects little-endian
	// byte order.
	AudioFormat audioFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, sampleRate, bitsPerSample, channels, frameSize, sampleRate,
	    false);

	// Open audio output line.
	this.playbackLine = openPcmPlaybackLine(audioFormat);

	// openPcmPlaybackLine returns null when no mixer accepts the format.
	if (this.playbackLine == null) {
	    throw new AudioException("No mixers were available for PCM playback: " + channels + "ch " + sampleRate + "Hz");
	}

	// Get volume control. Only supported on some systems.
	if (this.playbackLine.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
	    // gainControl stays null when MASTER_GAIN is unsupported, so users must check it before
	    // use.
	    this.gainControl = (FloatControl)this.playbackLine.getControl(FloatControl.Type.MASTER_GAIN);
	}
    }

    /**
     * Iterates over all {@link AudioSystem} {@link Mixer} {@link Mixer.Info}s and returns the first {@link SourceDataLine} it finds that supports
     * the {@link AudioFormat}.
     * @param audioFormat required format for the playback line
     * @return the first {@link SourceDataLine} that supports the {@link AudioFormat}, or null if none does
     */
    private static SourceDataLine openPcmPlaybackLine(AudioFormat audioFormat) {
	DataLine.Info lineInfo = new DataLine.Info(SourceDataLine.class, audioFormat);

	// The first mixer in AudioSystem's order that can open the format wins.
	for (Mixer.Info mixerInfo : AudioSystem.getMixerInfo()) {
	    SourceDataLine line = null;

	    try {
		Mixer mixer = AudioSystem.getMixer(mixerInfo);
		line = (SourceDataLine)mixer.getLine(lineInfo);
		// Opens with the line's own default buffer size.
		line.open(audioFormat, line.getBufferSize());

		return line;
	    } catch (Throwable exc) {
		// Unsupported.

		try {
		    // line is still null if getLine failed. A line that was obtained but failed to open is
		    // closed before the next mixer is tried.
		    if (line != null) {
			line.close();
		    }
		} catch (Throwable exc2) {
			// Ignore.
		}
	    }
	}

	return null;
    }

}
