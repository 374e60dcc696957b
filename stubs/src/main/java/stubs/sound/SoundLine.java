// Stand-in for a sound card's data lines (Java Sound DataLine) and the clock they run by: a line's buffer is
// drained by the speaker, or filled by a microphone, at the format's rate in real time.
package stubs.sound;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineListener;

abstract class SoundLine implements DataLine {
	/** Frames per second of the device clock. All lines play or record in step with it. */
	static final int CLOCK_RATE = 44100;
	static final Object lock = new Object();
	/** Open lines, speakers first so microphones hear what they play at the same moment. */
	static final List<SoundLine> lines = new ArrayList();
	static final long epoch = System.nanoTime();
	/** Clock frames done so far. */
	static long clock;

	final DataLine.Info info;
	AudioFormat format;
	Control[] controls = {};
	byte[] buffer;
	int head, count, interrupts, rate, channels;
	long frames, openedAt;
	volatile boolean open, running;

	SoundLine (DataLine.Info info, AudioFormat format) {
		this.info = info;
		this.format = format;
	}

	/** One clock frame: a speaker adds what it plays to air (left, right), a microphone records air. */
	abstract void tick (long time, float[] air);

	/** Runs the clock up to now. Called under lock by every line method that depends on time. */
	static void advance () {
		long now = (long)((System.nanoTime() - epoch) * (CLOCK_RATE / 1e9));
		if (lines.isEmpty()) clock = now;
		float[] air = new float[2];
		for (; clock < now; clock++) {
			air[0] = air[1] = 0;
			for (SoundLine line : lines)
				line.tick(clock, air);
		}
	}

	/** Waits a little for the clock to move on. False when interrupted. */
	static boolean pause () {
		try {
			lock.wait(5);
			return true;
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
			return false;
		}
	}

	/** The line's frames that fall in the given clock frame: 0, 1 or more. */
	int steps (long time) {
		return (int)((time + 1) * rate / CLOCK_RATE - time * rate / CLOCK_RATE);
	}

	/** Removes one 16-bit sample from the buffer. */
	int take () {
		int sample = (short)(buffer[head] & 0xff | buffer[head + 1] << 8);
		head = (head + 2) % buffer.length;
		count -= 2;
		return sample;
	}

	/** Adds one 16-bit sample to the buffer, clipped. */
	void put (float sample) {
		int value = Math.max(-32768, Math.min(32767, Math.round(sample)));
		int index = (head + count) % buffer.length;
		buffer[index] = (byte)value;
		buffer[index + 1] = (byte)(value >> 8);
		count += 2;
	}

	public void open (AudioFormat format, int bufferSize) {
		if (!info.isFormatSupported(format)) throw new IllegalArgumentException("Unsupported format: " + format);
		synchronized (lock) {
			advance();
			this.format = format;
			rate = (int)format.getSampleRate();
			channels = format.getChannels();
			int frameSize = format.getFrameSize();
			if (bufferSize <= 0) bufferSize = rate / 10 * frameSize;
			buffer = new byte[Math.max(1, bufferSize / frameSize) * frameSize];
			head = count = 0;
			frames = 0;
			openedAt = clock;
			open = true;
			lines.add(this instanceof SpeakerLine ? 0 : lines.size(), this);
		}
	}

	public void open (AudioFormat format) {
		open(format, AudioSystem.NOT_SPECIFIED);
	}

	public void open () {
		open(format, AudioSystem.NOT_SPECIFIED);
	}

	public void close () {
		synchronized (lock) {
			advance();
			lines.remove(this);
			open = running = false;
			interrupts++;
			lock.notifyAll();
		}
	}

	public void start () {
		synchronized (lock) {
			advance();
			running = true;
		}
	}

	public void stop () {
		synchronized (lock) {
			advance();
			running = false;
			interrupts++;
			lock.notifyAll();
		}
	}

	public void flush () {
		synchronized (lock) {
			advance();
			head = count = 0;
			interrupts++;
			lock.notifyAll();
		}
	}

	public void drain () {
		synchronized (lock) {
			do
				advance();
			while (open && count > 0 && pause());
		}
	}

	public boolean isOpen () {
		return open;
	}

	public boolean isRunning () {
		return running;
	}

	public boolean isActive () {
		return running;
	}

	public AudioFormat getFormat () {
		return format;
	}

	public int getBufferSize () {
		return buffer != null ? buffer.length : (int)format.getSampleRate() / 10 * format.getFrameSize();
	}

	public long getLongFramePosition () {
		synchronized (lock) {
			advance();
			return frames;
		}
	}

	public int getFramePosition () {
		return (int)getLongFramePosition();
	}

	public long getMicrosecondPosition () {
		return getLongFramePosition() * 1000000 / rate;
	}

	public float getLevel () {
		return AudioSystem.NOT_SPECIFIED;
	}

	public DataLine.Info getLineInfo () {
		return info;
	}

	public Control[] getControls () {
		return controls;
	}

	public boolean isControlSupported (Control.Type type) {
		for (Control control : controls)
			if (control.getType() == type) return true;
		return false;
	}

	public Control getControl (Control.Type type) {
		for (Control control : controls)
			if (control.getType() == type) return control;
		throw new IllegalArgumentException("Unsupported control type: " + type);
	}

	public void addLineListener (LineListener listener) {
	}

	public void removeLineListener (LineListener listener) {
	}
}
