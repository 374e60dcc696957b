/*
 * Decodes MP3 with jlayer into 16-bit stereo PCM and packs up to three frames into each read. init
 * reads the first frame header to get the sample rate and keeps it in header, so the first decode
 * starts from it. getOutputBuffer decodes one frame and stores its byte count in
 * outputBufferLength. read appends those bytes into one reused buffer. Seeking skips raw stream
 * bytes forward. The replay-gain scale comes from the stream, or else from the average of recent
 * files that had one.
 */
package ixnevel.playback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.MP3Decoder;
import javazoom.jl.decoder.OutputBuffer;

public class Mp3Source extends InputStreamSource {
	/**
	 * Static, so it is shared by every instance: it holds the scales of up to ten recent files,
	 * newest first.
	 */
	private static final LinkedList<Float> lastReplayGainScales = new LinkedList();
	private Bitstream bitstream;
	private MP3Decoder decoder;
	private OutputBuffer outputBuffer;
	/**
	 * 13824 is 3 frames × 1152 samples × 4 bytes, which fits three of the largest stereo frames.
	 */
	private byte[] buffer = new byte[13824];
	private int outputBufferLength, length, sampleRate;
	private Header header;

	public Mp3Source (InputStream inputStream, int totalBytes) throws AudioException {
		super(inputStream, totalBytes);
		try {
			init();
		} catch (BitstreamException ex) {
			close();
			throw new AudioException("Error reading MP3 header.");
		}
	}

	public Mp3Source (File file) throws AudioException {
		super(file);
		try {
			init();
		} catch (BitstreamException ex) {
			close();
			throw new AudioException("Error reading MP3 header: " + file);
		}
	}

	private void init () throws BitstreamException {
		bitstream = new Bitstream(inputStream);
		outputBuffer = new OutputBuffer(2, false);
		decoder = new MP3Decoder();
		decoder.setOutputBuffer(outputBuffer);
		header = bitstream.readFrame();
		// If the stream has no frame, sampleRate stays 0.
		if (header != null) sampleRate = header.getSampleRate();
		markHeaderBytes();
	}

	public byte[] read () throws AudioException {
		try {
			// Reset first, so at end of stream the length is 0.
			length = 0;
			byte[] output = getOutputBuffer();
			if (output == null) return null;
			System.arraycopy(output, 0, buffer, 0, outputBufferLength);
			length += outputBufferLength;

			output = getOutputBuffer();
			// Near the end fewer than three frames may be left, and the frames read so far are
			// still returned.
			if (output == null) return buffer;
			// Each later frame goes right after the earlier ones, at a multiple of the current
			// frame length.
			System.arraycopy(output, 0, buffer, outputBufferLength, outputBufferLength);
			length += outputBufferLength;

			output = getOutputBuffer();
			if (output == null) return buffer;
			System.arraycopy(output, 0, buffer, outputBufferLength * 2, outputBufferLength);
			length += outputBufferLength;
			return buffer;
		} catch (Throwable ex) {
			close();
			throw new AudioException("Error reading audio data.", ex);
		}
	}

	private byte[] getOutputBuffer () throws Exception {
		if (header == null) {
			header = bitstream.readFrame();
			if (header == null) return null;
		}
		decoder.decodeFrame(header, bitstream);
		// A frame holds 384 samples per channel in layer I, 576 in layer III of MPEG 2 and 2.5,
		// else 1152.
		int frameSamples = header.layer() == 1 ? 384 : header.layer() == 3 && header.version() != Header.MPEG1 ? 576 : 1152;
		// Cleared so the next call reads a fresh header.
		header = null;
		bitstream.closeFrame();
		byte[] buffer = outputBuffer.getBuffer();
		// Mono is widened in place: each 2-byte sample at i is copied to i+2 and i+3. This is why
		// getChannels always reports 2. jlayer's isStereo() is true when only the left channel
		// was filled, and its reset() then counts no bytes, so a mono frame's length comes from
		// its sample count.
		boolean mono = outputBuffer.isStereo();
		if (mono) {
			// Convert to stereo.
			for (int i = 0, n = buffer.length - 2; i < n; i += 4) {
				buffer[i + 2] = buffer[i];
				buffer[i + 3] = buffer[i + 1];
			}
		}
		// reset() returns the bytes written and readies the buffer for the next frame.
		outputBufferLength = outputBuffer.reset();
		// For example, a mono MPEG-1 layer III frame gives 1152 × 4 = 4608 bytes.
		if (mono) outputBufferLength = frameSamples * 4;
		return buffer;
	}

	public int length () {
		return length;
	}

	/**
	 * Moves forward only. For example, with headerBytes 1,000, totalBytes 1,000,000, 0.5 and
	 * 700,000 bytes available, the target is 501,000, the current position is 301,000, and 200,000
	 * bytes are skipped. A target behind the current position is ignored.
	 */
	public void setPositionPercentage (float percentage) throws AudioException {
		try {
			long exactPosition = headerBytes + (long)(totalBytes * percentage);
			long actualPosition = headerBytes + totalBytes - inputStream.available();
			long toSkip = exactPosition - actualPosition;
			toSkip -= toSkip % 2; // Round down to an even byte count.
			if (toSkip <= 0) return;
			while (true) {
				long skipped = inputStream.skip(toSkip);
				// A skip that moves nothing ends the loop.
				if (skipped <= 0) return;
				toSkip -= skipped;
				if (toSkip <= 0) return;
			}
		} catch (IOException ex) {
			throw new AudioException("Error seeking to audio file position.", ex);
		}
	}

	public void setUseReplayGain (boolean useReplayGain) {
		// Passing false leaves the output buffer's scale unchanged.
		if (!useReplayGain) return;
		Float replayGainScale = bitstream.getReplayGainScale();
		if (replayGainScale != null) {
			lastReplayGainScales.addFirst(replayGainScale);
			if (lastReplayGainScales.size() > 10) lastReplayGainScales.removeLast();
		} else if (!lastReplayGainScales.isEmpty()) {
			float sum = 0;
			for (float scale : lastReplayGainScales)
				sum += scale;
			replayGainScale = sum / lastReplayGainScales.size();
		}

		outputBuffer.setReplayGainScale(replayGainScale);
	}

	public int getSampleRate () {
		return sampleRate;
	}

	public int getChannels () {
		return 2;
	}
}
