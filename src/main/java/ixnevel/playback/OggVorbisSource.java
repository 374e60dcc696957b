/*
 * Decodes an OGG Vorbis file through OggInputStream, wrapping the stream opened by
 * InputStreamSource. Each read fills the same 32 KB buffer, so the caller must use its contents
 * before the next read. length gives the byte count of that read, and the sample rate and channel
 * count come from the decoder.
 */
package ixnevel.playback;

import java.io.File;
import java.io.IOException;

import org.newdawn.slick.openal.OggInputStream;

/** Provides OGG Vorbis audio content. */
public class OggVorbisSource extends InputStreamSource {
	private OggInputStream oggInputStream;
	private final byte[] buffer = new byte[32 * 1024];
	private int bufferLength;

	public OggVorbisSource (File file) throws AudioException {
		super(file);
		try {
			oggInputStream = new OggInputStream(inputStream);
		} catch (IOException ex) {
			close();
			throw new AudioException("Error reading OGG Vorbis file: " + file);
		}
		markHeaderBytes();
	}

	public byte[] read () throws AudioException {
		try {
			bufferLength = oggInputStream.read(buffer);
			// A negative count means end of stream, which is reported to the caller as null.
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

	public int getSampleRate () {
		return oggInputStream.getRate();
	}

	public int getChannels () {
		return oggInputStream.getChannels();
	}
}
