/*
 * Checked exception that the playback sources and renderer throw when audio cannot be opened,
 * decoded or played.
 */
package ixnevel.playback;

public class AudioException extends Exception {
	public AudioException () {
		super();
	}

	public AudioException (String message, Throwable cause) {
		super(message, cause);
	}

	public AudioException (String message) {
		super(message);
	}

	public AudioException (Throwable cause) {
		super(cause);
	}
}
