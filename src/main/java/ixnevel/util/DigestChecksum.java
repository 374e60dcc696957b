/*
 * Adapts a MessageDigest for the named algorithm to the Checksum interface and switches to CRC32
 * when that algorithm cannot be created. It reports the result through getString rather than
 * getValue.
 */
package ixnevel.util;

import java.security.MessageDigest;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

class DigestChecksum implements Checksum {
	private static final char[] DIGITS = {
	'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	private final String algorithm;

	private MessageDigest digest;
	private CRC32 crc32;

	public DigestChecksum (String algorithm) {
		this.algorithm = algorithm;
		reset();
	}

	public long getValue () {
		throw new UnsupportedOperationException();
	}

	public void reset () {
		try {
			digest = MessageDigest.getInstance(algorithm);
		} catch (Throwable ex) {
			crc32 = new CRC32();
		}
	}

	public void update (byte b) {
		if (digest != null)
			digest.update(b);
		else
			crc32.update(b);
	}

	public void update (int b) {
		// Maps 128 to 255 into the signed byte range, so 200 becomes -56.
		if (b > 127) b = b - 256;
		update((byte)b);
	}

	public void update (byte b[]) {
		if (digest != null)
			digest.update(b);
		else
			crc32.update(b);
	}

	public void update (byte b[], int off, int len) {
		if (digest != null)
			digest.update(b, off, len);
		else
			crc32.update(b, off, len);
	}

	/**
	 * Digest output is Base64 with '/' replaced by '_', and CRC32 output is its decimal value.
	 * Calling digest() also resets the MessageDigest.
	 */
	public String getString () {
		if (digest != null) return Base64.encodeBytes(digest.digest()).replace('/', '_');
		return String.valueOf(crc32.getValue());
	}
}
