/*
 * Reads 16-bit mono or stereo PCM WAV data straight from the file, past a fixed 44-byte header
 * that the constructor checks for RIFF/WAVE, PCM format, channel count and sample size. Seeks land
 * on whole frames, and read reuses one buffer sized from the sample rate, with length giving the
 * bytes from the last read. The duration is computed once from the data size.
 */
package ixnevel.playback;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Provides PCM audio content. */
public class PcmSource extends Source {
	private final int sampleRate;
	private long totalBytes;
	private int headerBytes;
	private RandomAccessFile pcmFile;
	private long duration;
	private final byte[] buffer;
	private int bufferLength;
	private int channels, frameSize, bits;

	public PcmSource (File file) throws AudioException {
		this.totalBytes = file.length();
		this.headerBytes = 44;
		// totalBytes counts audio data only, without the header.
		totalBytes -= headerBytes; // header
		try {
			pcmFile = new RandomAccessFile(file, "r");

			byte[] header = new byte[headerBytes];
			pcmFile.read(header);

			// RIFF
			if (header[0] != 'R' || header[1] != 'I' || header[2] != 'F' || header[3] != 'F' //
				|| header[8] != 'W' || header[9] != 'A' || header[10] != 'V' || header[11] != 'E')
				throw new AudioException("RIFF header not found: " + file);
			// Header fields are little-endian; each byte is masked so a negative byte does not
			// sign-extend into the higher bits.
			int audioFormat = (header[21] << 8) & 0xff00 | (header[20] & 0xff);
			if (audioFormat != 1) throw new AudioException("WAV files must be PCM: " + audioFormat);
			channels = (header[23] << 8) & 0xff00 | (header[22] & 0xff);
			if (channels != 1 && channels != 2) throw new AudioException("WAV files must have 1 or 2 channels: " + channels);
			// Sample rate as a 32-bit little-endian value from bytes 24 to 27.
			sampleRate = //
				(header[25] << 8) & 0xff00 //
					| (header[24] & 0xff) //
					| ((header[27] << 24) & 0xff000000) //
					| (header[26] << 16) & 0xff0000;
			int bitsPerSample = (header[35] << 8) & 0xff00 | (header[34] & 0xff);
			if (bitsPerSample != 16) throw new AudioException("Song files must have 16 bits per sample: " + bitsPerSample);
			// RIFF end

			frameSize = channels * bitsPerSample / 8;
		} catch (Throwable ex) {
			close();
			throw new AudioException("Unable to read PCM file: " + file, ex);
		}

		// Scale the buffer size to the sample rate, rounded up to a power of two.
		int minBufferSize = 1024 * sampleRate / 22050;
		if (channels == 1) minBufferSize /= 2;
		int bufferSize = 2;
		bits = 1;
		while (bufferSize < minBufferSize) {
			bufferSize *= 2;
			bits++;
		}
		buffer = new byte[bufferSize * /* 16 bits */2 * channels];

		// For example, 176400 data bytes at 44100 Hz stereo (frameSize 4) give 1000000
		// microseconds.
		this.duration = totalBytes * 1000000L / (sampleRate * frameSize);
	}

	public byte[] read () throws AudioException {
		try {
			bufferLength = pcmFile.read(buffer);
			if (bufferLength < 0) return null;
			return buffer;
		} catch (Throwable ex) {
			close();
			throw new AudioException("Error reading audio data.", ex);
		}
	}

	public int length () {
		return bufferLength;
	}

	public void close () {
		super.close();
		try {
			if (pcmFile != null) pcmFile.close();
		} catch (Throwable ignored) {
		}
		pcmFile = null;
	}

	public void setPositionPercentage (float percentage) throws AudioException {
		// totalBytes * percentage is an offset into the data, so the header length is added to get
		// a file position.
		long pos = headerBytes + (long)(totalBytes * percentage);
		// Keeps reads on a frame boundary, so the channels stay in order.
		pos -= pos % frameSize; // Must be a whole frame.
		try {
			pcmFile.seek(pos);
		} catch (IOException ex) {
			throw new AudioException("Error seeking to audio file position.", ex);
		}
	}

	/** Microseconds */
	public void setMicrosecondPosition (long microseconds) throws AudioException {
		// frames/sec = sampleRate
		// bytes/frame = channels * bitsPerSample / 8 = frameSize
		// seconds/sec = 1 = microseconds/1000000
		long pos = headerBytes + (long)(sampleRate * frameSize * (microseconds / 1000000f));
		pos -= pos % frameSize; // Must be a whole frame.
		try {
			pcmFile.seek(pos);
		} catch (IOException ex) {
			throw new AudioException("Error seeking to audio file position.", ex);
		}
	}

	/** A positition >= 0 where 1 is the end of the file. */
	public float getPositionPercentage () {
		try {
			// The header length is subtracted so that 0 is the start of the audio data.
			return (float)(pcmFile.getFilePointer() - headerBytes) / totalBytes;
		} catch (IOException ex) {
			return 0;
		}
	}

	/** Microseconds */
	public long getDuration () {
		return duration;
	}

	public int getSampleRate () {
		return sampleRate;
	}

	public int getChannels () {
		return channels;
	}

	public int getBits () {
		return bits;
	}
}
