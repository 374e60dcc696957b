/*
 * Decodes Monkey's Audio files in chunks of up to 9216 blocks into one reused byte array. The
 * constructor accepts only 16 bits per sample and sizes the array from the block alignment. Each
 * read fills the array, and length() reports the valid bytes as blocks read times the block
 * alignment.
 */
package ixnevel.playback;

import davaguine.jmac.decoder.APEDecompress;
import davaguine.jmac.decoder.IAPEDecompress;
import davaguine.jmac.tools.InputStreamFile;

import java.io.File;

public class MonkeysAudioSource extends InputStreamSource {
	public static final int BLOCKS_PER_DECODE = 9216;
	private IAPEDecompress decompress;
	private byte[] buffer;
	private int blocksWritten, blockAlign;

	public MonkeysAudioSource (File file) throws AudioException {
		super(file);
		try {
			decompress = APEDecompress.CreateIAPEDecompress(new InputStreamFile(inputStream));
			int bitsPerSample = decompress.getApeInfoBitsPerSample();
			if (bitsPerSample != 16)
				throw new AudioException("Song files must have 16 bits per sample: " + bitsPerSample);
		} catch (Throwable ex) {
			close();
			throw new AudioException("Error reading APE file: " + file, ex);
		}
		blockAlign = decompress.getApeInfoBlockAlign();
		// For example, 16-bit stereo has a block alignment of 4, which gives a 36,864-byte buffer.
		buffer = new byte[BLOCKS_PER_DECODE * blockAlign];
		markHeaderBytes();
	}

	public byte[] read () throws AudioException {
		try {
			blocksWritten = decompress.GetData(buffer, BLOCKS_PER_DECODE);
			if (blocksWritten == 0) return null; // End of file.
			// The same array comes back on every call and is overwritten by the next read, so only
			// its first length() bytes hold this read's audio.
			return buffer;
		} catch (Throwable ex) {
			close();
			throw new AudioException("Error reading audio data.", ex);
		}
	}

	public int length () {
		return blocksWritten * blockAlign;
	}

	public int getSampleRate () {
		return decompress.getApeInfoSampleRate();
	}

	public int getChannels () {
		return decompress.getApeInfoChannels();
	}
}
