/*
 * Decodes a FLAC file one frame at a time into PCM byte arrays. The constructor reads the
 * metadata, accepts only 16 bits per sample and then marks the header bytes for position tracking.
 */
package ixnevel.playback;

import java.io.File;

import org.jflac.FLACDecoder;
import org.jflac.frame.Frame;
import org.jflac.util.ByteData;

public class FlacSource extends InputStreamSource {
	private FLACDecoder decoder;
	/**
	 * Passed back into decodeFrame so the decoder can reuse it, and only its first length() bytes
	 * are valid.
	 */
	private ByteData buffer;

	public FlacSource (File file) throws AudioException {
		super(file);
		decoder = new FLACDecoder(inputStream);
		try {
			decoder.readMetadata();
			int bitsPerSample = decoder.getStreamInfo().getBitsPerSample();
			if (bitsPerSample != 16) throw new AudioException(
				"Song files must have 16 bits per sample: " + bitsPerSample);
		} catch (Throwable ex) {
			close();
			throw new AudioException("Error reading FLAC metadata: " + file, ex);
		}
		markHeaderBytes();
	}

	public byte[] read () throws AudioException {
		try {
			Frame frame = decoder.readNextFrame();
			// A null frame marks the end of the stream.
			if (frame == null) return null;
			buffer = decoder.decodeFrame(frame, buffer);
			return buffer.getData();
		} catch (Throwable ex) {
			close();
			throw new AudioException("Error reading audio data.", ex);
		}
	}

	/**
	 * Valid only after a read has returned data, because the buffer is unset before that.
	 */
	public int length () {
		return buffer.getLen();
	}

	public int getSampleRate () {
		return decoder.getStreamInfo().getSampleRate();
	}

	public int getChannels () {
		return decoder.getStreamInfo().getChannels();
	}
}
