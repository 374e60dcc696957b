// Stand-in for a sound card's speaker output (Java Sound SourceDataLine): what is written plays at the
// format's rate while started, scaled by a MASTER_GAIN control, and reaches the microphones.
package stubs.sound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.SourceDataLine;

class SpeakerLine extends SoundLine implements SourceDataLine {
	private final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80, 6.0206f, 0.01f, -1, 0, "dB") {};
	/** What is playing now, held between frames when the rate is below the clock's. */
	private float left, right;

	SpeakerLine (DataLine.Info info, AudioFormat format) {
		super(info, format);
		controls = new FloatControl[] {gain};
	}

	void tick (long time, float[] air) {
		for (int i = steps(time); i > 0; i--) {
			if (running && count >= channels * 2) {
				float scale = (float)Math.pow(10, gain.getValue() / 20);
				left = take() * scale;
				right = channels == 2 ? take() * scale : left;
				frames++;
			} else
				left = right = 0; // Stopped or run dry: silence, and the position holds.
		}
		air[0] += left;
		air[1] += right;
	}

	/** Blocks while the buffer is full; returns early when the line is stopped, flushed or closed. */
	public int write (byte[] bytes, int offset, int length) {
		if (length % format.getFrameSize() != 0) throw new IllegalArgumentException("Not a whole number of frames: " + length);
		synchronized (lock) {
			int done = 0, mark = interrupts;
			while (true) {
				advance();
				for (; done < length && count < buffer.length; done++, count++)
					buffer[(head + count) % buffer.length] = bytes[offset + done];
				if (done == length || mark != interrupts || !open || !pause()) return done;
			}
		}
	}

	public int available () {
		synchronized (lock) {
			advance();
			return buffer.length - count;
		}
	}
}
