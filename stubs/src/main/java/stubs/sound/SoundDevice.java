// Stand-in for one device of a sound card as a Java Sound Mixer: the speaker, which gives SourceDataLines,
// or a microphone, which gives TargetDataLines, both for 16-bit signed little-endian PCM, 1 or 2 channels.
package stubs.sound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

public class SoundDevice implements Mixer {
	private final Mixer.Info info;
	private final DataLine.Info lineInfo;
	private final boolean microphone;

	SoundDevice (String name, boolean microphone) {
		this.microphone = microphone;
		info = new Mixer.Info(name, "stubs", microphone ? "Stand-in microphone" : "Stand-in speaker", "1.0") {};
		AudioFormat[] formats = {format(AudioSystem.NOT_SPECIFIED, 1), format(AudioSystem.NOT_SPECIFIED, 2)};
		lineInfo = new DataLine.Info(microphone ? TargetDataLine.class : SourceDataLine.class, formats, AudioSystem.NOT_SPECIFIED,
			AudioSystem.NOT_SPECIFIED);
	}

	static AudioFormat format (float rate, int channels) {
		return new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, rate, 16, channels, channels * 2, rate, false);
	}

	public Mixer.Info getMixerInfo () {
		return info;
	}

	public boolean isLineSupported (Line.Info info) {
		return info.matches(lineInfo);
	}

	/** Each call gives a new line with the requested format; it takes part once opened. */
	public Line getLine (Line.Info info) {
		if (!isLineSupported(info)) throw new IllegalArgumentException("Line not supported: " + info);
		AudioFormat format = format(44100, 2);
		if (info instanceof DataLine.Info && ((DataLine.Info)info).getFormats().length > 0) format = ((DataLine.Info)info).getFormats()[0];
		return microphone ? new MicrophoneLine(lineInfo, format) : new SpeakerLine(lineInfo, format);
	}

	public Line.Info[] getSourceLineInfo () {
		return microphone ? new Line.Info[0] : new Line.Info[] {lineInfo};
	}

	public Line.Info[] getTargetLineInfo () {
		return microphone ? new Line.Info[] {lineInfo} : new Line.Info[0];
	}

	public Line.Info[] getSourceLineInfo (Line.Info info) {
		return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
	}

	public Line.Info[] getTargetLineInfo (Line.Info info) {
		return isLineSupported(info) ? getTargetLineInfo() : new Line.Info[0];
	}

	public int getMaxLines (Line.Info info) {
		return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
	}

	/**
	 * Always empty in this stub, even while lines are open, unlike the Mixer contract, where
	 * getSourceLines and getTargetLines list the lines currently open on the mixer.
	 */
	public Line[] getSourceLines () {
		return new Line[0];
	}

	public Line[] getTargetLines () {
		return new Line[0];
	}

	public void synchronize (Line[] lines, boolean maintainSync) {
		throw new IllegalArgumentException("Synchronization is not supported.");
	}

	public void unsynchronize (Line[] lines) {
		throw new IllegalArgumentException("Synchronization is not supported.");
	}

	public boolean isSynchronizationSupported (Line[] lines, boolean maintainSync) {
		return false;
	}

	public Line.Info getLineInfo () {
		return new Line.Info(Mixer.class);
	}

	public void open () {
	}

	public void close () {
	}

	/**
	 * Always true in this stub, since open and close do nothing, unlike a Java Sound mixer, which
	 * reports closed until opened and again after close.
	 */
	public boolean isOpen () {
		return true;
	}

	public Control[] getControls () {
		return new Control[0];
	}

	public boolean isControlSupported (Control.Type control) {
		return false;
	}

	public Control getControl (Control.Type control) {
		throw new IllegalArgumentException("Unsupported control type: " + control);
	}

	/**
	 * Listeners are ignored here, so no OPEN or CLOSE events are ever sent, unlike Java Sound
	 * lines.
	 */
	public void addLineListener (LineListener listener) {
	}

	public void removeLineListener (LineListener listener) {
	}
}
