// Stand-in for a sound card's microphone input (Java Sound TargetDataLine): while started it records, at the
// format's rate in real time, what the speaker plays plus, when the system property stubs.voice names a WAV
// file, that file looped from the moment the line opens. With neither it records silence.
package stubs.sound;

import java.io.File;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.TargetDataLine;

class MicrophoneLine extends SoundLine implements TargetDataLine {
	/** The stubs.voice file as 16-bit little-endian samples, or null. */
	static byte[] voice;
	static int voiceChannels, voiceRate;
	static {
		String file = System.getProperty("stubs.voice");
		if (file != null) {
			try (AudioInputStream input = AudioSystem.getAudioInputStream(new File(file))) {
				AudioFormat format = input.getFormat();
				voiceChannels = format.getChannels();
				voiceRate = (int)format.getSampleRate();
				voice = AudioSystem.getAudioInputStream(new AudioFormat(voiceRate, 16, voiceChannels, true, false), input).readAllBytes();
			} catch (Exception ex) {
				throw new RuntimeException("Unable to read stubs.voice: " + file, ex);
			}
		}
	}

	MicrophoneLine (DataLine.Info info, AudioFormat format) {
		super(info, format);
	}

	void tick (long time, float[] air) {
		if (!running) return;
		float left = air[0], right = air[1];
		if (voice != null) {
			long frame = (time - openedAt) * voiceRate / CLOCK_RATE % (voice.length / (2 * voiceChannels));
			int index = (int)frame * voiceChannels * 2;
			left += (short)(voice[index] & 0xff | voice[index + 1] << 8);
			index += (voiceChannels - 1) * 2;
			right += (short)(voice[index] & 0xff | voice[index + 1] << 8);
		}
		for (int i = steps(time); i > 0; i--) {
			// A full buffer drops its oldest frame, so what is read is always the latest.
			if (count + channels * 2 > buffer.length) {
				head = (head + channels * 2) % buffer.length;
				count -= channels * 2;
			}
			if (channels == 1)
				put((left + right) / 2);
			else {
				put(left);
				put(right);
			}
			frames++;
		}
	}

	/** Blocks until the bytes are recorded; returns early when the line is stopped, flushed or closed. */
	public int read (byte[] bytes, int offset, int length) {
		if (length % format.getFrameSize() != 0) throw new IllegalArgumentException("Not a whole number of frames: " + length);
		synchronized (lock) {
			int done = 0, mark = interrupts;
			while (true) {
				advance();
				for (; done < length && count > 0; done++, count--, head = (head + 1) % buffer.length)
					bytes[offset + done] = buffer[head];
				if (done == length || mark != interrupts || !running || !pause()) return done;
			}
		}
	}

	public int available () {
		synchronized (lock) {
			advance();
			return count;
		}
	}
}
